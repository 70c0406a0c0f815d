package unnamed

import com.weldelin.dabang.feature.booking.databinding.ActivityPreviewKostBinding
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.booking.ui.components.ItemLabelActionCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

/**
 * caseIndex 0 configures the label item and any other index configures the toast. Both use the
 * same message.
 */
class PreviewKostComponentLambda(
    val message: String,
    val activity: PreviewKostActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (p0 as ItemLabelActionCV.State).apply {
                    this.labelActionName = message
                    this.haveBorder = true
                    // The flag is set before the shortlist call, so whatever handles the result
                    // can tell it came from this label.
                    this.onLabelClick = {
                        activity.isShortlistAction = true
                        activity.viewModel.shortlist(
                            activity,
                            activity.viewModel.idKost,
                            message
                        )
                    }
                }
                return Unit
            }
            else -> {
                (p0 as ToastCV.State).apply {
                    this.toastMessage = message
                    // The toast is anchored to the preview container view.
                    this.toastAnchor = (activity.binding as ActivityPreviewKostBinding).previewKostContainerView
                }
                return Unit
            }
        }
    }
}

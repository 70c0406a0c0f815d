package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

/**
 * Any caseIndex configures the toast with the message (case 0, the label item, is in
 * PreviewKostComponentLambdaNewerVersion.kt).
 */
class PreviewKostComponentLambda(
    val message: String,
    val activity: PreviewKostActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            else -> {
                (p0 as ToastCV.State).apply {
                    this.toastMessage = message
                    // The toast is anchored to the preview container view.
                    this.toastAnchor = activity.binding.previewKostContainerView
                }
                return Unit
            }
        }
    }
}

package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.booking.ui.components.ItemLabelActionCV

// Case of PreviewKostComponentLambda that belongs to a newer version of its screen than this tree holds: it calls
// PreviewKostViewModel.shortlist and idKost, which this tree's view model lacks. Moved here verbatim; this
// file stays out of the build.
class PreviewKostComponentLambdaNewerVersion(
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
        }
        return Unit
    }
}

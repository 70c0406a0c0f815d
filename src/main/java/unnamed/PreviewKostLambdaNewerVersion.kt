package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity

// Case of PreviewKostLambda that belongs to a newer version of its screen than this tree holds: nothing constructs
// an id outside 0 to 6, and it calls PreviewKostActivity.handleStatusUpdate, which no first-commit code names.
// Moved here verbatim; this file stays out of the build.
class PreviewKostLambdaNewerVersion(
    private val activity: PreviewKostActivity,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            else -> {
                activity.handleStatusUpdate()
            }
        }
    }
}

package unnamed

import androidx.lifecycle.Lifecycle
import com.weldelin.dabang.core.extensions.runDelayedUIJob
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lines of MainActivityInitTask.invoke that belong to a newer version of MainActivity than this tree holds: they call
// showReviewDialog, replaceFragmentInView, clearIntent and RequestBookingFragment, which MainActivity
// and the tree lack. Moved here verbatim, in their order (the review after updateNotificationPermission, the booking request
// last); this file stays out of the build.
class MainActivityInitTaskNewerVersion(private val activity: MainActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            FacebookApplication.validateToInitialized {
                // The review dialog is launched only after Facebook initialization is validated,
                // in the caller's scope.
                scope.launch { showReviewDialog() }
            }

            if (isFromRequestBooking()) {
                // Delayed so the fragment swap happens after setup; the STARTED check avoids a
                // fragment transaction on a stopped activity.
                runDelayedUIJob {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        replaceFragmentInView(RequestBookingFragment.TAG)
                        // Cleared after use so the booking screen is not reopened from the same
                        // intent.
                        clearIntent()
                    }
                }
            }
        }
    }
}

/*
 * Runs as a coroutine body that records a visit to the register page for the activity, optionally
 * after a one-second wait.
 */
package unnamed

import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRegisterVisitTracker(
    private val shouldDelay: Boolean,
    private val activity: RegisterUserActivity,
    private val error: String,
    private val from: String,
    private val previousPage: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When shouldDelay is true the tracking call is held back by 1000 ms.
        if (shouldDelay) {
            delay(1000L)
        }
        RegisterUserTracker.trackVisitRegisterPage(
            activity,
            activity.viewModel.requestFrom,
            activity.viewModel.userType,
            error,
            from,
            previousPage
        )
        // The error is added to trackedErrors only after tracking has run, so tracking reads the
        // list as it was before this error.
        activity.viewModel.trackedErrors.add(error)
    }
}

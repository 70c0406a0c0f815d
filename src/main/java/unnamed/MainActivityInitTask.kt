package unnamed

import androidx.lifecycle.Lifecycle
import com.weldelin.dabang.core.extensions.runDelayedUIJob
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityInitTask(private val activity: MainActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            updateNotificationPermission()
            FacebookApplication.validateToInitialized {
                // The review dialog is launched only after Facebook initialization is validated,
                // in the caller's scope.
                scope.launch { showReviewDialog() }
            }

            SendBirdUtils.setMessageCountSendbird(this)

            checkUserAuth()
            registerObserver()
            trackDeeplink()
            // Intent then URI are processed after observers are registered, so their results reach
            // the observers.
            viewModel.processIntent(intent)
            viewModel.processUri(intent)

            launchBackgroundJob()
            fetchFbDeferredLink()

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

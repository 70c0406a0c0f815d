/*
 * Suspends for one second, then asks the registration screen's view model to check the email.
 */
package unnamed

import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEmailCheck(
    private val activity: RegisterUserActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; if the coroutine is cancelled during this delay,
        // checkEmail is never reached.
        delay(DELAY)
        activity.viewModel.checkEmail()
    }

    companion object {
        private const val DELAY = 1000L
    }
}

package unnamed

import com.dormelor.pay.ui.activities.VerifyEmailActivity
import kotlinx.coroutines.CoroutineScope

class VerifyEmailCodeRequester(val activity: VerifyEmailActivity) : suspend (CoroutineScope) -> Unit {
    // waits for the render job before asking for a new verification code
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the render job completes so the request is made against a rendered
        // screen.
        activity.renderBase().join()
        activity.viewModel.requestEmailVerifyCode()
    }
}

/*
 * Waits until the activity's renderBase job finishes, then asks the view model for a phone
 * verification code.
 */
package unnamed

import com.dormelor.pay.ui.activities.VerifyPhoneActivity
import kotlinx.coroutines.CoroutineScope

class VerifyPhoneCodeRequest(
    val activity: VerifyPhoneActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.renderBase().join()
        activity.viewModel.requestPhoneVerifyCode()
    }
}

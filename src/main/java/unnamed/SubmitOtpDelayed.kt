/*
 * Waits 200 ms inside the coroutine, then submits the OTP through the activity's view model and
 * hides the keyboard.
 */
package unnamed

import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import kotlinx.coroutines.delay

private suspend fun ClaimContractOtpActivity.submitOtpDelayed(otp: String) {
    delay(200)

    viewModel.postSubmitOtp(otp)
    hideKeyboard()
}

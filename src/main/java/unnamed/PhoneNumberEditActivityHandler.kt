/*
 * Routes callbacks and observed values for the phone number edit screen to the activity, with the
 * constructor's type code choosing how each value is read. The codes toggle the loading overlay,
 * pass raw API responses to the view model for phone or verification handling, swap the number
 * form for the OTP form, or act on a status result. Every branch ignores a null value.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.PhoneNumberEditActivity
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.template.network.responses.StatusResponse

class PhoneNumberEditActivityHandler(
    private val phoneNumberEditActivity: PhoneNumberEditActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // type selects which callback or observed value this handler reacts to
        when (type) {
            // There is no case 0, so type 0 and any code above 4 fall through to the status
            // branch.
            1 -> {
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    phoneNumberEditActivity.binding.loadingRelativeLayout.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    phoneNumberEditActivity.viewModel.handlePhoneNumberResponse(response)
                }
            }
            3 -> {
                val response = value as StatusResponse?
                if (response != null) {
                    // Hides the number form, shows the OTP form and shows the entered number in
                    // it.
                    phoneNumberEditActivity.binding.formEditNumberPhoneLinearLayout.visibility = View.GONE
                    phoneNumberEditActivity.binding.formOtpNumberPhoneLinearLayout.visibility = View.VISIBLE
                    phoneNumberEditActivity.binding.numberPhoneChangedTextView.text =
                        phoneNumberEditActivity.phoneNumberEditText
                }
            }
            4 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    phoneNumberEditActivity.viewModel.handleVerificationCodeResponse(response)
                }
            }
            else -> {
                val response = value as StatusResponse?
                if (response != null) {
                    // On success, it may open the MamiPay activation status screen, then it
                    // returns RESULT_OK and closes.
                    if (response.isStatus) {
                        // Comparing with true treats a null flag as false.
                        if (phoneNumberEditActivity.isFromActivationMamiPay == true) {
                            StatusValidationActivity.startActivationMamiPay(
                                phoneNumberEditActivity,
                                phoneNumberEditActivity.otp,
                                phoneNumberEditActivity.sendingPhoneNumberOtp
                            )
                        }
                        // The result intent carries a refresh_user_profile extra, with the key
                        // also used as the value.
                        val intent = Intent()
                        intent.putExtra("refresh_user_profile", "refresh_user_profile")
                        phoneNumberEditActivity.setResult(Activity.RESULT_OK, intent)
                        phoneNumberEditActivity.finish()
                    } else if (phoneNumberEditActivity.isFromActivationMamiPay == true) {
                        val message = response.meta.message
                        phoneNumberEditActivity.showToast(message!!)
                        phoneNumberEditActivity.finish()
                    } else {
                        // Any other failure puts the meta message into the view model's message
                        // value and keeps the screen open.
                        phoneNumberEditActivity.viewModel.message.value = response.meta.message
                    }
                }
            }
        }
    }
}

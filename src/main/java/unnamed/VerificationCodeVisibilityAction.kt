/*
 * Reacts to a Boolean from the verification code screen. Kind 0 shows or hides the verify texts,
 * and any other kind picks SMS or email wording for the sent and wrong-input messages.
 */
package unnamed

import androidx.core.view.isVisible
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.VerificationCodeActivity

class VerificationCodeVisibilityAction(private val activity: VerificationCodeActivity, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        when (kind) {
            0 -> {
                // A null value is ignored, so the views stay as they were.
                p1?.run {
                    with(activity) {
                        binding.verifyPhoneTextView.isVisible = this@run
                        binding.verifyMessageTextView.isVisible = this@run
                    }
                }
            }
            else -> {
                p1?.run {
                    with(activity) {
                        binding.verifyPhoneTextView.text =
                            getString(if (this@run) R.string.msg_code_send_to_sms else R.string.msg_code_send_to_email)
                        binding.wrongVerifyTextView.text =
                            getString(if (this@run) R.string.msg_wrong_input_phone else R.string.msg_wrong_input_email)
                    }
                }
            }
        }
    }

}

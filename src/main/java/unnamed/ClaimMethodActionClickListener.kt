package unnamed

import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity

/**
 * Verification choice of ClaimContractMethodActivity: 1 requests the OTP by SMS, 2 by WhatsApp.
 */
class ClaimMethodActionClickListener(
    private val activity: ClaimContractMethodActivity,
    private val method: Int
) : () -> Unit {

    override fun invoke() {
        val code = if (method == 1) VerificationMethod.SMS.code else VerificationMethod.WHATS_APP.code
        activity.viewModel.postRequestOtp(code)
    }
}

package unnamed

import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity

/**
 * Verification choice of BaseVerificationMethodActivity (VerificationMethodBinder's codes): 0 requests the OTP
 * by email, 3 by WhatsApp, any other by SMS, to the identifier the screen was opened with.
 */
internal class VerificationActionListener(
    private val activity: BaseVerificationMethodActivity,
    private val method: Int
) : () -> Unit {

    override fun invoke() {
        val identifier = activity.viewModel.userIdentifierModel
        when (method) {
            0 -> activity.viewModel.postRequestOtp(VerificationMethod.EMAIL, identifier?.email)
            3 -> activity.viewModel.postRequestOtp(VerificationMethod.WHATS_APP, identifier?.whatsAppNumber)
            else -> activity.viewModel.postRequestOtp(VerificationMethod.SMS, identifier?.phoneNumber)
        }
    }
}

/*
 * Configures the claim-verification choices on a ClaimContractMethodActivity, with the branch
 * fixed by the type given at construction. Types 0 and 1 fill a ChooseVerificationMethodCV.State
 * for SMS or WhatsApp, using the masked phone number, and attach a ClaimMethodActionClickListener
 * of type 1 or 2. Any other type switches both verification views from a CheckClaimResponse.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity
import com.weldelin.dabang.views.components.ChooseVerificationMethodCV

class ClaimVerificationMethodBinder(private val activity: ClaimContractMethodActivity, private val type: Int) : (Any?) -> Unit {
  override fun invoke(data: Any?) {
    // The data must have the class the type expects, or the cast throws.
    when(type) {
      0 -> with(activity) {
        (data as ChooseVerificationMethodCV.State).apply {
          image = BasicIcon.CHAT
          description = getString(R.string.msg_choose_sms_verification, viewModel.maskedPhoneNumber)
          onActionClickListener = ClaimMethodActionClickListener(activity, 1)
        }
      }
      1 -> with(activity) {
        (data as ChooseVerificationMethodCV.State).apply {
          image = BasicIcon.WHATSAPP
          description = getString(R.string.msg_choose_whatsapp_verification, viewModel.maskedPhoneNumber)
          onActionClickListener = ClaimMethodActionClickListener(activity, 2)
        }
      }
      else -> with(activity) {
        (data as CheckClaimResponse?).also {
          // Both views get the same flag, which is true only when the tenant's phone number is
          // non-blank. A null response, tenant or number gives false for both.
          renderSmsVerificationView(!it?.tenant?.phoneNumber.isNullOrBlank())
          renderWhatsAppVerificationView(!it?.tenant?.phoneNumber.isNullOrBlank())
        }
      }
    }
  }
}

/*
 * Fills the state of one verification-option card for a contact: it sets the icon, a description
 * showing the contact masked by the email or phone helper, and a click listener bound to the
 * activity. Each call overwrites those same three fields, so the last binder applied to a state
 * decides what it shows.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity
import com.weldelin.dabang.views.components.ChooseVerificationMethodCV
import com.dormelor.pay.helpers.maskingEmailAddress
import com.dormelor.pay.helpers.maskingPhoneNumber

/**
 * Binds a verification channel option. Mode 0 is email, 1 is WhatsApp, anything else is SMS.
 */
internal class VerificationMethodBinder(
    private val activity: BaseVerificationMethodActivity,
    private val contact: String,
    private val mode: Int
) : (ChooseVerificationMethodCV.State) -> Unit {
    override fun invoke(state: ChooseVerificationMethodCV.State) {
        when (mode) {
            0 -> {
                state.image = BasicIcon.EMAIL
                state.description = activity.getString(
                    R.string.msg_choose_email_verification,
                    contact.maskingEmailAddress()
                )
                // Listener codes do not follow the mode numbers: email uses 0, WhatsApp uses 3 and
                // SMS uses 1.
                state.onActionClickListener = VerificationActionListener(
                    activity, 0
                )
            }
            1 -> {
                state.image = BasicIcon.WHATSAPP
                state.description = activity.getString(
                    R.string.msg_choose_whatsapp_verification,
                    contact.maskingPhoneNumber()
                )
                state.onActionClickListener = VerificationActionListener(
                    activity, 3
                )
            }
            else -> {
                state.image = BasicIcon.CHAT
                state.description = activity.getString(
                    R.string.msg_choose_sms_verification,
                    contact.maskingPhoneNumber()
                )
                state.onActionClickListener = VerificationActionListener(
                    activity, 1
                )
            }
        }
    }
}

/*
 * Fills UI states for the contract phone verification screen, with the constructor choosing the
 * target: an info alert describing verification for the given phone, or a large primary button
 * offering to send an OTP to that phone. Both texts come from string resources with the phone
 * formatted in, and the input must be the matching state type or the cast throws.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ContractPhoneVerificationLambda private constructor(
    private val kind: Int,
    private val activity: ContractPhoneVerificationActivity,
    private val phone: String,
) : (Any?) -> Unit {

    // Binds the verification alert.
    constructor(activity: ContractPhoneVerificationActivity, phone: String) : this(0, activity, phone)

    // Binds the send-OTP button.
    constructor(phone: String, activity: ContractPhoneVerificationActivity) : this(1, activity, phone)

    override fun invoke(input: Any?) {
        // Kind 0 binds the alert; any other kind binds the button.
        when (kind) {
            0 -> {
                val state = input as AlertCV.State
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x24)
                state.alertType = AlertType.INFO_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                state.alertDescription = activity.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_alert_phone_verification,
                    phone
                )
            }
            else -> {
                val state = input as ButtonCV.State
                // The button stays disabled for an empty or whitespace-only phone, such as "" or "
                // ".
                state.isEnabled = !phone.isBlank()
                state.buttonWidth = -1
                state.buttonText = activity.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_phone_action_send_otp_with_number,
                    phone
                )
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = ComponentListenerLambda(activity, 29)
            }
        }
    }
}

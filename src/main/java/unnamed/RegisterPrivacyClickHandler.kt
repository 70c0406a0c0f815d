/*
 * Drives the two buttons of the registration privacy screen through one class whose variant number
 * picks the behaviour. Variants 0 and 1 configure the cancel and agree buttons and wire their
 * clicks to new instances with variants 3 and 2. Variant 2 records agreement and opens the
 * verification-method screen, while any other variant records refusal and goes back. Each instance
 * holds only the activity and its variant, so every step works on the same activity.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.register.RegisterPrivacyActivity
import com.weldelin.dabang.ui.activities.register.RegisterVerificationMethodActivity

class RegisterPrivacyClickHandler(
    private val activity: RegisterPrivacyActivity,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (variant) {
        0 -> {
            // The argument is cast to a button state only in variants 0 and 1; click variants
            // ignore it.
            val state = p1 as ButtonCV.State
            state.buttonWidth = Spacing.x0.value
            state.buttonText = activity.getString(com.dormelor.pay.R.string.action_canceled)
            state.buttonType = ButtonCV.ButtonType.TERTIARY
            state.buttonSize = ButtonCV.ButtonSize.LARGE
            // A click on cancel runs the else branch through variant 3.
            state.onClickListener = RegisterPrivacyClickHandler(activity, 3)
            Unit
        }

        1 -> {
            val state = p1 as ButtonCV.State
            state.buttonWidth = Spacing.x0.value
            // Unlike the cancel button, no buttonType is set here, so the state keeps whatever
            // type it already had.
            state.buttonText = activity.getString(R.string.action_i_agree)
            state.buttonSize = ButtonCV.ButtonSize.LARGE
            state.onClickListener = RegisterPrivacyClickHandler(activity, 2)
            Unit
        }

        2 -> {
            activity.trackTncVisited("agree")
            val userModel = UserIdentifierModel().apply {
                // takeIf leaves a number null when its method is hidden. For example, with SMS
                // shown and WhatsApp hidden, phoneNumber gets the number and whatsAppNumber stays
                // null.
                phoneNumber = activity.viewModel.userAuthModel.phoneNumber.takeIf {
                    activity.viewModel.isShownSmsMethod
                }
                whatsAppNumber = activity.viewModel.userAuthModel.phoneNumber.takeIf {
                    activity.viewModel.isShownWAMethod
                }
            }
            // Request code 200 tags this launch so that its result can be matched when it returns
            // to the activity.
            activity.startActivityForResult(
                RegisterVerificationMethodActivity.newIntent(
                    activity,
                    activity.viewModel.userType,
                    userModel,
                    activity.viewModel.userAuthModel,
                ),
                200,
            )
        }

        else -> {
            activity.trackTncVisited("disagree")
            activity.onBackPressed()
        }
    }
}

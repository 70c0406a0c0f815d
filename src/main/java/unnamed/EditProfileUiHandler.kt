/*
 * Responds to edit-profile UI events for the activity, and `type` chooses the branch. Type 0 takes
 * a nullable Boolean edit flag. Null does nothing. False first switches email edit mode off.
 * Either value then shows or hides the email action view and sets whether the email field can take
 * focus. Any other type sets up a tooltip state that points at the phone info button, shows the
 * phone message and closes on touch.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.dormelor.pay.ui.activities.FormEditProfileActivity

// `type` 0 handles the email edit flag, any other value sets up the phone tooltip.
internal class EditProfileUiHandler(
    private val activity: FormEditProfileActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when (type) {
            0 -> {
                state as Boolean?
                FormEditProfileActivity.Companion
                state?.let { state1 ->
                    if (!state1) {
                        activity.setEmailEditMode(false, true)
                    }
                    activity.binding.run {
                        actionEmailView.setVisibility(if (!state1) View.GONE else View.VISIBLE)
                        emailEditText.setFocusable(state1)
                        emailEditText.setFocusableInTouchMode(state1)
                    }
                   }
            }
            else -> {
                state as TooltipCV.State
                FormEditProfileActivity.Companion
                state.run {
                    targetView = activity.binding.phoneInfoButton
                    val x16 = Spacing.x16
                    // Both side margins take the same x16 spacing value, so the tooltip has equal
                    // insets.
                    leftMargin = x16.value
                    rightMargin = x16.value
                    messageText = activity.getString(com.dormelor.pay.R.string.msg_phone_tooltip)
                    isDisableFocusAnimation = true
                    isClosedOnTouch = true
                    isVisibleCloseButton = true
                    positioned = ShowCasePositionEnum.TOP_CUSTOM_NEW
                }
            }
        }
    }
}

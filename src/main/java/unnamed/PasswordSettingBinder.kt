/*
 * Configures the three password inputs and the submit button of a password settings view, and
 * handles the callbacks wired to them. The type code picks the role: 11, 0 and any unmatched code
 * fill the old, confirm and new input states, and 10 fills the button. Each input fill attaches
 * new binders whose codes route text changes and validation back into this class. Those handlers
 * store the value on the view or state, forward it to static handlers on the view class, or notify
 * the state's listeners and refresh the submit button.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.views.components.PasswordSettingCV

/** Binds the inputs and button of [PasswordSettingCV] and handles their callbacks; [type] picks which one. */
class PasswordSettingBinder(
    val view: PasswordSettingCV,
    val state: PasswordSettingCV.State,
    val type: Int,
) : Function1<Any?, Unit> {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(state: PasswordSettingCV.State, view: PasswordSettingCV, type: Int) : this(view, state, type)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val inputState = value as InputPasswordCV.State
                inputState.inputText = state.confirmPasswordText
                inputState.inputTitle = view.context?.getString(R.string.title_confirm_new_password)
                inputState.inputHint = view.context?.getString(R.string.msg_retype_new_password)
                inputState.inputSize = InputSize.LARGE
                // Confirm text changes route to case 5, and validation routes to case 6.
                inputState.onAfterTextChangedListener = PasswordSettingBinder(view, state, 5)
                inputState.onErrorValidationText = PasswordSettingBinder(view, state, 6)
            }
            1 -> PasswordSettingCV.handleNewPasswordChanged(view, state, value as String)
            2 -> PasswordSettingCV.handleNewPasswordValidation(view, state, value as String)
            3 -> PasswordSettingCV.handleOldPasswordChanged(view, state, value as String)
            4 -> PasswordSettingCV.handleOldPasswordValidation(view, state, value as String)
            5 -> {
                val text = value as String
                // The state's confirm listener fires only while the new-password input layout
                // shows an error; otherwise the text is only stored.
                view.confirmPasswordInput = text
                if (view.binding.newPasswordInputLayout.isErrorVisible) {
                    state.confirmPasswordListener(text)
                }
            }
            6 -> PasswordSettingCV.handleConfirmPasswordChanged(view, state, value as String)
            7 -> {
                // A null error is passed on too, and the submit button is refreshed after both the
                // view and the state have it.
                val error = value as String?
                view.oldPasswordError = error
                state.oldPasswordErrorListener(error)
                view.updateSubmitButton()
            }
            8 -> {
                // Same steps as case 7, for the new password.
                val error = value as String?
                view.newPasswordError = error
                state.newPasswordErrorListener(error)
                view.updateSubmitButton()
            }
            9 -> {
                // Cast to a non-null Boolean, so null throws; the view updates before the state
                // records the flag.
                val isCollapsed = value as Boolean
                view.updateCollapse(isCollapsed)
                state.collapse = isCollapsed
            }
            10 -> {
                val buttonState = value as ButtonCV.State
                buttonState.componentMargin = Rectangle(top = Spacing.x16)
                buttonState.buttonWidth = MATCH_PARENT
                buttonState.buttonText = view.context?.getString(R.string.action_update_password)
                // Starts disabled; cases 7 and 8 call updateSubmitButton when errors change.
                buttonState.enabled = false
                buttonState.onClickListener = PasswordSettingClickListener(state, 0)
            }
            11 -> {
                val inputState = value as InputPasswordCV.State
                // Only the old-password input gets top padding.
                inputState.componentPadding = Rectangle(top = Spacing.x8)
                inputState.inputText = state.oldPasswordText
                inputState.inputTitle = view.context?.getString(R.string.title_old_password)
                inputState.inputHint = view.context?.getString(R.string.hint_input_old_password)
                inputState.inputSize = InputSize.LARGE
                // Old-password text changes route to case 3, and validation routes to case 4.
                inputState.onAfterTextChangedListener = PasswordSettingBinder(view, state, 3)
                inputState.onErrorValidationText = PasswordSettingBinder(view, state, 4)
            }
            else -> {
                // Reached by any code not matched above, including negative ones.
                val inputState = value as InputPasswordCV.State
                inputState.inputText = state.newPasswordText
                inputState.inputTitle = view.context?.getString(R.string.title_new_password)
                inputState.inputHint = view.context?.getString(R.string.msg_minimum_of_eight_characters)
                inputState.inputSize = InputSize.LARGE
                // New-password text changes route to case 1, and validation routes to case 2.
                inputState.onAfterTextChangedListener = PasswordSettingBinder(view, state, 1)
                inputState.onErrorValidationText = PasswordSettingBinder(view, state, 2)
            }
        }
    }
}

/*
 * Handles the set-password screen's input fields and buttons, with each behaviour chosen by
 * caseIndex. The configuration cases create new SetPasswordCallback instances as field listeners:
 * the new-password field is wired to cases 1 and 2, the confirm field to cases 4 and 5, and case 2
 * chains to case 7. Text changes update the view model, validation results are stored there and
 * each result triggers refreshSavePasswordButton. Case 3 submits the hashed passwords.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.ui.component.form.BaseInputState
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.models.UpdatePasswordModel
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.register.ValidatePasswordHelper

class SetPasswordCallback(
  val activity: SetPasswordActivity,
  val caseIndex: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
      // Cases 2 and 5 are validators: their error text is the result the input field shows.
      return dispatchInvoke(value)
  }

  /**
   * Each case casts value to the type its caller passes, and a wrong type throws
   * ClassCastException. The listener cases return Unit, while case 2 returns the validator's
   * result.
   */
  private fun dispatchInvoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val it: BaseInputState = value as InputPasswordCV.State
        it.inputTitle = activity.getString(R.string.title_confirm_new_password)
        it.inputHint = activity.getString(R.string.msg_retype_new_password)
        it.inputText = activity.viewModel.confirmNewPassword
        it.inputErrorText = activity.viewModel.confirmNewPasswordError
        it.inputSize = InputSize.LARGE
        // These are unchecked casts: this object implements (Any?) -> Any?, so the parameter and
        // return types are not checked at runtime.
        it.onAfterTextChangedListener = SetPasswordCallback(activity, 4) as (String) -> Unit
        it.onErrorValidationText = SetPasswordCallback(activity, 5) as (String) -> String?
        Unit
      }
      1 -> {
        val it = value as String
        activity.viewModel.newPassword = it
        val helper: ValidatePasswordHelper = activity.passwordValidator
        helper.currentPassword = it
        // Retyping the new password rechecks a non-blank confirmation, so the confirm field's
        // stored and shown error follows the changed new password.
        if (!activity.viewModel.confirmNewPassword.isBlank()) {
          val error = helper.confirmNewPassword(activity.viewModel.confirmNewPassword)
          activity.viewModel.confirmNewPasswordError = error
          activity.binding.confirmNewInputPassword.bindErrorText(error)
        }
        Unit
      }
      2 -> {
        value as String
        // The error comes back through the case 7 callback. The text passed to this case is not
        // used.
        activity.passwordValidator.validateCurrentPassword(
          SetPasswordCallback(activity, 7) as (String?) -> Unit
        )
      }
      3 -> {
        value as View
        activity.hideKeyboard()
        val updatePasswordModel: UpdatePasswordModel = activity.viewModel.updatePasswordModel
        // Both passwords are hashed through dabangApp before the request is posted.
        updatePasswordModel.password =
          activity.dabangApp.hashingPassword(activity.viewModel.newPassword)
        updatePasswordModel.passwordConfirmation =
          activity.dabangApp.hashingPassword(activity.viewModel.confirmNewPassword)
        activity.viewModel.postUserForgotPassword()
        Unit
      }
      4 -> {
        val it = value as String
        activity.viewModel.confirmNewPassword = it
        SetPasswordActivity.refreshSavePasswordButton(activity)
        Unit
      }
      5 -> {
        value as String
        val error = activity.passwordValidator.confirmNewPassword(
          activity.viewModel.confirmNewPassword
        )
        activity.viewModel.confirmNewPasswordError = error
        SetPasswordActivity.refreshSavePasswordButton(activity)
        error
      }
      6 -> {
        value as View
        activity.startActivity(MainActivity.newIntent(activity))
        activity.finish()
        Unit
      }
      7 -> {
        // A null value is stored as is, which clears any earlier error.
        val it = value as String?
        activity.viewModel.newPasswordError = it
        SetPasswordActivity.refreshSavePasswordButton(activity)
        Unit
      }
      else -> {
        // Any caseIndex not matched above configures the new-password field.
        val it: BaseInputState = value as InputPasswordCV.State
        it.inputTitle = activity.getString(R.string.title_new_password)
        it.inputHint = activity.getString(R.string.msg_minimum_of_eight_characters)
        it.inputText = activity.viewModel.newPassword
        it.inputErrorText = activity.viewModel.newPasswordError
        it.inputSize = InputSize.LARGE
        it.onAfterTextChangedListener = SetPasswordCallback(activity, 1) as (String) -> Unit
        it.onErrorValidationText = SetPasswordCallback(activity, 2) as (String) -> String?
        Unit
      }
    }
  }
}

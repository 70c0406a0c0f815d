/*
 * Fills one of two setting-screen component states from a collapse flag, the activity and a
 * variant number. Variant 0 fills a delete-account confirmation state, choosing owner or tenant
 * wording from the session. When collapse is false, it uses a cannot-delete title and takes the
 * view model's validation text as the description. Any other variant fills a password-setting
 * state from the view model and attaches listeners that forward edits and the confirm click to the
 * activity.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.views.components.DeleteAccountConfirmationCV
import com.weldelin.dabang.views.components.PasswordSettingCV

class SettingDeleteAccountBinder(
    private val collapse: Boolean,
    private val activity: SettingActivity,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> {
            val deleteAccountCV = input as DeleteAccountConfirmationCV.State
            // Owner status is read from the session at bind time and stored first, because both
            // wording branches below test the stored value.
            deleteAccountCV.isOwner = DormeLorSession.isLoggedInOwner
            // Here collapse also becomes isCanDelete. True gives confirmation wording, for example
            // the owner confirmation title for an owner, and false gives the cannot-delete
            // wording.
            if (collapse) {
                if (deleteAccountCV.isOwner) {
                    deleteAccountCV.title =
                        activity.getString(R.string.title_delete_account_owner_confirmation)
                    deleteAccountCV.description =
                        activity.getString(R.string.subtitle_delete_account_confirmation_owner)
                } else {
                    deleteAccountCV.title =
                        activity.getString(R.string.title_delete_account_tenant_confirmation)
                    deleteAccountCV.description =
                        activity.getString(R.string.subtitle_delete_account_confirmation_tenant)
                }
            } else {
                deleteAccountCV.title = if (deleteAccountCV.isOwner) {
                    activity.getString(R.string.title_cannot_delete_account_owner)
                } else {
                    activity.getString(R.string.title_cannot_delete_account_tenant)
                }
                // The validation response is read once, at bind time, so any later change to it
                // does not reach this state through this call.
                deleteAccountCV.description = activity.viewModel.validateDeletionResponse.value
            }
            deleteAccountCV.isCanDelete = collapse
            // The continue action is built with the activity and this same state object, after all
            // fields above are set.
            deleteAccountCV.onContinueConfirmation = ActionDispatchFunction(12, activity, deleteAccountCV)
            Unit
        }

        else -> {
            // The cast throws if the input is not a PasswordSettingCV.State.
            val passwordSettingCV = input as PasswordSettingCV.State
            passwordSettingCV.isCollapse = collapse
            passwordSettingCV.oldPasswordText = activity.viewModel.oldPassword
            passwordSettingCV.newPasswordText = activity.viewModel.newPassword
            passwordSettingCV.confirmPasswordText = activity.viewModel.confirmPassword
            // Only the old-password error comes from the view model, and no other error text is
            // set here.
            passwordSettingCV.oldPasswordErrorText = activity.viewModel.oldPasswordError

            // Listener variants 1, 2, 3, 4 and 6 go to the old, old-error, new, confirm and
            // new-error fields, and variant 5 is not used here.
            passwordSettingCV.oldPasswordListener = PasswordSettingListener(activity, 1)
            passwordSettingCV.oldPasswordErrorListener = PasswordSettingListener(activity, 2)
            passwordSettingCV.newPasswordListener = PasswordSettingListener(activity, 3)
            passwordSettingCV.confirmPasswordListener = PasswordSettingListener(activity, 4)
            passwordSettingCV.newPasswordErrorListener = PasswordSettingListener(activity, 6)

            // The confirm button sends the update, as SettingActionLambda variant 7 does.
            passwordSettingCV.confirmButtonListener = { activity.onClickUpdatePassword() }
            Unit
        }
    }
}

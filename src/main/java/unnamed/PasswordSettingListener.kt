package unnamed

import com.weldelin.dabang.SettingActivity

/**
 * Keeps what the password form of [SettingActivity] reports in its view model; [variant] names the
 * field: 1 the old password, 2 its error, 3 the new password, 4 its confirmation, 6 the new
 * password's error.
 */
class PasswordSettingListener(
    @JvmField val activity: SettingActivity,
    @JvmField val variant: Int,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        when (variant) {
            1 -> activity.viewModel.oldPassword = text.orEmpty()
            2 -> activity.viewModel.oldPasswordError = text
            3 -> activity.viewModel.newPassword = text.orEmpty()
            4 -> activity.viewModel.confirmPassword = text.orEmpty()
            else -> activity.viewModel.newPasswordError = text
        }
    }
}

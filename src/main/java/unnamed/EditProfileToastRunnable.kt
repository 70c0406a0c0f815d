package unnamed

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R

/**
 * Runs on the edit profile screen after the saved-profile toast: kind 0 closes the screen with
 * RESULT_OK and the refresh flag that the profile page reads (UserProfileFragment). Kinds 1 (the
 * picked photo's file is not there) and 2 (no photo was picked) tell so (compressProfilePicture).
 */
class EditProfileToastRunnable(
    private val activity: EditProfileActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (!activity.isFinishing) {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EditProfileActivity.EXTRA_REFRESH_USER_PROFILE, true)
                )
                activity.finish()
            }
            1 -> activity.displayToast(activity.getString(R.string.msg_failed_compressed_photo))
            2 -> activity.displayToast(activity.getString(R.string.msg_error_select_photo_first))
        }
    }
}

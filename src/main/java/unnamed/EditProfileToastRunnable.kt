package unnamed

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.EditProfileActivity

/**
 * Runs on the edit profile screen after the saved-profile toast: kind 0 closes the screen with
 * RESULT_OK and the refresh flag that the profile page reads (UserProfileFragment).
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
        }
    }
}

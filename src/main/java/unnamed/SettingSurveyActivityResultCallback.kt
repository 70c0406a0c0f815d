/*
 * Reacts to an activity result on the setting survey screen by routing the user onward.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.ui.activities.SettingSurveyActivity

class SettingSurveyActivityResultCallback(
    private val activity: SettingSurveyActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * A null result has no RESULT_OK code, so in mode 0 it leads to the billing screen.
     */
    override fun onActivityResult(result: ActivityResult?) {
        val currentActivity = activity
        // mode 0 reacts to the billing result; any other mode goes straight to the dashboard
        if (mode == 0) {
            if (result?.resultCode == Activity.RESULT_OK) {
                // The three flags clear the existing back stack so the dashboard starts as the
                // root of a fresh task, and finish closes this screen.
                currentActivity.launchReflectionActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", finish = true, flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } else {
                // Any result other than RESULT_OK opens the billing activity again through the
                // activity's gpResultLauncher, so its result comes back through that launcher.
                currentActivity.launchReflectionActivityWithResult(TARGET_ACTIVITY, activityResultLauncher = activity.gpResultLauncher)
            }
        } else {
            // This branch uses the same dashboard launch as a successful result in mode 0.
            currentActivity.launchReflectionActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", finish = true, flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    companion object {
        private const val TARGET_ACTIVITY =
            "com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity"
    }
}

/*
 * Activity-result callback for the detail channel screen that decides where to navigate next. It
 * uses the request code fixed at construction and the result code that comes back. Request code 0
 * always opens the owner dashboard and finishes the current activity. Any other code does the same
 * only on RESULT_OK and otherwise opens the billing screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult

class DetailChannelResultCallback(
    private val activity: DetailChannelActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        when (requestCode) {
            0 -> {
                // The three Intent flags are OR-ed into one value, so the dashboard starts as the
                // root of a new task with the earlier activities cleared. finish = true is passed
                // so the detail screen closes as well.
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                    flags = listOf(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ),
                    finish = true
                )
            }
            else -> {
                // A null result makes the safe call yield null, which is not RESULT_OK, so it
                // falls to the billing branch just like a cancel does.
                if (result?.resultCode == Activity.RESULT_OK) {
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                        flags = listOf(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ),
                        finish = true
                    )
                } else {
                    // The billing screen is started through the activity's startActivityLauncher,
                    // so its result is delivered to whatever callback that launcher was registered
                    // with.
                    activity.launchReflectionActivityWithResult(
                        "com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity",
                        activityResultLauncher = activity.startActivityLauncher
                    )
                }
            }
        }
    }
}

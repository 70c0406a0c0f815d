/*
 * Handles activity results for the tenants waiting list screen, and the action code fixed at
 * construction decides how. The dashboard-owner and GP billing screens are started through the
 * reflection launch helpers by fully qualified class-name strings. Those strings must match the
 * target classes exactly.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity

class TenantsWaitingListResultCallback(val activity: TenantsWaitingListActivity, val action: Int) :
    ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        when(action) {
            // Code 0 ignores the result and returns to the owner dashboard. The three flags are
            // OR-ed into one value, so the dashboard starts in a new task with the old back stack
            // cleared.
            0 -> {
                    activity.run {
                        launchReflectionActivity(
                            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                            flags = listOf(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ))
                    } // handler complete task -> back to dashboard owner
            }
            // The !! throws a NullPointerException if no result was delivered.
            1 -> { activity.run { handleRoomsWaitingListResult(result!!) }}
            else -> {
                activity.run {
                    // For any other code, an OK result goes back to the dashboard with the same
                    // flags as code 0. A null result or any other result code opens GP billing
                    // instead, with thirdResultLauncher as its result launcher.
                    if (result != null && result.resultCode == Activity.RESULT_OK){
                        launchReflectionActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", flags=listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }
                    else {
                        launchReflectionActivityWithResult("com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity", activityResultLauncher = thirdResultLauncher)
                    }
                }
            }
        }

    }
}

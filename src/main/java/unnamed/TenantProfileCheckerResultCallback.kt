/*
 * Handles results returned to the tenant profile checker screen. Using class names resolved by
 * reflection, it navigates either to the owner dashboard as a fresh task or to the GoldPlus
 * billing screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult

private class TenantProfileCheckerResultCallback(
    private val activity: TenantProfileCheckerActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(it: ActivityResult?) {
        when (mode) {
            0 -> {
                // In mode 0, RESULT_OK opens the dashboard with the new-task, clear-top and
                // clear-task flags and returns early. A null result or any other code instead
                // opens billing through reportResultLauncher.
                if (it != null && it.resultCode == Activity.RESULT_OK) {
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity", null, listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK), true
                    )
                    return
                }
                activity.launchReflectionActivityWithResult(
                    fullPath = "com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity",
                    activityResultLauncher = activity.reportResultLauncher
                )
            }
            else -> {
                // Any mode other than 0 goes to the dashboard whatever the result is, including
                // null.
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.DashboardOwnerActivity", null, listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK), true
                )
            }
        }
    }

}

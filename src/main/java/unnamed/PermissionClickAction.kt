/*
 * Click handler for an activity. Action 0 opens the Gold Plus billing screen by launching it
 * through reflection from its class name. Any other value starts the permission flow for camera
 * and phone-state access under the PERMISSION_CAMERA_AND_PHONE code.
 */
package unnamed

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils

class PermissionClickAction(
    private val activity: AppCompatActivity,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> activity.launchReflectionActivity("com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity")
            else -> PermissionUtils.requestPermissionFlow(
                activity, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                ),
                PermissionHelper.PERMISSION_CAMERA_AND_PHONE
            )
        }
    }
}

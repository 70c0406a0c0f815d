/*
 * Click handler for a location-permission modal. Kinds 0 and 2 start the fine-location permission
 * request flow with request code 100. Kind 1 and every other kind show a short toast saying
 * location permission is needed. In each branch the supplied callback runs last.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast

import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils

internal class ModalActionCallback(activity: Activity, callback: () -> Unit, kind: Int) : (View) -> Unit {
    private val activity = activity
    private val callback = callback
    private val kind = kind

    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                val activity = activity
                PermissionUtils.requestPermissionFlow(
                    activity,
                    PermissionUtils.getFineLocationPermission(),
                    100,
                )

                // The callback is called straight after requestPermissionFlow returns, whatever
                // the user later answers.
                callback.invoke()
            }
            1 -> {
                Toast.makeText(
                    activity,
                    activity.getString(com.weldelin.dabang.R.string.msg_location_permission_needed),
                    Toast.LENGTH_SHORT
                ).show()

                callback.invoke()
            }
            2 -> {
                val activity = activity
                PermissionUtils.requestPermissionFlow(
                    activity,
                    PermissionUtils.getFineLocationPermission(),
                    100,
                )

                callback.invoke()
            }
            else -> {
                Toast.makeText(
                    activity,
                    activity.getString(com.weldelin.dabang.R.string.msg_location_permission_needed),
                    Toast.LENGTH_SHORT
                ).show()

                callback.invoke()
            }
        }
    }
}

/*
 * Routes one callback type to five actions on the form screen, chosen by the index fixed at
 * construction: storing a location, requesting location or camera permission, choosing how the map
 * is set up, and handling camera permission denial. Each branch casts its argument to the type it
 * expects.
 */
package unnamed

import android.Manifest
import android.location.Location
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils

class FormKostV2Callback(private val activity: FormKostV2Activity, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                val arg = p1 as Location?
                if (arg != null) {
                    activity.lastKnownLocation = arg
                }
            }
            1 -> {
                val arg = p1 as View
                PermissionUtils.requestPermissionFlow(activity, PermissionUtils.fineLocationPermission, 50)
            }
            2 -> {
                val arg = p1 as Boolean
                if (arg) {
                    activity.setupMap()
                } else {
                    activity.setTypeLocationGoogleMap()
                }
            }
            3 -> {
                val arg = p1 as View
                val permissions = arrayOf(Manifest.permission.CAMERA)
                // Request code 113 goes with the camera permission, while the location request
                // above uses 50.
                PermissionUtils.requestPermissionFlow(activity,permissions, 113)
            }
            else -> {
                val arg = p1 as View
                // Any index other than 0 to 3, negative ones included, lands here; besides the
                // toast it clears isCamera.
                Toast.makeText(activity,"Permission Digunakan Untuk Ambil gambar Kamera", Toast.LENGTH_SHORT).show()
                activity.isCamera = false
            }
        }
    }


}

/*
 * On a view click, requests storage permissions by passing the activity and requestCode to
 * PermissionUtils.requestPermissionFlow. Variant 0 also asks for the camera permission.
 */
package unnamed

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils

class StoragePermissionClickListener(val activity: AppCompatActivity, val requestCode: Int, val variant: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when(variant){
            0 -> {
                PermissionUtils.requestPermissionFlow(activity, PermissionUtils.writeStoragePermissions + PermissionUtils.readStoragePermissions + Manifest.permission.CAMERA, requestCode)
            }
            else -> {
                // Every variant other than 0 asks only for the write and read storage permissions.
                PermissionUtils.requestPermissionFlow(activity, PermissionUtils.writeStoragePermissions + PermissionUtils.readStoragePermissions, requestCode)
            }
        }
    }
}

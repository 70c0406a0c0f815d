/*
 * Click handler for a photo source choice whose option is fixed when it is created; the tapped
 * item index is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.dormelor.pay.R

internal class TenantBookingPhotoDialogListener(
  public final val activity: TenantBookingFormActivity,
  public final val option: Int,
) : DialogInterface.OnClickListener {
  public override fun onClick(dialog: DialogInterface?, which: Int) {
    when (option) {
      // Option 0 asks for camera permission. Any other option opens the gallery when all storage
      // permissions are granted and otherwise asks for them with a message.
      0 -> activity.requestCameraPermission()
      else -> when {
        PermissionHelper.isAllPermissionForStorage(activity) -> activity.openGalleryPage()
        else -> PermissionHelper.checkPermissionStorage(activity, activity.getString(R.string.msg_access_storage_permission_to_pick_photo))
      }
    }
  }
}

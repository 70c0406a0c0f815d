/*
 * Handles a dialog button on the room detail screen by a fixed type code: 0 logs the owner out, 1
 * dismisses and clears the kost type name, and any other value shows loading and calls onStart on
 * the property detail controller.
 */
package unnamed

import android.app.ProgressDialog
import android.content.DialogInterface
import com.weldelin.dabang.RoomDetailActivity

class RoomDetailDialogClickListener(
    private val activity: RoomDetailActivity,
    private val type: Int
    ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // The progress dialog is skipped while the activity is finishing, but logout still
                // runs.
                if (!activity.isFinishing) {
                    activity.progressDialog = ProgressDialog.show(
                        activity,
                        "",
                        "Loading Logout Owner",
                        true
                    )
                }
                activity.propertyDetailController!!.logoutOwner()
            }
            1 -> {
                dialog.dismiss()
                activity.kostTypeName = null
            }
            else -> {
                activity.showLoading()
                activity.propertyDetailController!!.onStart()
            }
        }
    }
}

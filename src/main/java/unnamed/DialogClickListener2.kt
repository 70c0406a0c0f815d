/*
 * Handles dialog clicks by dispatching on a kind code fixed at construction. Each branch casts the
 * target to the class that code expects and then runs that class's action. Codes 0–7 open this
 * app's system settings page, remove an additional question, log the owner out, reload a question,
 * restart device login, choose a review photo source, log out from search, or cancel a month-year
 * picker. Any other code opens the kost creation preview. A target that does not match its code
 * throws ClassCastException at the cast, and only code 5 reads which.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import com.facebook.login.DeviceAuthDialog
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity
import com.weldelin.dabang.viewModels.ApartmentDetailViewModel
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import com.dormelor.pay.ui.views.MonthYearPickerDialog

class DialogClickListener2(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as Activity
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Settings opens the details page of the package named in a package: URI, here
                // this activity's own package.
                val uri = Uri.parse("package:" + activity.packageName)
                i.data = uri
                activity.startActivity(i)
            }
            1 -> {
                val item = target as AdditionalQuestionAdapter.AdditionalQuestionItem
                // Remove the question at this item's position from the outer adapter
                val list = ArrayList<Any?>()
                val adapter = item.`this$0`
                // A fresh copy is edited and assigned back, rather than changing adapter.items in
                // place.
                list.addAll(adapter.items)
                // removeAt throws IndexOutOfBoundsException if the position lies outside the
                // copied list.
                list.removeAt(item.adapterPosition)
                adapter.items = list
                adapter.notifyDataSetChanged()
                // Set after the refresh, so code reading isDataChanged sees that the list was
                // altered.
                adapter.isDataChanged = true
            }
            2 -> {
                val activity = target as ApartmentDetailActivity
                val viewModel = activity.viewModel as ApartmentDetailViewModel
                viewModel.sendOwnerLogout()
            }
            3 -> {
                val activity = target as ContactUsActivity
                activity.loadQuestion()
            }
            4 -> {
                val dialog = target as DeviceAuthDialog
                // The content view is rebuilt and installed on the dialog before login restarts.
                val view = dialog.initializeContentView(false)
                dialog.dialog?.setContentView(view)
                val k = dialog.k
                // When k is null only the view is reset and no login starts.
                if (k != null) {
                    dialog.startLogin(k)
                }
            }
            5 -> {
                val activity = target as FreeTextReviewActivity
                // Non-negative which values are list item indexes: 0 takes a photo, 1 picks from
                // the gallery, and any other index does nothing.
                when (which) {
                    0 -> {
                        // Devices without a camera get a toast instead of a permission prompt.
                        if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                            // Request code 99 is used both for showing the camera helper and for
                            // the permission request.
                            if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                                activity.cameraHelper.value.show(99)
                            } else {
                                PermissionHelper.checkPermissionStorageAndCamera(
                                    activity,
                                    activity.getString(com.weldelin.dabang.core.R.string.permission_review_access_storage_camera),
                                    99
                                )
                            }
                        } else {
                            activity.showToast(
                                activity.getString(R.string.msg_validating_camera_support)
                            )
                        }
                    }
                    // The picked image comes back through onActivityResult under request code 88.
                    1 -> activity.startActivityForResult(Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 88)
                }
            }
            6 -> {
                val activity = target as MainSearchActivity
                val controller = activity.getSearchController()
                controller.postLogout()
            }
            7 -> {
                val fragment = target as MonthYearPickerDialog
                // DialogFragment.dialog is null until the dialog is created, and then nothing is
                // cancelled.
                fragment.dialog?.cancel()
            }
            else -> {
                // Every kind outside 0–7 lands here, so the target must then be a
                // PropertyKostItem.
                val item = target as PropertyKostItem
                item.openPreviewCreateKost()
            }
        }

    }

}

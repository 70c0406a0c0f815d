/*
 * Runs one action of the photo input screen, chosen by an id fixed at construction: opening photo
 * tips in a web view, going back, moving the current step's photos to another step, or opening the
 * camera or gallery once permissions are granted. The current step and the chosen direction are
 * kept in the activity's view model under "key_step" and "key_direction". Id 4 and any unknown id
 * both go back.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * Runs one of the photo input screen's actions, picked by [actionId].
 */
@Suppress("UNCHECKED_CAST")
class InputPhotoKostAction(private val activity: InputPhotoKostActivity, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Opens the photo tips page in the in-app web view.
            2 -> {
                activity.run {
                    startActivity(
                        WebViewActivity.newIntent(
                            this,
                            "https://help.example/post/apa-tips-foto-kos-agar-menarik-dan-mudah-diverifikasi-admin",
                            true,
                            true
                        )
                    )
                }
            }
            4 -> {
                activity.run { onBackPressed() }
            }
            3 -> {
                activity.run {
                    // Picks the photo list of the current step; the stored list must be a non-null
                    // ArrayList or the cast throws, and any step other than 1 to 3 yields an empty
                    // list.
                    val imageList = when (viewModel.onAction["key_step"]) {
                        1 -> viewModel.imageStepOneList.value as ArrayList<PhotoKosModel>
                        2 -> viewModel.imageStepTwoList.value as ArrayList<PhotoKosModel>
                        3 -> viewModel.imageStepThreeList.value as ArrayList<PhotoKosModel>
                        else -> arrayListOf<PhotoKosModel>()
                    }
                    // Titles of the two steps the photos can be moved to
                    val stepList = arrayListOf<String>().apply {
                        // Lists the two other steps in step order, for example step 2 gives the
                        // titles of steps 1 and 3; an unknown step leaves the list empty.
                        when (viewModel.onAction["key_step"]) {
                            1 -> {
                                add(getString(R.string.msg_create_photo_kos_step_2_title))
                                add(getString(R.string.msg_create_photo_kos_step_3_title))
                            }
                            2 -> {
                                add(getString(R.string.msg_create_photo_kos_step_1_title))
                                add(getString(R.string.msg_create_photo_kos_step_3_title))
                            }
                            3 -> {
                                add(getString(R.string.msg_create_photo_kos_step_1_title))
                                add(getString(R.string.msg_create_photo_kos_step_2_title))
                            }
                        }
                    }
                    // Request code 79 comes back with the move screen's result.
                    startActivityForResult(MovePhotoListActivity.newIntent(this, imageList, stepList), 79)
                }
            }
            0 -> {
                activity.run {
                    // The direction is stored before the permission check, so it is already set
                    // when the permission request is shown instead of the camera.
                    viewModel.onAction["key_direction"] = 77
                    if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
                        openCamera()
                    } else {
                        PermissionHelper.checkPermissionStorageAndCamera(
                            this,
                            getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                        )
                    }
                }
            }
            // Same flow as the camera action, but stores 78 and opens the gallery; it is gated by
            // the same camera permission check.
            1 -> {
                activity.run {
                    viewModel.onAction["key_direction"] = 78
                    if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
                        openGallery()
                    } else {
                        PermissionHelper.checkPermissionStorageAndCamera(
                            this,
                            getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                        )
                    }
                }
            }
            else -> {
                activity.run {
                    onBackPressed()
                }
            }
        }
    }
}

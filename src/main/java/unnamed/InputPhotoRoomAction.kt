/*
 * Handles the actions of the room-photo input screen, chosen by actionId. Ids 0 and 1 record a
 * direction code in the view model's action map and open the camera or the gallery once camera
 * permissions are granted. Id 2 opens a help web page, id 3 starts the move-photo screen for a
 * result, and any other id goes back. The action map is shared state: it receives the direction
 * here and supplies the current step for id 3.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import java.util.ArrayList
import com.weldelin.dabang.models.createkos.PhotoKosModel

class InputPhotoRoomAction(
    private val activity: InputPhotoRoomActivity,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // The direction is stored before the permission check, so it is kept even when the
                // permission helper runs instead of the camera.
                activity.viewModel.onAction.put("key_direction", 77)
                if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                    activity.openCamera()
                } else {
                    // Without the permissions nothing is opened now. The helper is called with the
                    // explanatory string instead.
                    PermissionHelper.checkPermissionStorageAndCamera(
                        activity,
                        activity.getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                    )
                }
            }
            1 -> {
                activity.viewModel.onAction.put("key_direction", 78)
                if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                    activity.openGallery()
                } else {
                    PermissionHelper.checkPermissionStorageAndCamera(
                        activity,
                        activity.getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                    )
                }
            }
            2 -> activity.startActivity(WebViewActivity.newIntent(activity, "https://help.roomfinder.example/post/photo-tips", true, true))
            3 -> {
                // Photos of the current step, plus the titles of the other steps they can be moved to
                val viewModel = activity.viewModel
                // The step stored under key_step picks which step's photo list is moved. An
                // unknown or missing step gives an empty list.
                val photos = when (viewModel.onAction["key_step"]) {
                    1 -> viewModel.imageStepOneList.value as ArrayList<PhotoKosModel>
                    2 -> viewModel.imageStepTwoList.value as ArrayList<PhotoKosModel>
                    3 -> viewModel.imageStepThreeList.value as ArrayList<PhotoKosModel>
                    4 -> viewModel.imageStepFourList.value as ArrayList<PhotoKosModel>
                    else -> ArrayList<PhotoKosModel>()
                }
                val titles = ArrayList<String>()
                // Lists the other steps as destinations, three titles for each known step. For
                // step 1 these are steps 2 and 3 plus more photos, while step 4 gets steps 1, 2
                // and 3 and no more-photos entry. An unknown step leaves the list empty.
                when (viewModel.onAction["key_step"]) {
                    1 -> {
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_2_title))
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_3_title))
                        titles.add(activity.getString(R.string.msg_more_photo))
                    }
                    2 -> {
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_1_title))
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_3_title))
                        titles.add(activity.getString(R.string.msg_more_photo))
                    }
                    3 -> {
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_1_title))
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_2_title))
                        titles.add(activity.getString(R.string.msg_more_photo))
                    }
                    4 -> {
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_1_title))
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_2_title))
                        titles.add(activity.getString(R.string.msg_create_photo_room_step_3_title))
                    }
                }
                // The result comes back under request code 79.
                activity.startActivityForResult(MovePhotoListActivity.newIntent(activity, photos, titles), 79)
            }
            else -> activity.onBackPressed()
        }
    }
}

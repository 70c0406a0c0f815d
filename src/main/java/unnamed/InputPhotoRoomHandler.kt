/*
 * Handles callbacks from the room photo input screen, picking the behaviour by kind. Kind 0 marks
 * the data as changed and sets the chosen photo as cover. Kind 1 tracks paging through the photo
 * tips. Any other kind tracks the tips being acknowledged and closes the tips modal. Every
 * tracking call sends the same room, property, edit and flow-type values from the activity's view
 * model.
 */
package unnamed

import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity

class InputPhotoRoomHandler(@JvmField val activity: InputPhotoRoomActivity, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val vp = p2 as PhotoKosModel
                // The change flag is raised before the cover is set; the first argument is ignored
                // here.
                activity.viewModel.isDataChanged = true
                activity.viewModel.setPhotoCover(photoKosModel = vp)
            }
            1 -> {
                // The first argument is the previous page, which may be null; the second is the
                // new page.
                val p1v = p1 as Int?
                val p2v = p2 as Int
                val photoActivity = activity
                // Moving to a later tip page counts as "next", anything else as "before"
                if ((p1v ?: -1) < p2v) {
                    OwnerCreateKostTracker.trackPhotoTipsNextViewed(
                        photoActivity, photoActivity.viewModel.roomId, photoActivity.viewModel.propertyId,
                        false, photoActivity.viewModel.isFromEdit, photoActivity.viewModel.getFlowTypeForTracker()
                    )
                } else {
                    OwnerCreateKostTracker.trackPhotoTipsBeforeViewed(
                        photoActivity, photoActivity.viewModel.roomId, photoActivity.viewModel.propertyId,
                        false, photoActivity.viewModel.isFromEdit, photoActivity.viewModel.getFlowTypeForTracker()
                    )
                }
            }
            else -> {
                OwnerCreateKostTracker.trackPhotoTipsUnderstandClicked(
                    activity, activity.viewModel.roomId, activity.viewModel.propertyId,
                    false, activity.viewModel.isFromEdit, activity.viewModel.getFlowTypeForTracker()
                )
                // The modal may be absent, in which case only the tracking event is sent.
                activity.photoTipsModal?.dismiss()
            }
        }
    }
}

/*
 * Coroutine body that makes the first landmark type the default selection and then fills the room
 * detail screen's type list and the selected type's items.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.LandmarkModel
import kotlinx.coroutines.CoroutineScope

class RoomDetailLandmarkCoroutine(
    @JvmField
    val activity: RoomDetailActivity,
    @JvmField
    val landmarks: List<LandmarkModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.nearLandmarkTypeSelected = landmarks.getOrNull(0)
        activity.setupLandmarkTypeItem(landmarks)
        // The selection is read back after setupLandmarkTypeItem runs; an empty list makes it
        // null, and then null items are passed.
        val nearLandmarkTypeSelected = activity.viewModel.nearLandmarkTypeSelected
        activity.setNearLandmarkItems(nearLandmarkTypeSelected?.items)
    }
}

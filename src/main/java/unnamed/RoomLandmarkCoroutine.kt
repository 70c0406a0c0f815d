/*
 * Turns landmark models into list items for the room detail screen while adding markers for each
 * type in the same pass. It then configures the landmark recycler view and gives the items to the
 * adapter.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.LandmarkModel

/**
 * This function is used for generating landmark items.
 * */
fun showLandmarkTypes(
    activity: RoomDetailActivity,
    data: List<LandmarkModel>,
) {
    // The title shows the first model's name; an empty list sets it to null.
    activity.roomTagBinding?.landmarkTypeTitle?.text = data.getOrNull(0)?.name
    val landmarkTypeItems = data.mapIndexed { index, landmarkModel ->
        activity.generateLandmarkTypeItem(
            landmarkModel,
            index,
        ).also {
            // Markers are added as a side effect of mapping, with the same index as the item.
            activity.addLandmarkMarkers(landmarkModel.typeKey, landmarkModel.items, index)
        }
    }
    // This turns off item animations, keeps up to 5 off-screen item views cached and disables the
    // overscroll effect.
    activity.roomTagBinding?.landmarkTypeRecyclerView?.itemAnimator = null
    activity.roomTagBinding?.landmarkTypeRecyclerView?.setItemViewCacheSize(5)
    activity.roomTagBinding?.landmarkTypeRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    activity.landmarkTypeAdapter?.setNewList(landmarkTypeItems)
}

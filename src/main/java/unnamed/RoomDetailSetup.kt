/*
 * Prepares the room detail screen: marks the report as shown, sets a loading image on the header,
 * binds the adapter and shows loading, then loads all property data for the activity's room.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.lib.ui.asset.R

class RoomDetailSetup(private val activity: RoomDetailActivity) {
    suspend fun setup() {
        activity.isReportShown = true
        activity.binding.kostPremiumView.imageHeaderView.setBackgroundResource(R.drawable.ic_image_loading)
        activity.bindAdapter()
        activity.showLoading()
        activity.loadAllPropertyData(activity.roomId, activity.claimRoomName)
    }
}

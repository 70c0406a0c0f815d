/*
 * Builds the general facilities list for the room detail screen and gives it to the screen's
 * adapter. Each facility group adds a label, then the components built from its items with a limit
 * argument of 5, then a see-all entry when the group is large. Null facilities give an empty list.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.KosFacilitiesModel
import com.mikepenz.fastadapter.IItem

class RoomFacilitiesLoader(
    private val activity: RoomDetailActivity,
    private val facilities: List<KosFacilitiesModel>?,
) {
    suspend fun load() {
        val components = mutableListOf<IItem<*, *>>().apply {
            facilities?.forEach { facility ->
                add(activity.buildFacilityLabelComponent(facility.label.orEmpty()))
                addAll(activity.buildFacilityComponents(facility.items, 5))
                // A group of 7 items gets the see-all entry, but a group of 5 items or null items
                // does not.
                if ((facility.items?.size ?: 0) > 5) add(activity.getSeeAllGeneralFacilitiesComponent())
            }
        }

        // The recycler view settings are skipped when the binding or its view is null.
        activity.roomTagBinding?.generalFacilitiesRecyclerView?.apply {
            itemAnimator = null
            setItemViewCacheSize(5)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        activity.getGeneralFacilitiesAdapter()?.setNewList(components as List<com.weldelin.dabang.lib.core.ui.foundation.component.Component<*>>)
    }
}

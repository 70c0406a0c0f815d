/*
 * Flattens the room's facility groups into one component list, with a label component for each
 * group followed by that group's item components. It then tunes the parking facilities
 * RecyclerView and hands the list to its adapter.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.KosFacilitiesModel

class RoomFacilitiesLoader2(
    private val activity: RoomDetailActivity,
    private val facilities: List<KosFacilitiesModel>?
) {
    fun load() {
        val componentsList = ArrayList<Any>()
        // A null or empty facility list leaves componentsList empty, and the adapter then still
        // receives an empty list.
        val kosFacilities = facilities?.takeIf { it.isNotEmpty() }
        kosFacilities?.forEach { facility ->
            componentsList.add(activity.buildFacilityLabelComponent(facility.label ?: ""))
            val items = facility.items
            val components = activity.buildFacilityComponents(items)
            componentsList.addAll(components)
        }
        // Each of these settings is skipped when the binding or the RecyclerView is null.
        activity.roomTagBinding?.parkingFacilitiesRecyclerView?.itemAnimator = null
        activity.roomTagBinding?.parkingFacilitiesRecyclerView?.setItemViewCacheSize(5)
        activity.roomTagBinding?.parkingFacilitiesRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        val adapter = activity.parkingFacilitiesAdapter
        adapter?.setNewList(componentsList as List<com.weldelin.dabang.lib.core.ui.foundation.component.Component<*>>)
    }
}

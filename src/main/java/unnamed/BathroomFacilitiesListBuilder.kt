/*
 * Flattens bathroom facility groups into one component list for the room detail screen, then tunes
 * the bathroom facilities recycler view and hands the list to its adapter.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.KosFacilitiesModel

class BathroomFacilitiesListBuilder(
  private val activity: RoomDetailActivity,
  private val facilities: List<KosFacilitiesModel>?
) : Any() {

  fun build() {
    val facilityList = mutableListOf<Any>()

    // A null facilities list leaves the list empty, and the adapter still receives it.
    facilities?.forEach { facility ->
      val title = facility.label.orEmpty()
      facilityList.add(activity.buildFacilityLabelComponent(title))
      facilityList.addAll(activity.buildFacilityComponents(facility.items, 5))

      val itemCount = facility.items?.size ?: 0
      // A group with more than five items also gets a see-all entry: seven items add one, exactly
      // five add none.
      if (itemCount > 5) {
        facilityList += activity.getSeeAllBathroomFacilitiesComponent()
      }
    }

    activity.roomTagBinding?.bathroomFacilitiesRecyclerView?.run {
      itemAnimator = null
      setItemViewCacheSize(5)
      overScrollMode = View.OVER_SCROLL_NEVER
    }
    activity.bathroomFacilitiesAdapter?.setNewList(facilityList as List<com.weldelin.dabang.lib.core.ui.foundation.component.Component<*>>)
  }
}

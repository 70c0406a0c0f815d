/*
 * Flattens facility groups into one component list for the room detail screen, then configures the
 * facilities RecyclerView and hands the list to the adapter. Each group adds a label, the preview
 * components the activity builds for its items with a limit of five, and a see-all component when
 * the group has more than five items.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.KosFacilitiesModel

private const val FACILITIES_SHOWN_COUNT = 5

fun buildFacilitiesList(
  facilities: List<KosFacilitiesModel>?,
  activity: RoomDetailActivity
) {
  val newList = ArrayList<Any>()

  // A null facilities list leaves the list empty, and that empty list still goes to the adapter.
  facilities?.forEach { facility ->
    newList.add(activity.buildFacilityLabelComponent(facility.label.orEmpty()))
    val preview = activity.buildFacilityComponents(facility.items, FACILITIES_SHOWN_COUNT)
    newList.addAll(preview)

    // Null items count as zero; for example, 6 items add the see-all component and exactly 5 do
    // not.
    if ((facility.items?.size ?: 0) > FACILITIES_SHOWN_COUNT) {
      newList.add(activity.getSeeAllRoomFacilitiesComponent())
    }
  }

  // Each RecyclerView setting is skipped when the binding or the view is null.
  activity.roomTagBinding?.roomFacilitiesRecyclerView?.itemAnimator = null
  activity.roomTagBinding?.roomFacilitiesRecyclerView?.setItemViewCacheSize(FACILITIES_SHOWN_COUNT)
  activity.roomTagBinding?.roomFacilitiesRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
  activity.roomFacilitiesAdapter?.setNewList(newList as List<com.weldelin.dabang.lib.core.ui.foundation.component.Component<*>>)
}

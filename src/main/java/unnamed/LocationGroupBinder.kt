/*
 * Fills a location item's state with the adapter group at position, and kind chooses the item
 * type.
 */
package unnamed

import com.weldelin.dabang.adapters.LocationExpandListAdapter
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.items.MrtItem

class LocationGroupBinder(val adapter: LocationExpandListAdapter, val position: Int, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Kinds 0 and 1 set the group as locationTypeEntity with mode 3, and any other kind sets
        // it as cityEntity with isChild false.
        when (kind) {
            0 -> {
                // This cast fails if the argument does not match the type that kind expects.
                with(p1 as CampusItem.State) {
                    locationTypeEntity = adapter.getGroup(position)
                    mode = 3
                }
            }
            1 -> {
                with(p1 as CityItem.State) {
                    locationTypeEntity = adapter.getGroup(position)
                    mode = 3
                }
            }
            else -> {
                with(p1 as MrtItem.State) {
                    isChild = false
                    cityEntity = adapter.getGroup(position)
                }
            }
        }
    }
}

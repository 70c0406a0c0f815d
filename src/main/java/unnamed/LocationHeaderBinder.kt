/*
 * Fills a location header state with the adapter's top entities and a search key picked by mode.
 */
package unnamed

import com.weldelin.dabang.adapters.LocationExpandListAdapter
import com.weldelin.dabang.items.HeaderLocationItem

// Mode selects the search location key: 0 campus, 1 area, otherwise MRT.
class LocationHeaderBinder(private val adapter: LocationExpandListAdapter, private val mode: Int) : Function1<HeaderLocationItem.State, Unit> {
    override fun invoke(p1: HeaderLocationItem.State) {
        // Entities are the same in every branch, so only keyLocation depends on mode; for example,
        // mode -1 and mode 7 both get the MRT key.
        when (mode) {
            0 -> {
                p1.keyLocation = "key_campus_search_location"
                p1.entities = adapter.topEntities
            }
            1 -> {
                p1.keyLocation = "key_area_search_location"
                p1.entities = adapter.topEntities
            }
            else -> {
                p1.keyLocation = "key_mrt_search_location"
                p1.entities = adapter.topEntities
            }
        }
    }
}

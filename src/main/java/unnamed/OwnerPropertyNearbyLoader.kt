/*
 * Sets up the nearby-property fragment in order: it reads the property type argument (null if
 * missing), then builds the adapter, swipe refresh and observers, and finally loads nearby items
 * with false.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment

class OwnerPropertyNearbyLoader(val fragment: OwnerPropertyNearbyFragment) {
    suspend fun load() {
        fragment.propertyType = fragment.arguments?.getString("extra_property_nearby", null)
        fragment.setupAdapter()
        fragment.setupSwipeRefresh()
        fragment.registerObserver()
        fragment.loadNearby(false)
    }
}

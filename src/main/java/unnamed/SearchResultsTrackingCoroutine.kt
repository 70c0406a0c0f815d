/*
 * Reports a search-results view to two trackers, using the search box text and at most the first
 * five property ids. The text drives region and city lookups, with city falling back to region.
 * The same id string goes to both events.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker

fun MainSearchActivity.trackSearchResults(properties: List<PropertyEntity>) {
    val searchTextView = binding
        .mapsFilterMainSearch.searchLocationTextView

    val searchTerm = searchTextView.text?.toString()

    val regionId = FacebookTracker.getRegionFromArea(searchTerm)
    val cityId = FacebookTracker.getCityFromArea(searchTerm) ?: regionId

    // Ids are rendered with List.toString: three results give "[a, b, c]", nine give only the
    // first five, and an empty list sends an empty string, not "[]".
    val propertyIds = when {
        properties.isEmpty() -> ""
        properties.size < 5 -> properties.take(properties.size).map { it.id }.toString()
        else -> properties.take(5).map { it.id }.toString()
    }

    FacebookParam().apply {
        contentId = propertyIds
        city = cityId
        region = regionId
        // Check-in and check-out dates both come from the date helper.
        checkInDate = DateHelper.getCurrentDateFBTracker()
        checkOutDate = DateHelper.getNextThirtyDateFBTracker()
        // trackSearch runs inside apply, after all fields are set.
        FacebookTracker.trackSearch(this)
    }

    val eventParams = Bundle().apply {
        // searchTerm is null when the view has no text; it is then stored as null under both keys.
        putString("destination", searchTerm)
        putString("item_id", propertyIds)
        putString("search_term", searchTerm)
    }

    firebaseTracker.sendNewEventToFirebase("view_search_results", eventParams)
}

package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.network.responses.PrimeSuggestResponse
import com.weldelin.dabang.views.ItemPrimeSuggestion

/**
 * Updates the SearchPointActivity's prime suggestion component from a PrimeSuggestResponse.
 *
 * Behavior:
 * - Sets isCampusEmptyPending to whether the response has no room types.
 * - Replaces the item at ItemPrimeSuggestion.POSITION in searchComponents with a component generated
 *   from the room types (or from an empty list when there are none) and refreshes suggestionAdapter.
 * - When there are no room types, shows the empty view.
 */
suspend fun SearchPointSuggestionCoroutine2(
    response: PrimeSuggestResponse,
    searchPointActivity: SearchPointActivity
) {
    // The flag, the component at POSITION and the adapter diff are updated together in both
    // branches, so the list always reflects the latest response.
    response.roomTypes.also { campusList ->
        if (campusList.isEmpty()) {
            searchPointActivity.isCampusEmptyPending = true
            searchPointActivity.searchComponents
                .set(ItemPrimeSuggestion.POSITION, searchPointActivity.generateComponentPrimeSuggestion(false, emptyList()))
            // The diff runs after the set so the adapter compares against the replaced component.
            searchPointActivity.suggestionAdapter.diffCalculateAdapter(searchPointActivity.searchComponents)
            // The empty view is shown only after the empty component is in place.
            searchPointActivity.showEmptyView()
        } else {
            searchPointActivity.isCampusEmptyPending = false
            // The return value is not used here.
            response.getFormattedSuggestion(searchPointActivity.locationKeyword)
            searchPointActivity.searchComponents
                .set(ItemPrimeSuggestion.POSITION, searchPointActivity.generateComponentPrimeSuggestion(false, campusList))
            searchPointActivity.suggestionAdapter.diffCalculateAdapter(searchPointActivity.searchComponents)
        }
    }
}

/*
 * Fills the view state of one search point suggestion section, chosen by type: related kost rooms,
 * prime recommendations, area suggestions, or landing pages by default. Each branch copies the
 * loading flag and data list into the state and sets a title from string resources. It also
 * attaches click handlers that route back into the activity through SearchPointResponseHandler or
 * DispatchingCallback codes. A null data list becomes an empty list.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.ItemLandingSuggestion
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.weldelin.dabang.views.ItemRoomRelatedSuggestion
import kotlin.math.min

/**
 * Binds a search point suggestion section state; [type] selects the section.
 */
@Suppress("UNCHECKED_CAST")
class SearchPointSuggestionBinder(
    private val showLoading: Boolean,
    private val searchPointActivity: SearchPointActivity,
    private val data: List<Any>?,
    private val type: Int,
) : (Any) -> Unit {

    /**
     * This constructor only swaps the order of the data and activity arguments.
     */
    constructor(
        showLoading: Boolean,
        data: List<Any>?,
        searchPointActivity: SearchPointActivity,
        type: Int,
    ) : this(showLoading, searchPointActivity, data, type)

    override fun invoke(any: Any) {
        when (type) {
            //for room related keyword.
            0 -> {
                val state = any as ItemRoomRelatedSuggestion.State
                state.isLoading = showLoading
                state.title = searchPointActivity.getString(R.string.title_related_name_kost)
                // The cast is unchecked, so element types are never verified here.
                state.roomSuggestion = data as? List<Nothing> ?: listOf()
                state.clickListener = SearchPointResponseHandler(searchPointActivity, 18)
            }

            //for prime recommendation
            1 -> {
                val state = any as ItemPrimeSuggestion.State
                state.isLoading = showLoading
                state.titleSection =
                    searchPointActivity.getString(R.string.title_recommendation_property_search_point)
                state.primeRooms =
                    data as? List<Nothing> ?: listOf()
                state.seekTitleLocation = searchPointActivity.locationKeyword
                // The prime click handler receives the state itself along with code 25.
                state.clickListener = DispatchingCallback(25, searchPointActivity, state)
            }

            //for area suggestion
            2 -> {
                val state = any as ItemAreaSuggestion.State
                state.isLoading = showLoading
                state.totalSize = data?.size ?: 0
                // When suggestions are not fresh, at most three areas show, so 7 areas show 3 and
                // 2 show 2. Fresh suggestions show all of them and mark the section expanded.
                state.totalShown =
                    if (!searchPointActivity.isSuggestionFresh) min(3, state.totalSize) else state.totalSize
                state.seekTitleLocation = searchPointActivity.locationKeyword
                state.titleExpandText =
                    searchPointActivity.getString(R.string.action_expand_area_location_search_point)
                state.areas = data as? List<Nothing> ?: listOf()
                state.isSuggestionAreaExpand = searchPointActivity.isSuggestionFresh
                // Item clicks route with code 16 and expand clicks with code 17.
                state.clickItemListener = SearchPointResponseHandler(searchPointActivity, 16)
                state.clickExpandListener = SearchPointResponseHandler(searchPointActivity, 17)
            }

            //for landing kost related to searched keyword.
            else -> {
                // Any type other than 0 to 2 lands here, so the argument must be an
                // ItemLandingSuggestion.State or the cast throws.
                val state = any as ItemLandingSuggestion.State
                state.isLoading = showLoading
                state.landings = data as? List<Nothing> ?: listOf()
                state.seekTitleLocation = searchPointActivity.locationKeyword
                state.titleText =
                    searchPointActivity.getString(R.string.title_area_landing_search_point)
                state.clickListener = SearchPointResponseHandler(searchPointActivity, 15)
            }
        }
    }
}

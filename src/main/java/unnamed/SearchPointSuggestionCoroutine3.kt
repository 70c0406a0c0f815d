/*
 * Formats a location suggestion response on CoroutineHelper's default dispatcher and stores it on
 * the activity. It then either binds the suggestions or clears the three suggestion sections and
 * shows the empty view. The activity's suggestionResponse and isAreaEmptyPending fields must be
 * set before they are read below.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.ItemLandingSuggestion
import com.weldelin.dabang.views.ItemRoomRelatedSuggestion
import kotlinx.coroutines.withContext

class SearchPointSuggestionCoroutine3(
    private val activity: SearchPointActivity,
    private val response: SendLocationSuggestResponse
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; all the work is in the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // Only the formatting runs on the other dispatcher, and later view updates resume in the
        // caller's context.
        activity.suggestionResponse = withContext(CoroutineHelper.defaultDispatcher) {
            SuggestionFormatCoroutine(activity, response).invoke()
        }
        // The !! relies on suggestionResponse having just been assigned a non-null result.
        activity.initiateSeeMoreButton(activity.suggestionResponse!!.suggestion)

        // This flag is saved on the activity and also chooses the branch below.
        activity.isAreaEmptyPending = activity.isEmptySuggestion()

        if (!activity.isAreaEmptyPending) {
            activity.isSuggestionFresh = false
            activity.suggestionLandingExpand = false
            activity.bindDataSuggestion(activity.suggestionResponse!!.suggestion)
            activity.binding.suggestionResultRecyclerView?.let {
                // The list view is optional, so with no view nothing is posted. post defers the
                // runnable until the view's queue runs it, after the bind above.
                it.post(DispatchRunnable2(10, it, activity))
            }
        } else {
            // All three sections are replaced with empty lists before the adapter diff, so the
            // list is already empty when the empty view appears.
            activity.searchComponents[ItemAreaSuggestion.POSITION] =
                activity.generateComponentAreaSuggestion(false, emptyList())
            activity.searchComponents[ItemLandingSuggestion.POSITION] =
                activity.generateComponentLandingSuggestion(false, emptyList())
            activity.searchComponents[ItemRoomRelatedSuggestion.POSITION] =
                activity.generateComponentRelatedRoom(false, emptyList())
            activity.suggestionAdapter.diffCalculateAdapter(activity.searchComponents)
            activity.showEmptyView()
        }
    }
}

/*
 * Rebuilds the search screen's suggestion list from scratch. It clears the activity's shared
 * searchComponents, adds the area, prime, landing and related room components, then updates the
 * adapter by diffing it against that list.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import kotlinx.coroutines.CoroutineScope

class SearchComponentsLoader(
  private val activity: SearchPointActivity
) : suspend (CoroutineScope) -> Unit {
  suspend public override operator fun invoke(scope: CoroutineScope) {
    // Clearing first keeps repeated runs from piling up duplicates, and the adapter receives the
    // components in the order they are added.
    activity.searchComponents.clear()
    activity.searchComponents.add(activity.generateComponentAreaSuggestion(true, null))
    activity.searchComponents.add(activity.generateComponentPrimeSuggestion(true, null))
    activity.searchComponents.add(activity.generateComponentLandingSuggestion(true, null))
    activity.searchComponents.add(activity.generateComponentRelatedRoom(true, null))
    activity.suggestionAdapter.diffCalculateAdapter(activity.searchComponents)
  }
}

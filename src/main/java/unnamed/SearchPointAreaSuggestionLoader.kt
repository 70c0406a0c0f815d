/*
 * Runs as a suspend block that asks the search screen's view model for area suggestions.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import kotlinx.coroutines.CoroutineScope

class SearchPointAreaSuggestionLoader(val searchPointActivity: SearchPointActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		searchPointActivity.viewModel.getAreaSuggestion()
	}
}

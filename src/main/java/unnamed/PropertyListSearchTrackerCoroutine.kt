/*
 * Sets the map-dragging flag in the search-page tracker parameters from a coroutine. It copies the
 * current value so that every other field stays the same.
 */
package unnamed

import com.weldelin.dabang.models.SearchPageTrackerParamModel
import com.weldelin.dabang.viewModels.property.PropertyListViewModel

import kotlinx.coroutines.CoroutineScope

class PropertyListSearchTrackerCoroutine(private val viewModel: PropertyListViewModel,
					 private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// When no current value exists, null is passed on to the update as it is.
		val updateSearchPageTrackerParam = (viewModel.searchPageTrackerParam.value as SearchPageTrackerParamModel?)?.copy(isDraggingMap = enabled)
		viewModel.updateSearchPageTrackerParam(updateSearchPageTrackerParam)
	}

}

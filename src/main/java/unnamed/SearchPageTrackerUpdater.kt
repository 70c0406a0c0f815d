/*
 * Suspending function that copies the view model's current search-page tracker parameters with
 * shouldShowKostRecommendedPopup set to the given flag, then stores the copy.
 */
package unnamed

import com.weldelin.dabang.models.SearchPageTrackerParamModel
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.CoroutineScope

class SearchPageTrackerUpdater(private val viewModel: PropertyListViewModel, private val shouldShowTracker: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.updateSearchPageTrackerParam(
            (this.viewModel.searchPageTrackerParam.value as SearchPageTrackerParamModel?)?.copy(
                shouldShowKostRecommendedPopup = this.shouldShowTracker,
            ),
        )
    }
}

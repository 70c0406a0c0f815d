/*
 * Sends one impression event for each property card completely visible in the search results list,
 * at most once per adapter position. Each position in the range is looked up, and it is skipped
 * unless its view is a grid item holding a property entity. Every position is skipped while
 * cluster mode is on. Tracked positions are stored in the view model's propertySeenPositions,
 * which stops repeat events on later calls.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.extension.safeFindViewByPosition
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.views.components.KosGridItemCV

class VisiblePropertyImpressionTracker(
    private val visibleRange: CompletelyVisibleItemModel,
    private val activity: MainSearchActivity
) {

    fun track() {
        // The range includes both ends, and if first is greater than last the loop does not run.
        for (i in visibleRange.first..visibleRange.last) {
            val binding = activity.binding
            val view = binding.mapsMainSearch.listMainAdsRecyclerView.safeFindViewByPosition(i)

            if (view !is KosGridItemCV || activity.isClusterMode) continue

            val propertyEntity = view.state.propertyEntity ?: continue

            val positions = activity.viewModel.propertySeenPositions

            // Each position is tracked only once
            if (!positions.contains(i)) {
                PropertyTracker.trackPropertyImpression(
                    PropertyImpressionModel.fromPropertyEntity(activity, propertyEntity)
                        .apply {
                            addFromFilters(activity.viewModel.filtersEntity)
                            propertyRanking = propertyEntity.propertyRanking
                            pagination = propertyEntity.pageLocation
                            searchKeyword = activity.viewModel.searchKeyword
                            redirectionSource = RedirectionSourceEnum.LIST_KOS_RESULT.source
                            isAutoFillSearchResult = propertyEntity.isExpanded
                            // If filterType is still empty or null after addFromFilters, it is
                            // reported as "Semua".
                            filterType = if (filterType.isNullOrEmpty()) "Semua" else filterType
                        }
                )
                // This code only adds positions, so scrolling back over the same position sends no
                // second event.
                activity.viewModel.propertySeenPositions.add(i)
            }
        }
    }
}

/*
 * Turns a search response into rows for the view model's cluster list. It either appends to the
 * existing rows or starts a fresh list with a header row or an empty-state row. A computed flag
 * decides whether rows are posted to clusterPropertyEntities or passed to
 * loadClusterExpandedKosResult.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.withContext

suspend fun PropertyListLoader(response: SearchResponse, viewModel: PropertyListViewModel): Unit? {
    val roomQuota = response.roomQuota.or0()
    // Rooms still allowed under the quota, floored at zero: a quota of 10 with a total of 4 gives
    // 6, and a quota of 3 with a total of 5 gives 0.
    val remaining = Math.max(roomQuota - response.total, 0)
    val needMore = viewModel.isKos() && remaining > 0
    // True only for kos searches that still have quota left but no further pages; it sends the
    // rows to the expanded-kos result.
    val noMore = !response.isHasMore && needMore
    viewModel.needToLoadMoreClusterExpandedKos = noMore
    
    // A missing room list returns null, even though the flag above has already been set.
    val rooms = response.rooms ?: return null
    val existing = viewModel.clusterPropertyEntities.value ?: emptyList()
    
    if (existing.isNotEmpty()) {
        // When the rows go to the expanded result, only this page's rooms are passed, not the
        // accumulated list.
        val merged = if (noMore) {
            java.util.ArrayList<PropertyEntity>()
        } else {
            existing.toMutableList()
        }
        merged.addAll(rooms)
        if (noMore) {
            viewModel.loadClusterExpandedKosResult(merged)
        } else {
            viewModel.clusterPropertyEntities.postValue(merged)
        }
        viewModel.sendEventAnalytics(rooms)
        viewModel.sended = false
        return Unit
    }
    
    viewModel.clusterListSeenCount = remaining
    val entities = java.util.ArrayList<PropertyEntity>()
    
    // Runs the tracker update on the main dispatcher and waits for it to finish before the list is
    // built.
    withContext(CoroutineHelper.getMainDispatcher(), SearchPageTrackerUpdater(viewModel, needMore))
    
    if (rooms.isNotEmpty()) {
        val headerEntity = PropertyEntity()
        headerEntity.setHeader(true)
        val title = if (viewModel.isApartment()) {
            ApplicationProvider.getContext().getString(R.string.title_result_list_apartment_format, response.total)
        } else {
            ApplicationProvider.getContext().getString(R.string.title_result_list_kos_format, response.total)
        }
        headerEntity.setHeader(title)
        entities.add(headerEntity)
        entities.addAll(rooms)
        if (!noMore) {
            viewModel.clusterPropertyEntities.postValue(entities)
        } else {
            viewModel.loadClusterExpandedKosResult(entities)
        }
    } else if (!noMore) {
        // With no rooms and nothing to expand, a single empty-state row is posted.
        val emptyEntity = PropertyEntity()
        emptyEntity.setIsEmptyStateSection(true)
        entities.add(emptyEntity)
        viewModel.clusterPropertyEntities.postValue(entities)
    } else {
        viewModel.loadClusterExpandedKosResult(emptyList())
    }
    
    viewModel.sendEventAnalytics(rooms)
    viewModel.sended = false
    return Unit
}

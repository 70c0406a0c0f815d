/*
 * Loads the next page of expanded cluster kos listings for the view model and appends it to the
 * posted cluster list. Paging uses nextOffsetClusterExpandedKos and remainingClusterKosCount,
 * which are shared view-model state that each call reads and then advances, so calls must run one
 * after another. On the first page, handlePendingLastPageResult runs on the list before the
 * section header is added. A failure stops further loading. If a location list was given, it still
 * applies handlePendingLastPageResult and posts the list. Business errors are posted to
 * clusterListError.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun PropertyListViewModel.ClusterPropertyLoader(
    requestedLocation: List<PropertyEntity>?
) {
    try {
        val nextOffset = this.nextOffsetClusterExpandedKos
        val apiParams = filtersEntity.copy(
            filterSubs = filtersEntity.filterSubs?.copy(isApik = true)
        )
        // The page size is capped at 20, so with 7 kos remaining it requests 7.
        val meta = minOf(remainingClusterKosCount, 20)

        val followResponse: SearchResponse? = RxHelper.awaitRx<SearchResponse>(
            ClusterListCoroutine(apiParams, nextOffset, meta),
            ClusterListCallback(2)
        )

        val latest = clusterPropertyEntities.value ?: emptyList()
        val combined = latest.toMutableList()
        val rooms = followResponse?.rooms ?: emptyList()
        lastLoadedProperties.postValue(rooms)
        if (rooms.isNotEmpty()) {
            if (nextOffset == 0) {
                handlePendingLastPageResult(combined, requestedLocation)
                combined.add(PropertyEntity().apply { setIsExpandedSectionHeader(true) })
            }
            combined.addAll(rooms)
            remainingClusterKosCount -= rooms.size
        } else {
            if (nextOffset == 0) {
                handlePendingLastPageResult(combined, requestedLocation)
            }
            remainingClusterKosCount = 0
        }

        nextOffsetClusterExpandedKos = followResponse?.nextOffset.or0()
        needToLoadMoreClusterExpandedKos =
            remainingClusterKosCount > 0 && followResponse != null && followResponse.isHasMore
        clusterPropertyEntities.postValue(combined)

    } catch (throwable: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of being handled as a load
        // failure.
        if (throwable is CancellationException) throw throwable
        needToLoadMoreClusterExpandedKos = false
        if (requestedLocation != null) {
            val combined = (clusterPropertyEntities.value ?: emptyList()).toMutableList()
            handlePendingLastPageResult(combined, requestedLocation)
            clusterPropertyEntities.postValue(combined)
        }

        if (throwable is BusinessException) {
            clusterListError.postValue(throwable.message)
        }
    }
}

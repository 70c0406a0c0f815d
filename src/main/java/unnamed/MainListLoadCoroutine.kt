/*
 * Loads the next page of a PropertyListViewModel's main list from one of three sources and
 * publishes the rooms. It then either advances the paging state or posts an error message.
 * nextOffsetMainList is written back only on success, so after a failure the next call requests
 * the same offset again.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlin.coroutines.cancellation.CancellationException

class MainListLoadCoroutine(private val viewModel: PropertyListViewModel) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun invokeSuspend() {

        try {
            val nextOffset = viewModel.nextOffsetMainList
            val filters = viewModel.filtersEntity
            val projectId = viewModel.projectId
            val projectCode = viewModel.projectCode
            // Cluster data is used only when projectId is set and projectCode is non-blank. With
            // projectCode "  ", the filters' propertyType decides instead, and "apartment" picks
            // the apartment source.
            val searchResponse: SearchResponse? = if (projectId != null && projectCode != null && projectCode.isNullOrBlank().not()) {
                RxHelper.awaitRx(FetchClusterProperty(filters, projectId, projectCode, nextOffset, null), ClusterForFilterParser(2, null))
            } else if (viewModel.filtersEntity.filterSubs?.propertyType == "apartment") {
                RxHelper.awaitRx(ApartmentRepo(filters, nextOffset, null), SearchResponseAdatper(2, null))
            } else {
                RxHelper.awaitRx(FetchPropertyListCoroutine(filters, nextOffset, null), SearchResponseAdatper2(2, null))
            }

            // This is posted before the status check. An unsuccessful response still publishes its
            // rooms, and a null response publishes an empty list.
            viewModel.lastLoadedProperties.postValue(searchResponse?.rooms.orEmpty())

            if (searchResponse != null && searchResponse.isStatus) {
                viewModel.handleMainListSuccessResponse(searchResponse)
                viewModel.needToLoadMoreMainList = searchResponse.isHasMore
                viewModel.nextOffsetMainList = searchResponse.nextOffset
            } else {
                // A null response or a false status ends here, carrying the meta message if there
                // is one.
                throw BusinessException(searchResponse?.meta?.message)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown; other exceptions are posted to mainListError too.
            if (e is CancellationException) throw e
            if (e is BusinessException) {
                viewModel.mainListError.postValue(e.message)
            } else {
                viewModel.mainListError.postValue(e.message)
            }
        }
    }
}

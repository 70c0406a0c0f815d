/*
 * Loads the next page of the cluster list for PropertyListViewModel and writes the outcome back
 * into its state. It reads the offset and filters, awaits the Rx source through RxHelper, and
 * posts the rooms. On success it updates the paging fields, and on failure it posts the error
 * message to clusterListError.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class LoadClusterListCoroutine(
    private val viewModel: PropertyListViewModel
) {

    suspend fun invoke() {
        try {
            // The offset is read once at the start, so two overlapping calls would request the
            // same page.
            val offset = viewModel.nextOffsetClusterList
            val filter = viewModel.clusterFiltersEntity

            val source = ClusterListPropertyLoader(filter, offset, null)
            val parser = SearchResponseParser4(2, null)

            val response: SearchResponse? =
                RxHelper.awaitRx(source, parser)

            // Rooms are posted before the status is checked. A failed response still posts its
            // rooms, or an empty list if the response is null.
            viewModel.lastLoadedProperties.postValue(
                response?.rooms ?: emptyList()
            )

            // A null response counts as a failure and raises a BusinessException whose message may
            // be null.
            if (response?.isStatus == true) {
                viewModel.handleClusterListSuccessResponse(response)
                // Paging state changes only on success, so a failed load can be retried with the
                // same offset.
                viewModel.needToLoadMoreClusterList = response.isHasMore
                viewModel.nextOffsetClusterList = response.nextOffset
            } else {
                throw BusinessException(
                    response?.meta?.message
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation end the coroutine instead of being posted as a list
            // error.
            throw e
        } catch (e: Exception) {
            // Business errors and other exceptions are posted to the UI; cancellation is passed on.
            if (e is BusinessException) {
                viewModel.clusterListError.postValue(e.message)
            } else {
                viewModel.clusterListError.postValue(e.message)
            }
        }
    }
}

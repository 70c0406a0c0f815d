/*
 * Sends a non-null API response to one of four view model handlers, chosen by the handler type
 * fixed at construction.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class DashboardResponseHandler(
    private val viewModel: RoomStatisticViewModel,
    private val handlerType: Int
) : (ApiResponse?) -> Unit {

    override fun invoke(response: ApiResponse?) {
        // The types 0, 1 and 2 map to their own handlers, and any other value goes to the owner
        // performance handler; a null response is dropped in every branch.
        when (handlerType) {
            0 -> response?.let { viewModel.handleRoomStatisticResponse(it) }
            1 -> response?.let { viewModel.handleProductRecommendationResponse(it) }
            2 -> response?.let { viewModel.handleRoomCountResponse(it) }
            else -> response?.let { viewModel.handleOwnerStatisticPerformanceResponse(it) }
        }
    }
}

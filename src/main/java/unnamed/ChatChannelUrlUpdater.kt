/*
 * Suspend block that mirrors one chat-channel API response into the waiting-list view model.
 * Loading raises the isLoading flag, error clears it and posts an error message, and success
 * clears it and posts the channel URL parsed from the JSON payload.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.networks.responses.ChatChannelResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.viewModels.roomowner.TenantsWaitingListViewModel

import kotlinx.coroutines.CoroutineScope

class ChatChannelUrlUpdater(
    private val response: ApiResponse,
    private val viewModel: TenantsWaitingListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                viewModel.isLoading.postValue(true)
            }
            StatusApiResponse.ERROR -> {
                viewModel.isLoading.postValue(false)
                viewModel.message.postValue(viewModel.getChatChannelErrorResponse(response))
            }
            StatusApiResponse.SUCCESS -> {
                viewModel.isLoading.postValue(false)
                // The !! throws NullPointerException when data, its second element or that
                // element's first component is null; a parsed response without a channel posts a
                // null URL.
                viewModel.chatChannelUrl.postValue(GSONManager.fromJson(response.data?.second?.component1()!!, ChatChannelResponse::class.java)?.chatChannel?.url)
            }
        }
    }
}

/*
 * Routes one API response into the view model's live data: loading raises the loading flag,
 * success clears it and posts the chat channel URL parsed from the JSON payload, and error clears
 * it and posts the view model's error message. Because it uses postValue, run() may be called off
 * the main thread.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.networks.responses.ChatChannelResponse
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class ChatChannelUrlCoroutine(
    private val response: ApiResponse,
    private val viewModel: DetailReportClickViewModel
) {

    fun run() {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                viewModel.isLoading.postValue(true)
            }
            StatusApiResponse.SUCCESS -> {
                viewModel.isLoading.postValue(false)
                // The !! throws if the payload is missing, while a payload without a channel or
                // URL posts null.
                viewModel.chatChannelUrl.postValue(
                    GSONManager.fromJson(response.data?.second?.component1()!!,
                        ChatChannelResponse::class.java)?.chatChannel?.url
                )
            }
            StatusApiResponse.ERROR -> {
                viewModel.isLoading.postValue(false)
                viewModel.message.postValue(viewModel.getChatChannelErrorResponse(response))
            }
        }
    }
}

/*
 * Loads and holds one broadcast chat for its detail screen. processIntentFromBCPage seeds the chat
 * and the page the user came from, and refreshData reloads the chat by its id. The data source
 * reports progress into broadcastChatApiResponse. handleBroadcastChatResponse then drives the
 * loading indicator, parses a success, and either publishes it in broadcastChatResponse or shows
 * the server's message.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.DetailBroadcastChatResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import org.json.JSONObject

class DetailBroadcastChatViewModel: MamiViewModel() {
    val broadcastChatApiResponse = mutableLiveDataOf<ApiResponse>()
    val broadcastChatResponse = mutableLiveDataOf<DetailBroadcastChatResponse>()

    var broadcastChat: BroadcastChatModel? = null
    var redirectionSource: String? = null

    @VisibleForTesting
    fun callGetBroadcastChat(id: Int?) {
        // A null id is sent as -1, so calling refreshData before any chat is known still issues a
        // request, for id -1.
        disposables.add(
            BroadcastChatDataSource()
                .getBroadcastChatById(broadcastChatApiResponse, id?.toInt() ?: -1)
        )
    }

    fun handleBroadcastChatResponse(apiResponse: ApiResponse) {
        when(apiResponse.status){
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessBroadcastChatResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBroadcastChatResponse(apiResponse: ApiResponse) {
        getBroadcastChatResponse(apiResponse).apply {
            // The parsed chat replaces broadcastChat only when data is non-null, so a later
            // refresh keeps using the previous id; the response itself is posted either way.
            if (this.isStatus) {
                this.data?.let {
                    broadcastChat = it
                }
                broadcastChatResponse.value = this
            } else {
                // A false status is reported through message, and broadcastChatResponse is left
                // unchanged.
                message.value = this.meta?.message
            }
        }
    }

    fun processIntentFromBCPage(intent: Intent) {
        if (intent.hasExtra("extra_broadcast_chat_detail_data"))
            broadcastChat = intent.getParcelableExtra("extra_broadcast_chat_detail_data")
        if (intent.hasExtra("extra_broadcast_detail_redirection_source")) {
            redirectionSource =
                intent.getStringExtra("extra_broadcast_detail_redirection_source")
        }
    }

    fun refreshData() {
        callGetBroadcastChat(broadcastChat?.id)
    }

    @VisibleForTesting
    fun getBroadcastChatResponse(apiResponse: ApiResponse): DetailBroadcastChatResponse {
        // Non-blank dataResponse is used as is; otherwise baseResponse.data is decoded. When there
        // is no baseResponse data, the text is empty.
        val data = apiResponse.baseResponse?.data
        val dataResponse: String = if (data != null) {
            if (!apiResponse.dataResponse.isNullOrBlank()) {
                apiResponse.dataResponse.orEmpty()
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(dataResponse)
        val typeClass: Class<DetailBroadcastChatResponse> = DetailBroadcastChatResponse::class.java
        val className: String? = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, typeClass, className)
    }
}

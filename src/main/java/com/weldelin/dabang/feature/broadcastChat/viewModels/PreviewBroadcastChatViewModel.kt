/*
 * Reads the chosen kost, template and receiver from the launching intent, posts a broadcast chat
 * request, and turns the API response into loading state, an error message, or a success flag with
 * the new broadcast id. The usual order is processIntent, then sendBroadcastChat(). The data
 * source then posts results to sendBroadcastChatApiResponse. Nothing in this class reads that
 * LiveData, so each value has to be passed to handleSendBroadcastChatResponse, which parses
 * SUCCESS payloads through getSendBroadcastChatResponse.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.networks.entities.SendBroadcastChatRequestEntity
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.SendBroadcastChatResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class PreviewBroadcastChatViewModel: MamiViewModel() {

    var selectedKost: KostBroadcastModel? = null
    var selectedBroadcastTemplate: BroadcastTemplateModel? = null
    var broadcastReceiverEntity: BroadcastReceiverEntity? = null
    /**
     * Stays 0 until a successful response arrives, and is also set to 0 when that response carries
     * no data.
     */
    var broadcastChatId: Int = 0

    val sendBroadcastChatApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val isSuccessSendBC: MutableLiveData<Boolean> = mutableLiveDataOf()
    val errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Each field is assigned only when its extra key is present, so a missing key keeps the
     * earlier value instead of clearing it.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_selected_kost")) {
            selectedKost = intent.getParcelableExtra("extra_selected_kost")
        }
        if (intent.hasExtra("extra_selected_template_message")) {
            selectedBroadcastTemplate = intent.getParcelableExtra("extra_selected_template_message")
        }
        if (intent.hasExtra("extra_broadcast_receiver")) {
            broadcastReceiverEntity = intent.getParcelableExtra("extra_broadcast_receiver")
        }
    }

    /**
     * Sends the selected template to the selected kost, with the owner's own message; a missing
     * kost or template is sent as id 0.
     */
    fun sendBroadcastChat() = sendBroadcastChat(
        SendBroadcastChatRequestEntity(
            selectedKost?.id ?: 0,
            selectedBroadcastTemplate?.id ?: 0,
            selectedBroadcastTemplate?.ownerMessage ?: ""
        )
    )

    fun sendBroadcastChat(entity: SendBroadcastChatRequestEntity) {
        // The call's results are not returned here; they arrive through
        // sendBroadcastChatApiResponse, and the returned handle is kept in disposables.
        disposables.add(
            BroadcastChatDataSource(
                method = ApiMethod.POST
            )
                .sendBroadcastChat(
                    liveData = sendBroadcastChatApiResponse, entity = entity
                )
        )
    }

    /**
     * Both ERROR and SUCCESS hide the loading indicator before reporting, so any final status ends
     * the loading state that LOADING started.
     */
    fun handleSendBroadcastChatResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {showLoading()}
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessSendBroadcastChatResponse(response)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessSendBroadcastChatResponse(response: ApiResponse) {
        val sendBroadcastChatResponse = getSendBroadcastChatResponse(response)

        // Any status other than true, including false, reports the server's meta message and
        // leaves isSuccessSendBC unchanged.
        when (sendBroadcastChatResponse.status) {
            true -> {
                broadcastChatId = sendBroadcastChatResponse.data?.broadcastChatId ?: 0
                isSuccessSendBC.value = true
            }
            else -> errorMessage.value = sendBroadcastChatResponse.meta.message
        }
    }

    @VisibleForTesting
    fun getSendBroadcastChatResponse(response: ApiResponse): SendBroadcastChatResponse {
        // The payload is used only when baseResponse.data exists. A non-blank dataResponse wins; a
        // blank one such as " " falls back to decoding the raw string. Without baseResponse data
        // the result is "", and the JSONObject constructor rejects an empty string with
        // JSONException.
        val data = response.baseResponse?.data?.let { stringData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(stringData)
        } ?: ""

        // The URL path is null when response.data, its first element, or its url is missing.
        return GSONManager.fromJson(
            JSONObject(data),
            SendBroadcastChatResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

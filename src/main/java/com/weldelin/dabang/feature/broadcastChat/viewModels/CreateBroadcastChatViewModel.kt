/*
 * Holds the state of the screen where an owner writes a broadcast message for a chosen kost and
 * checks that message with the server. processIntent seeds the kost, message, error, chosen
 * template and receivers from the launching Intent. Picking a different template through
 * setSelectedTempateMessage wipes the typed message and its error. verifyOwnerMessage posts the
 * text, and the data source reports LOADING, SUCCESS or ERROR into verifyMessageApiResponse.
 * handleVerifyOwnerMessageResponse tracks the loading flag and parses a success into
 * validateMessageResponse, and handleValidateMessageResponse then stores the returned error text.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.networks.entities.ValidateMessageRequestEntity
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.ValidateMessageResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import org.json.JSONObject

class CreateBroadcastChatViewModel: MamiViewModel() {

    /**
     * Receives the raw network states of the request made in verifyOwnerMessage.
     */
    val verifyMessageApiResponse = mutableLiveDataOf<ApiResponse>()

    val validateMessageResponse = mutableLiveDataOf<ValidateMessageResponse>()

    val broadcastReceiverEntity = mutableLiveDataOf<BroadcastReceiverEntity>()

    var selectedKost: KostBroadcastModel? = null

    var broadcastTemplateList: List<BroadcastTemplateModel>? = null

    var selectedTemplateMessage = mutableLiveDataOf<BroadcastTemplateModel?>()

    var ownerMessage: String = ""

    var errorMessage: String? = null

    var isLoadingValidateMessage: Boolean = false

    var isClickedPreviewButton = false

    /**
     * Starts as a copy of ownerMessage when that comes from the Intent, and is cleared together
     * with it when another template is chosen.
     */
    var temporaryMessage = ""

    fun processIntent(intent: Intent)
    {
        with(intent)
        {
            // Each extra is read only when present, so a missing extra leaves that field at its
            // previous value; only the template is reset to null when its extra is absent.
            if (hasExtra("extra_kost_broadcast"))
            {
                selectedKost = intent.getParcelableExtra("extra_kost_broadcast")
            }
            if (hasExtra("extra_owner_message"))
            {
                ownerMessage = getStringExtra("extra_owner_message") ?: ""
                temporaryMessage = ownerMessage
            }
            if (hasExtra("extra_error_owner_message"))
            {
                errorMessage = getStringExtra("extra_error_owner_message") ?: ""
            }

            if (hasExtra("extra_selected_template_message"))
            {
                selectedTemplateMessage.value = getParcelableExtra("extra_selected_template_message")
            }
            else
            {
                selectedTemplateMessage.value = null
            }
            if (intent.hasExtra("extra_broadcast_receiver")) {
                broadcastReceiverEntity.value =
                    intent.getParcelableExtra("extra_broadcast_receiver")
            }
        }
    }

    fun setBroadcastTemplateList(broadcastBroadcastTemplateList: ArrayList<BroadcastTemplateModel>)
    {
        broadcastTemplateList = broadcastBroadcastTemplateList
    }

    fun setSelectedTempateMessage(selectedBroadcast: BroadcastTemplateModel)
    {
        // Choosing the template that is already selected changes nothing, so the typed message
        // survives. A new id, or a first pick while the value is still null, replaces the template
        // and clears the message, its copy and the error.
        if (selectedTemplateMessage.value?.id != selectedBroadcast.id)
        {
            selectedTemplateMessage.value = selectedBroadcast
            ownerMessage = ""
            temporaryMessage = ""
            errorMessage = null
        }
    }

    /**
     * The request's disposable is added to disposables, and its result arrives in
     * verifyMessageApiResponse rather than as a return value.
     */
    fun verifyOwnerMessage(message: String) {
        disposables.add(
            BroadcastChatDataSource(ApiMethod.POST)
                .verifyOwnerMessage(verifyMessageApiResponse, ValidateMessageRequestEntity(message))
        )
    }

    @VisibleForTesting
    fun handleSuccessVerifyOwnerMessageResponse(response: ApiResponse) {
        getVerifyOwnerMessageResponse(response).also {
            validateMessageResponse.value = it
        }
    }

    @VisibleForTesting
    fun getVerifyOwnerMessageResponse(response: ApiResponse): ValidateMessageResponse {
        // The JSON text comes from dataResponse when that holds non-blank text; otherwise it is
        // decoded from baseResponse.data. With no baseResponse data the text is empty even if
        // dataResponse is set.
        val data = response.baseResponse?.data
        val dataResponse: String = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse.orEmpty()
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(dataResponse)
        val typeClass: Class<ValidateMessageResponse> = ValidateMessageResponse::class.java
        // The path of the request URL is handed to GSONManager together with the target type.
        val className: String? = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, typeClass, className)
    }

    fun handleVerifyOwnerMessageResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoadingValidateMessage = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoadingValidateMessage = false
                handleSuccessVerifyOwnerMessageResponse(response)
            }
            // An error only clears the loading flag; nothing is posted, so errorMessage and
            // validateMessageResponse keep their previous values.
            StatusApiResponse.ERROR -> {
                isLoadingValidateMessage = false
            }
        }
    }

    /**
     * Keeps the server's verdict on the owner's message; a null errorData means the message passed.
     */
    fun handleValidateMessageResponse(response: ValidateMessageResponse) {
        errorMessage = response.errorData
    }
}

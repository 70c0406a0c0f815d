/*
 * Supplies the list of broadcast templates for a selection screen, taken either from an intent
 * extra or from the API, and flags the item that matches a previously chosen template.
 * processIntent picks the source. Fetched results flow through handleGetBroadcastTemplatesResponse
 * and its success handler into markSelectedTemplates and then broadcastTemplateList.
 * onSelectMessageItem and getSelectedMessage then read and change the isSelected flags on the same
 * item objects in place.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastChatTemplatesResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class SelectBroadcastTemplatesViewModel: MamiViewModel() {

    /**
     * When this is null, markSelectedTemplates leaves every item's isSelected flag as received.
     */
    var defaultSelectedBroadcast: BroadcastTemplateModel ? = null
    val getBroadcastTemplatesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val broadcastTemplateList: MutableLiveData<List<BroadcastTemplateModel>> = mutableLiveDataOf()

    /**
     * The selected-template extra is read before the list so that marking can compare against it.
     * If the list extra is present but null, nothing is set and no fetch happens.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_selected_template_message")) {
            defaultSelectedBroadcast = intent.getParcelableExtra("extra_selected_template_message")
        }
        if (intent.hasExtra("extra_broadcast_template_list")) {
            val broadcastList =
                intent.getParcelableArrayListExtra<BroadcastTemplateModel>("extra_broadcast_template_list")
            if (broadcastList != null) {
                this.broadcastTemplateList.value = markSelectedTemplates(broadcastList)
            }
        } else {
            getBroadcastTemplates()
        }
    }

    /**
     * Returns the same list with its items changed, or a new empty list for null input. Items are
     * matched by equal template values. For example, with default template "A" and items "A" and
     * "B", the flags become true and false.
     */
    fun markSelectedTemplates(data: List<BroadcastTemplateModel>?): List<BroadcastTemplateModel> {
        val copyData = data ?: mutableListOf()

        defaultSelectedBroadcast?.let {default ->
            copyData.forEach { broadcast ->
                broadcast.isSelected = broadcast.template == default.template
            }
        }

        return copyData
    }

    fun getBroadcastTemplates() {
        disposables.add(
            BroadcastChatDataSource()
                .getBroadcastChatTemplates(getBroadcastTemplatesApiResponse)
        )
    }

    /**
     * ERROR and SUCCESS both hide the loading indicator. Errors go to the base class's message
     * rather than a field of this class.
     */
    fun handleGetBroadcastTemplatesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {showLoading()}
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGetBroadcastTemplatesResponse(response)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGetBroadcastTemplatesResponse(response: ApiResponse) {
        val broadcastTemplatesResponse = getBroadcastTemplatesResponse(response)

        // Any isStatus other than true shows the server's meta message and keeps the current list.
        when (broadcastTemplatesResponse.isStatus) {
            true -> {
                broadcastTemplateList.value = markSelectedTemplates(broadcastTemplatesResponse.data)
            }
            else -> {
                message.value = broadcastTemplatesResponse.meta.message
            }
        }
    }

    @VisibleForTesting
    fun getBroadcastTemplatesResponse(response: ApiResponse): BroadcastChatTemplatesResponse {
        // A non-blank dataResponse wins, otherwise the raw data is decoded; missing baseResponse
        // data gives "".
        val data = response.baseResponse?.data?.let { stringData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(stringData)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            BroadcastChatTemplatesResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * For an index in range, exactly one item ends up selected; an out-of-range index such as -1
     * clears them all. Setting the same list again still notifies observers, because LiveData
     * setValue always dispatches.
     */
    fun onSelectMessageItem(index: Int) {
        val currentList = broadcastTemplateList.value ?: mutableListOf()
        currentList.forEachIndexed { itemIndex, template ->
            template.isSelected = itemIndex == index
        }
        broadcastTemplateList.value = currentList
    }

    /**
     * Returns null when no item is flagged or the list was never set.
     */
    fun getSelectedMessage(): BroadcastTemplateModel? {
        return broadcastTemplateList.value?.firstOrNull { it.isSelected }
    }
}

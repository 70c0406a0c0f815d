/*
 * Loads a paged list of broadcast chats and checks whether the broadcast chat feature is
 * available, exposing the results through LiveData. The data source posts request states into
 * broadcastChatApiResponse and bcAvailabilityApiResponse. The handle methods take those
 * ApiResponse values, decode their payloads, and update the accumulated list, counters and
 * availability flags. Paging state is spread across broadcastChatList, totalItems and
 * stillCallingLoadMore, which together block overlapping requests and requests past the last item.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastAvailabilityResponse
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastChatResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class BroadcastChatViewModel : MamiViewModel() {

    val broadcastChatApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val broadcastChatResponse: MutableLiveData<BroadcastChatResponse> = mutableLiveDataOf()
    val bcAvailabilityApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val bcAvailabilityResponse: MutableLiveData<BroadcastAvailabilityResponse> = mutableLiveDataOf()
    /**
     * These flags stay null until a status-true availability response arrives.
     */
    var hasBroadcastChatKos: Boolean? = null
    var hasAvailableRoom: Boolean? = null
    var broadcastChatAvailable: Boolean? = null
    val isLoadingGetChat: MutableLiveData<Boolean> = MutableLiveData(false)
    @VisibleForTesting
    val isLoadingAvailability: MutableLiveData<Boolean> = MutableLiveData(false)
    @VisibleForTesting
    val getChatDisposable = CompositeDisposable()

    var alreadyTrackFirstTimeVisit = false
    // Int.MAX_VALUE until a page response reports the real total
    @VisibleForTesting
    var totalItems: Int = Int.MAX_VALUE
    /**
     * Size of the accumulated list after the latest successful page.
     */
    var totalLastBCCount: Int = 0
    @VisibleForTesting
    var stillCallingLoadMore = false

    val broadcastChatList: MutableList<BroadcastChatModel> = arrayListOf()

    /**
     * Offset 0 restarts paging by clearing the list and resetting totalItems. Example: with 20
     * items loaded and totalItems 45, a call with offset 20 proceeds; once 45 are loaded, further
     * calls do nothing.
     */
    fun getBroadcastChat(offset: Int = 0) {
        val model = broadcastChatList.also {
            if (offset == 0) {
                it.clear()
                totalItems = Int.MAX_VALUE
            }
        }

        val isStillLoading = isLoadingGetChat.value == true
        // The flag is set immediately, whereas isLoadingGetChat changes only when a LOADING
        // response is handled, so both are checked to prevent a second request in between.
        if (model.size < totalItems && !isStillLoading && !stillCallingLoadMore) {
            stillCallingLoadMore = true
            callGetBroadcastChat(offset)
        }
    }

    @VisibleForTesting
    fun callGetBroadcastChat(offset: Int) {
        val disposable = BroadcastChatDataSource().getBroadcastChat(broadcastChatApiResponse, offset = offset)
        getChatDisposable.add(disposable)
    }

    /**
     * A disposed request delivers no SUCCESS or ERROR to reset the paging and loading flags, so
     * they are reset here.
     */
    fun cancelGetBroadcastChat() {
        getChatDisposable.clear()
        stillCallingLoadMore = false
        isLoadingGetChat.value = false
    }

    /**
     * Reports 0 instead of the sentinel before any page has loaded.
     */
    fun getExistingBCNumber(): Int {
        return if (totalItems == Int.MAX_VALUE) 0 else totalItems
    }

    fun getRedirectionSource(intent: Intent): String? {
        return if (intent.hasExtra("feature_broadcast_chat_extra_redirection_source")) {
            intent.getStringExtra("feature_broadcast_chat_extra_redirection_source")
        } else {
            null
        }
    }

    /**
     * Tracked in the base class disposables, not getChatDisposable, so cancelling chat paging
     * leaves this request running.
     */
    fun checkAvailability() {
        BroadcastChatDataSource().checkAvailability(
            bcAvailabilityApiResponse
        ).also {
            disposables.add(it)
        }
    }

    fun handleBroadcastChatResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            // LOADING only raises the loading flag; stillCallingLoadMore stays set until SUCCESS
            // or ERROR.
            StatusApiResponse.LOADING -> {
                isLoadingGetChat.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoadingGetChat.value = false
                handleSuccessBroadcastChatResponse(apiResponse)
            }

            StatusApiResponse.ERROR -> {
                isLoadingGetChat.value = false
                // Clearing the flag here lets the same offset be requested again.
                stillCallingLoadMore = false
                message.value = apiResponse.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBroadcastChatResponse(apiResponse: ApiResponse) {
        val broadcastChatResponse = getBroadcastChatResponse(apiResponse)
        if (broadcastChatResponse.isStatus) {
            broadcastChatList.addAll(broadcastChatResponse.data ?: emptyList())
            totalItems = broadcastChatResponse.pagination?.totalItems ?: 0
            totalLastBCCount = broadcastChatList.size
            this.broadcastChatResponse.value = broadcastChatResponse.copy(data = broadcastChatList)
        } else {
            message.value = broadcastChatResponse.meta?.message
        }
        stillCallingLoadMore = false
    }

    fun handleBCAvailabilityResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoadingAvailability.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoadingAvailability.value = false
                handleSuccessBCAvailabilityResponse(apiResponse)
            }

            StatusApiResponse.ERROR -> {
                isLoadingAvailability.value = false
                message.value = apiResponse.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBCAvailabilityResponse(apiResponse: ApiResponse) {
        val bcAvailabilityResponse = getBCAvailabilityResponse(apiResponse)
        if (bcAvailabilityResponse.isStatus) {
            hasBroadcastChatKos = bcAvailabilityResponse.data?.hasBroadcastChatKos
            hasAvailableRoom = bcAvailabilityResponse.data?.hasAvailableRoom
            broadcastChatAvailable = bcAvailabilityResponse.data?.broadcastChatAvailable
            this.bcAvailabilityResponse.value = bcAvailabilityResponse
        } else {
            message.value = bcAvailabilityResponse.meta?.message
        }
    }


    /**
     * Null flags count as unavailable.
     */
    fun isAvailable(): Boolean {
        return broadcastChatAvailable == true && hasAvailableRoom == true && hasBroadcastChatKos == true
    }

    @VisibleForTesting
    fun getBroadcastChatResponse(apiResponse: ApiResponse): BroadcastChatResponse {
        val decodedData = when {
            apiResponse.baseResponse?.data == null -> ""
            !apiResponse.dataResponse.isNullOrBlank() -> apiResponse.dataResponse
            else -> ApiResponse.decodeDataResponse(apiResponse.baseResponse!!.data)
        }

        val jsonObject = JSONObject(decodedData)
        return GSONManager.fromJson(
            jsonObject,
            BroadcastChatResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getBCAvailabilityResponse(apiResponse: ApiResponse): BroadcastAvailabilityResponse {
        val decodedData = when {
            apiResponse.baseResponse?.data == null -> ""
            !apiResponse.dataResponse.isNullOrBlank() -> apiResponse.dataResponse
            else -> ApiResponse.decodeDataResponse(apiResponse.baseResponse!!.data)
        }

        val jsonObject = JSONObject(decodedData)
        return GSONManager.fromJson(
            jsonObject,
            BroadcastAvailabilityResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    /**
     * Chat-page requests live in their own CompositeDisposable, so they are cleared here before
     * the base class cleanup.
     */
    override fun onCleared() {
        getChatDisposable.clear()
        super.onCleared()
    }
}

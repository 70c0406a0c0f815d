/*
 * Backs a kost-selection screen for broadcast chats. It reads extras from the launching intents,
 * pages through kosts from BroadcastChatDataSource, and fetches broadcast receivers for the chosen
 * kost. Each request posts ApiResponse states into a LiveData. handleGetKostResponse and
 * handleGetBroadcastReceiverResponse take those states, parse the JSON and publish typed results.
 * getKost and the kost handlers share the paging state (kostBroadcastItems, totalItems,
 * stillCallingLoadMore), so a new page is requested only after the previous one finishes, fails or
 * is cancelled.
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
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastReceiverResponse
import com.weldelin.dabang.feature.broadcastChat.networks.responses.KostBroadcastResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import org.json.JSONObject

class SelectKostViewModel : MamiViewModel() {
    // model
    var selectedKost = null as KostBroadcastModel?
    var selectedKostFromBC = null as KostBroadcastModel?
    var name = ""

    // api response
    val kostBroadcastApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    val kostBroadcastResponse: MutableLiveData<KostBroadcastResponse> = mutableLiveDataOf<KostBroadcastResponse>()
    private val kostBroadcastItems = arrayListOf<KostBroadcastModel>()
    /**
     * Read-only view of the same list that handleSuccessGetKostResponse appends to, so it grows as
     * pages arrive.
     */
    val kostBroadcastList: List<KostBroadcastModel>
        get() = kostBroadcastItems

    val getBroadcastReceiverApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    var broadcastChatReceiver: MutableLiveData<BroadcastReceiverEntity> = mutableLiveDataOf<BroadcastReceiverEntity>()

    val isLoadingGetBroadcastReceiver: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()

    var ownerMessage = ""
    var errorOwnerMessage = ""

    @VisibleForTesting
    var totalItems = Int.MAX_VALUE
    var redirectionSource = null as String?
    var alreadyTrackFirstTimeVisit = false
    var currentKostId = null as Int?
    var selectedBroadcastTemplate = null as BroadcastTemplateModel?
    var broadcastTemplateList = null as List<BroadcastTemplateModel>?
    var isChangeKost = false

    /**
     * Changed only by a successful kost response.
     */
    var totalAvailableKost = null as Int?
        private set

    @VisibleForTesting
    var stillCallingLoadMore = false

    fun processIntentFromBCPage(intent: Intent) {
        // When the extra is absent, the earlier value is kept.
        if (intent.hasExtra("extra_select_kost_redirection_source")) {
            redirectionSource = intent.getStringExtra("extra_select_kost_redirection_source")
        }
    }

    fun processIntentFromCreateBC(intent: Intent) {
        // Copied before the extras are read, so it is null when no kost is selected yet.
        currentKostId = selectedKost?.id
        if (intent.hasExtra("extra_selected_template_message")) {
            selectedBroadcastTemplate =
                intent.getParcelableExtra("extra_selected_template_message") as BroadcastTemplateModel?
            if (selectedBroadcastTemplate?.isNeedInputOwnerMessage == true) {
                if (intent.hasExtra("extra_owner_message")) {
                    ownerMessage = intent.getStringExtra("extra_owner_message").orEmpty()
                }
                if (intent.hasExtra("extra_error_owner_message")) {
                    errorOwnerMessage = intent.getStringExtra("extra_error_owner_message").orEmpty()
                }
            }
        }
        if (intent.hasExtra("extra_broadcast_template_list")) {
            broadcastTemplateList =
                intent.getParcelableArrayListExtra("extra_broadcast_template_list")
        }
        if (intent.hasExtra("extra_is_change_kost")) {
            isChangeKost = intent.getBooleanExtra("extra_is_change_kost", false)
        }
        if (intent.hasExtra("extra_kost_broadcast")) {
            selectedKostFromBC = intent.getParcelableExtra("extra_kost_broadcast") as KostBroadcastModel?
        }
    }

    /**
     * An offset of 0 starts a new search by clearing the selection, the items and the total. For
     * example, with totalItems 25 and 25 items loaded, getKost(25) returns early, while getKost(0,
     * "a") resets the state and loads again.
     */
    fun getKost(offset: Int = 0, name: String = "") {
        // Stored before the guard so that later page calls reuse the same search name.
        this.name = name
        if (offset == 0) {
            selectedKost = null
            kostBroadcastItems.clear()
            totalItems = Int.MAX_VALUE
        }

        // Skips the call when every item is loaded, a page is loading, or a request is still
        // pending.
        if (kostBroadcastItems.size >= totalItems || isLoading.value == true || stillCallingLoadMore) return
        stillCallingLoadMore = true
        callGetKost(offset)
    }

    fun getBroadcastReceiver() {
        // Does nothing when no kost is selected or its id is null.
        selectedKost?.id?.let {
            disposables.add(
                BroadcastChatDataSource().getBroadcastReceiver(
                    getBroadcastReceiverApiResponse,
                    it,
                ),
            )
        }
    }

    /**
     * Posts the same response again so observers redraw the list with the new selection.
     */
    fun refreshListAfterSelection(selectedKost: KostBroadcastModel?) {
        val data = kostBroadcastResponse.value
        this.selectedKost = selectedKost
        kostBroadcastResponse.value = data
    }

    fun handleGetKostResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGetKostResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                // Clearing the flag lets the next scroll retry; items already loaded are kept.
                stillCallingLoadMore = false
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
            StatusApiResponse.LOADING -> showLoading()
        }
    }

    fun handleGetBroadcastReceiverResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> handleSuccessGetBroadcastReceiverResponse(response = response)
            StatusApiResponse.ERROR -> {
                isLoadingGetBroadcastReceiver.value = false
            }
            StatusApiResponse.LOADING -> {
                isLoadingGetBroadcastReceiver.value = true
            }
        }
    }

    fun isNotLoadingBroadcastReceiver(): Boolean {
        return isLoadingGetBroadcastReceiver.value != true
    }

    fun cancelGetKost() {
        // Disposes every pending request in disposables, including a receiver fetch.
        disposables.clear()
        stillCallingLoadMore = false
        isLoading.value = false
    }

    @VisibleForTesting
    public fun callGetKost(offset: Int) {
        disposables.add(
            BroadcastChatDataSource().getKostBroadcast(
                liveData = kostBroadcastApiResponse,
                name = name,
                offset = offset,
            ),
        )
    }

    @VisibleForTesting
    fun handleSuccessGetKostResponse(apiResponse: ApiResponse) {
        val response = getKostResponse(apiResponse)
        if (response.isStatus) {
            // Appends this page; missing data or rooms adds nothing.
            val room = response.data?.rooms ?: emptyList()
            kostBroadcastItems.addAll(room)
            totalItems = response.pagination?.totalItems ?: 0
            totalAvailableKost = response.totalAvailableKos
            // The published copy carries the whole accumulated list as rooms, so observers see all
            // pages, not only the latest.
            kostBroadcastResponse.value = response.copy(data = response.data?.copy(rooms = this.kostBroadcastItems))
        } else {
            message.value = response.meta?.message
        }
        // Cleared in both branches so paging can continue after a failed status.
        stillCallingLoadMore = false
    }

    @VisibleForTesting
    fun getKostResponse(apiResponse: ApiResponse): KostBroadcastResponse {
        // Uses dataResponse when it is not blank, otherwise decodes baseResponse.data. When
        // baseResponse.data is null the input is an empty string, which JSONObject rejects with a
        // JSONException.
        val json = JSONObject(
            apiResponse.baseResponse?.data?.let {
                if (!apiResponse.dataResponse.isNullOrBlank()) apiResponse.dataResponse
                else ApiResponse.decodeDataResponse(it)
            } ?: "",
        )
        // The request path is passed to GSONManager together with the JSON.
        val endPoint = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(
            json = json,
            kelas = KostBroadcastResponse::class.java,
            url = endPoint,
        )
    }

    @VisibleForTesting
    fun handleSuccessGetBroadcastReceiverResponse(response: ApiResponse) {
        val response = getBroadcastReceiverResponse(response = response)
        if (response.isStatus) {
            // Records which kost the shown receivers belong to, only when the status succeeds.
            currentKostId = selectedKost?.id
            broadcastChatReceiver.value = response.data
        }
        // Cleared whether or not the status succeeded.
        isLoadingGetBroadcastReceiver.value = false
    }

    @VisibleForTesting
    fun getBroadcastReceiverResponse(response: ApiResponse): BroadcastReceiverResponse {
        // Same source choice as getKostResponse: non-blank dataResponse first, else the decoded
        // baseResponse.data.
        val json = JSONObject(
            response.baseResponse?.data?.let {
                if (!response.dataResponse.isNullOrBlank()) response.dataResponse
                else ApiResponse.decodeDataResponse(it)
            } ?: "",
        )
        val route = response.data?.first?.url?.path
        return GSONManager.fromJson(
            json = json,
            kelas = BroadcastReceiverResponse::class.java,
            url = route,
        )
    }
}

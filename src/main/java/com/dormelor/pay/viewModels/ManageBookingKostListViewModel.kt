/*
 * Loads the owner's room lists for each booking-status filter, loads a status summary with counts
 * per status, and sends a bulk registration request. Each request method gives a new
 * RoomDataSource the raw ApiResponse LiveData to report into, and keeps the returned disposable in
 * the shared disposables. The matching handle method is then called with each ApiResponse. It
 * switches a loading flag, decodes the body on success and publishes the parsed model, or puts an
 * error text into the shared message LiveData. The summary fills bbkStatusModel, which the have*
 * checks read, and filterSelected drives the isFilter* checks.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.RoomInformationResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import org.json.JSONObject

class ManageBookingKostListViewModel : MamiViewModel() {
    companion object {
        const val FILTER_ALL = "all"
        const val FILTER_NOT_ACTIVE = "not_active"
        const val FILTER_WAITING = "waiting"
        const val FILTER_APPROVE = "approve"
    }

    /**
     * Paging offsets sent with each list request, one per filter. No method in this class changes
     * them, so the caller must advance or reset them between pages.
     */
    var offsetDataNotActive = 0
    var offsetDataIsWaiting = 0
    var offsetDataApproved = 0

    /**
     * No method in this class reads or fills these lists; callers manage them.
     */
    var notActiveRooms: ArrayList<RoomModel> = arrayListOf()
    var waitingRooms: ArrayList<RoomModel> = arrayListOf()
    var approvedRooms: ArrayList<RoomModel> = arrayListOf()

    /**
     * Each filter has a pair of LiveData: the raw ApiResponse that the data source reports into,
     * and the decoded RoomListResponse set by handleResponseRoomList.
     */
    var roomNotActiveListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomNotActiveListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    var roomWaitingListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomWaitingListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    var roomApprovedListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomApprovedListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    /**
     * Raw result of getInformationRooms, meant to be passed to
     * handleRoomsInformationStatusResponse.
     */
    val roomsInformationApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Stays null until a summary response decodes with status true, so every have* check returns
     * false before then.
     */
    var bbkStatusModel: MutableLiveData<BbkStatusModel> = mutableLiveDataOf()

    val registerBbkBulkApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val registerBbkBulkResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()

    val listPropertyViewModel = ListPropertyViewModel()

    val isLoadingNotActiveKost: MutableLiveData<Boolean> = mutableLiveDataOf()

    @VisibleForTesting
    val isLoadingWaitingKost: MutableLiveData<Boolean> = mutableLiveDataOf()

    val isLoadingApprovedKost: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Starts at FILTER_ALL and is only changed from outside; the isFilter* checks compare against
     * it.
     */
    var filterSelected: String = FILTER_ALL

    fun getInformationRooms() {
        disposables.add(RoomDataSource().getInformatinRooms(roomsInformationApiResponse))
    }

    fun getRoomBookingList(
        filter: String
    ) {
        // Only the three status filters start a request. FILTER_ALL or any other string falls
        // through and does nothing, and offsetData* is sent unchanged.
        when (filter) {
            FILTER_NOT_ACTIVE -> {
                disposables.add(
                    RoomDataSource().getRoomBookingList(
                        roomNotActiveListApiResponse,
                        FILTER_NOT_ACTIVE,
                        offsetDataNotActive
                    )
                )
            }

            FILTER_APPROVE -> {
                disposables.add(
                    RoomDataSource().getRoomBookingList(
                        roomApprovedListApiResponse,
                        FILTER_APPROVE,
                        offsetDataApproved
                    )
                )
            }

            FILTER_WAITING -> {
                disposables.add(
                    RoomDataSource().getRoomBookingList(
                        roomWaitingListApiResponse,
                        FILTER_WAITING,
                        offsetDataIsWaiting
                    )
                )
            }
        }

    }

    /**
     * Parses the body of a successful list response. A non-blank dataResponse is used as is.
     * Otherwise baseResponse.data is decoded. If baseResponse.data is null, null is returned.
     */
    @VisibleForTesting
    fun getRoomListRealResponse(response: ApiResponse): RoomListResponse? {
        // dataResponse is only looked at when baseResponse.data is non-null. A null baseResponse
        // or data returns null even if dataResponse holds text.
        val decodeResponse = response.baseResponse?.data?.let {
            val tempResponse = response.dataResponse
            if (tempResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                tempResponse
            }
        } ?: return null
        // JSONObject throws JSONException when the text is not a JSON object. It is not caught
        // here, so the exception reaches the caller of the handler.
        val jsonObjData = JSONObject(decodeResponse)
        // Path of the first request URL, which may be null, handed to GSONManager along with the
        // JSON.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObjData, RoomListResponse::class.java, path)
    }


    /**
     * Same decode order and null rules as getRoomListRealResponse, but the result is parsed as
     * RoomInformationResponse.
     */
    @VisibleForTesting
    fun getRoomsInformationRealResponse(response: ApiResponse): RoomInformationResponse? {
        val decodeResponse = response.baseResponse?.data?.let {
            val tempResponse = response.dataResponse
            if (tempResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                tempResponse
            }
        } ?: return null
        val jsonObjData = JSONObject(decodeResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObjData, RoomInformationResponse::class.java, path)
    }

    fun activateAllKosToBbk() {
        // Unlike the GET lists, this data source is built with ApiMethod.POST.
        disposables.add(RoomDataSource(ApiMethod.POST).registerBbkBulk(registerBbkBulkApiResponse))
    }

    fun isFilterAll(): Boolean {
        return filterSelected == FILTER_ALL
    }

    /**
     * The "active" filter is the FILTER_APPROVE value.
     */
    fun isFilterActive(): Boolean {
        return filterSelected == FILTER_APPROVE
    }

    fun isFilterNotActive(): Boolean {
        return filterSelected == FILTER_NOT_ACTIVE
    }

    fun isFilterWaiting(): Boolean {
        return filterSelected == FILTER_WAITING
    }

    /**
     * takeIf yields null both when no summary is loaded and when the count is not positive. For
     * example, approve = 0 gives false and approve = 3 gives true.
     */
    fun haveActiveBooking(): Boolean {
        return bbkStatusModel.value?.takeIf { it.approve > 0 } != null
    }

    fun haveWaitingBooking(): Boolean {
        return bbkStatusModel.value?.takeIf { it.waiting > 0 } != null
    }

    fun haveNotActiveBooking(): Boolean {
        // "Not active" counts both rejected and other rooms. For example, reject = 0 and other = 2
        // gives true.
        return bbkStatusModel.value?.takeIf { it.reject > 0 || it.other > 0 } != null
    }

    fun haveKostItem(): Boolean {
        // True when any of the four counts is positive. All zero or no summary gives false.
        return bbkStatusModel.value?.takeIf { it.approve > 0 || it.waiting > 0 || it.reject > 0 || it.other > 0 } != null
    }

    /**
     * filter must be the same value used for the request. Any other value, including FILTER_ALL,
     * changes no LiveData on LOADING or SUCCESS, but ERROR still sets message.
     */
    fun handleResponseRoomList(response: ApiResponse, filter: String) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                when (filter) {
                    FILTER_WAITING -> {
                        isLoadingWaitingKost.value = true
                    }
                    FILTER_APPROVE -> {
                        isLoadingApprovedKost.value = true
                    }
                    FILTER_NOT_ACTIVE -> {
                        isLoadingNotActiveKost.value = true
                    }
                }
            }
            StatusApiResponse.SUCCESS -> {
                when (filter) {
                    FILTER_WAITING -> {
                        isLoadingWaitingKost.value = false
                        // The loading flag is cleared before decoding. If decoding returns null,
                        // null is published to the list LiveData.
                        roomWaitingListResponse.value = getRoomListRealResponse(response)
                    }
                    FILTER_APPROVE -> {
                        isLoadingApprovedKost.value = false
                        roomApprovedListResponse.value = getRoomListRealResponse(response)
                    }
                    FILTER_NOT_ACTIVE -> {
                        isLoadingNotActiveKost.value = false
                        roomNotActiveListResponse.value = getRoomListRealResponse(response)
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                when (filter) {
                    FILTER_WAITING -> {
                        isLoadingWaitingKost.value = false
                    }
                    FILTER_APPROVE -> {
                        isLoadingApprovedKost.value = false
                    }
                    FILTER_NOT_ACTIVE -> {
                        isLoadingNotActiveKost.value = false
                    }
                }
                // The server errorMessage is preferred; the fixed text is used only when it is
                // null.
                message.value = response.errorMessage ?: "Gagal memuat daftar properti, cek koneksi Anda."
            }
        }
    }

    /**
     * Uses the shared isLoading from MamiViewModel rather than the per-filter flags.
     */
    fun handleRoomsInformationStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val realResponse = getRoomsInformationRealResponse(response)
                // A null decode leaves bbkStatusModel and message untouched. status false shows
                // meta's message, which may itself be null.
                if (realResponse != null) {
                    if (realResponse.status) {
                        bbkStatusModel.value = realResponse.bbkStatus
                    } else {
                        message.value = realResponse.meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat filter status"
            }
        }
    }


    /**
     * Same decode order and null rules as the other helpers, parsed as StatusResponse.
     */
    @VisibleForTesting
    fun getActivateAllKosRealResponse(response: ApiResponse): StatusResponse? {
        val decodeResponse = response.baseResponse?.data?.let {
            val tempResponse = response.dataResponse
            if (tempResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                tempResponse
            }
        } ?: return null
        val jsonObjData = JSONObject(decodeResponse)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObjData, StatusResponse::class.java, path)
    }

    fun handleActivateAllKosResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val realResponse = getActivateAllKosRealResponse(response)

                // A null decode publishes nothing, so observers of registerBbkBulkResponse see no
                // update for that response.
                if (realResponse != null) {
                    registerBbkBulkResponse.value = realResponse
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat filter status"
            }
        }
    }
}

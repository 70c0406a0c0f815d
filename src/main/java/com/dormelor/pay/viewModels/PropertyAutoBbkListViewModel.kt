/*
 * Loads an owner's rooms for automatic booking activation as two separately paged lists ("waiting"
 * and "not active"), fetches a summary of activation status counts, and can register all
 * properties in one bulk request. Each request is made through a new RoomDataSource, which writes
 * into one of the raw ApiResponse LiveData fields. A matching handle method takes each emission
 * and drives the loading flags from it. On success it unwraps the JSON payload through a
 * get...RealResponse helper and publishes the typed result, and on failure it publishes error
 * text. Request subscriptions are collected in the inherited disposables. processIntent fills the
 * screen parameters from the launching Intent.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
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
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.RoomInformationResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import org.json.JSONObject

class PropertyAutoBbkListViewModel: MamiViewModel() {
    /**
     * Written only by processIntent from the "extra_room_id" extra; it keeps its previous value
     * when that extra is absent.
     */
    var roomIdNewKost: Int? = null

    /**
     * Sent as the paging offset of the matching list request; no method here advances them, so
     * callers must update them between pages.
     */
    var offsetDataNotActive = 0
    var offsetDataIsWaiting = 0

    /**
     * No method in this class reads or writes these lists; they are held here for callers.
     */
    var newRooms = arrayListOf<RoomModel>()

    var notActiveRooms = arrayListOf<RoomModel>()
    var waitingRooms = arrayListOf<RoomModel>()

    /**
     * Each list has a pair of fields: the raw ApiResponse that the data source emits, and the
     * parsed RoomListResponse that handleResponseRoomList publishes.
     */
    var roomNotActiveListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomNotActiveListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    var roomWaitingListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomWaitingListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    val roomsInformationApiResponse= mutableLiveDataOf<ApiResponse>()
    val roomsInformationResponse= mutableLiveDataOf<RoomInformationResponse>()

    val bbkStatusModel = mutableLiveDataOf<BbkStatusModel>()

    val registerBbkBulkApiResponse = mutableLiveDataOf<ApiResponse>()
    val registerBbkBulkResponse= mutableLiveDataOf<StatusResponse>()

    val isHasMoreNotActiveRooms = mutableLiveDataOf<Boolean>()
    val isHasMoreWaitingRooms = mutableLiveDataOf<Boolean>()

    val isLoadingNotActiveKost = mutableLiveDataOf<Boolean>()
    @VisibleForTesting
    val isLoadingWaitingKost = mutableLiveDataOf<Boolean>()

    /**
     * Set on every successful status response; true unless the counts show other, rejected, or
     * only-waiting rooms.
     */
    val showPopupInterceptBbk = mutableLiveDataOf<Boolean>()

    var isDirectBooking: MutableLiveData<Boolean> = mutableLiveDataOf()
    var redirectionSource = RedirectionSourceBookingEnum.ELSE.source

    var errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Chooses the target LiveData, filter constant and offset for one list, so the two lists load
     * and page independently.
     */
    fun getRoomBookingList(isWaiting: Boolean = false) {
        if (isWaiting) {
            disposables.add(RoomDataSource().getRoomBookingAutoBbkList(roomWaitingListApiResponse, FILTER_WAITING, offsetDataIsWaiting))
        } else {
            disposables.add(RoomDataSource().getRoomBookingAutoBbkList(roomNotActiveListApiResponse, FILTER_NOT_ACTIVE, offsetDataNotActive))
        }
    }

    /**
     * Uses a POST data source, unlike the list and information requests, which use the default
     * constructor.
     */
    fun activateAllKosToBbk() {
        this.disposables.add(
                RoomDataSource(ApiMethod.POST)
                        .registerBbkBulk(registerBbkBulkApiResponse)
        )
    }

    @VisibleForTesting
    fun getActivateAllKosRealResponse(response: ApiResponse): StatusResponse? {

        val baseData = response.baseResponse?.data
        // The raw dataResponse string is preferred when present; only a blank or null one falls
        // back to decoding baseResponse.data. With no baseResponse.data null is returned.
        val dataJson = if (baseData != null)
            response.dataResponse.takeIf {
                !it.isNullOrBlank()
            }
                ?: ApiResponse.decodeDataResponse(
                    baseData
                )
        else return null

        // JSONObject throws JSONException on malformed text; nothing here catches it, so it
        // reaches the calling handler.
        val decodedJson = JSONObject(dataJson)
        // The path of the request URL, taken from the first element of response.data, is passed to
        // GSONManager together with the target class.
        val responseApiPath = response.data?.first?.url?.path

        return GSONManager.fromJson(decodedJson,  StatusResponse::class.java, responseApiPath)
    }

    fun getInformationRooms() {
        disposables.add(RoomDataSource().getInformatinRooms(roomsInformationApiResponse))
    }

    /**
     * Counts the properties that still need activation, for example other 2 and reject 1 give 3;
     * returns 0 until a status has been loaded.
     */
    fun getTotalPropertyActivation(): Int {
        bbkStatusModel.value?.let {
            return it.other + it.reject
        }

        return 0
    }

    @VisibleForTesting
    fun getRoomListRealResponse(response: ApiResponse): RoomListResponse? {

        val baseData = response.baseResponse?.data
        // Same extraction as getActivateAllKosRealResponse; only the target type differs.
        val dataJson = if (baseData != null)
            response.dataResponse.takeIf {
                !it.isNullOrBlank()
            }
                ?: ApiResponse.decodeDataResponse(
                    baseData
                )
        else return null

        val decodedJson = JSONObject(dataJson)
        val responseApiPath = response.data?.first?.url?.path

        return GSONManager.fromJson(decodedJson,  RoomListResponse::class.java, responseApiPath)
    }

    @VisibleForTesting
    fun getRoomsInformationRealResponse(response: ApiResponse): RoomInformationResponse? {

        val baseData = response.baseResponse?.data
        // Same extraction again, parsed into RoomInformationResponse.
        val dataJson = if (baseData != null)
            response.dataResponse.takeIf {
                !it.isNullOrBlank()
            }
                ?: ApiResponse.decodeDataResponse(
                    baseData
                )
        else return null

        val decodedJson = JSONObject(dataJson)
        val responseApiPath = response.data?.first?.url?.path

        return GSONManager.fromJson(decodedJson,  RoomInformationResponse::class.java, responseApiPath)
    }

    /**
     * Drives the shared isLoading flag. A parsed response whose status is false puts its meta
     * message into errorMessage. A null parse result only clears loading and publishes nothing
     * else.
     */
    fun handleActivateAllKosResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val responseActivateAllKos = getActivateAllKosRealResponse(response)
                if (responseActivateAllKos != null) {
                    if (responseActivateAllKos.status) {
                        registerBbkBulkResponse.value = responseActivateAllKos
                    } else {
                        errorMessage.value = responseActivateAllKos.meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Only the loading flag of the list named by isWaiting changes, so the two lists can load at
     * once without clearing each other's spinner.
     */
    fun handleResponseRoomList(response: ApiResponse, isWaiting: Boolean) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (isWaiting)
                    isLoadingWaitingKost.value = true
                else
                    isLoadingNotActiveKost.value = true
            }
            StatusApiResponse.SUCCESS -> {
                if (isWaiting) {
                    isLoadingWaitingKost.value = false
                    // The parsed value may be null when the response carries no base data, and it
                    // is published as is.
                    roomWaitingListResponse.value = getRoomListRealResponse(response)
                } else {
                    isLoadingNotActiveKost.value = false
                    roomNotActiveListResponse.value = getRoomListRealResponse(response)
                }
            }
            StatusApiResponse.ERROR -> {
                if (isWaiting)
                    isLoadingWaitingKost.value = false
                else
                    isLoadingNotActiveKost.value = false
                // Errors go to message, not errorMessage, with fixed fallback text when the
                // response has none.
                message.value = response.errorMessage ?: "Gagal memuat daftar properti, cek koneksi Anda."
            }
        }
    }

    /**
     * Handles the status-summary request. On success it caches the counts in the session, then
     * publishes the counts, the full response and the popup decision.
     */
    fun handleRoomsInformationStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val responseInformationRoom = getRoomsInformationRealResponse(response)
                if (responseInformationRoom != null) {
                    if (responseInformationRoom.status) {
                        responseInformationRoom.bbkStatus?.let {
                            try {
                                // A serialization failure is swallowed, so the LiveData updates
                                // below still run.
                                val bbkStatusModel = GSONManager.toJson(it)
                                MamiApp.sessionManager.bbkStatusModel = bbkStatusModel
                            }
                            catch (e: Exception) {}
                        }

                        // Worked cases for the popup rule below: other 0, reject 0, approve 0,
                        // waiting 3 gives false; the same with approve 1 gives true; a null
                        // bbkStatus gives true.
                        bbkStatusModel.value = responseInformationRoom.bbkStatus
                        roomsInformationResponse.value = responseInformationRoom
                        // false when there are other/rejected rooms, or waiting rooms and none approved
                        showPopupInterceptBbk.value = responseInformationRoom.bbkStatus?.let { bbk ->
                            !(bbk.other > 0 || bbk.reject > 0 || (bbk.approve == 0 && bbk.waiting > 0))
                        } ?: true
                    } else {
                        // A response that parses but reports status false shows its meta message
                        // and leaves the counts and popup flag unchanged.
                        message.value = responseInformationRoom.meta?.message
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
     * Keeps the owner's booking-activation counts in the session as JSON, as the status response
     * handler does, for screens that read them later; a null status or a serialization failure
     * leaves the session as it is.
     */
    fun handleBbkStatus(model: BbkStatusModel?) {
        model ?: return
        try {
            MamiApp.sessionManager.bbkStatusModel = GSONManager.toJson(model)
        } catch (e: Exception) {}
    }

    /**
     * Reads only the extras that are present, so a missing extra leaves the current value in
     * place.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_room_id")) {
            val idKost = intent.getStringExtra("extra_room_id")
            // An empty or null id gives null; a non-numeric id makes toInt throw
            // NumberFormatException, which is not caught here.
            roomIdNewKost = if (!idKost.isNullOrEmpty()) idKost.toInt() else null;
        }

        if (intent.hasExtra("extra_is_direct_booking")) {
            isDirectBooking.value = intent.getBooleanExtra("extra_is_direct_booking", false)
        }

        if (intent.hasExtra("extra_redirection_source")) {
            // A present but null extra becomes an empty string, replacing the ELSE default.
            redirectionSource = intent.getStringExtra("extra_redirection_source") ?: ""
        }
    }

    /**
     * Filter values sent to the list request to choose which rooms come back.
     */
    companion object {
        const val FILTER_WAITING = "waiting"
        const val FILTER_NOT_ACTIVE = "not_active"
    }
}

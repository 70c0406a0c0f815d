/*
 * Holds owner details read from the launching Intent and loads rooms with the approve status in a
 * single request of up to 100 items. RoomDataSource posts ApiResponse statuses into
 * statusRoomListResponse, and handleResponseRoomList maps them: LOADING sets isLoading, SUCCESS
 * parses and publishes the room list to rooms, and failures set message. No empty view is kept
 * here, so every failure goes to message whatever the offset. processIntent has to run before the
 * owner fields or the DBET values are read.
 */
package com.dormelor.pay.viewModels

import android.content.Intent

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.RoomListResponse

import org.json.JSONObject

class MainListTenantViewModel : NetworkViewModel() {
    /**
     * Stays null until processIntent runs and is false afterwards when the extra is missing.
     */
    var isEnableDBET: Boolean? = null
    /**
     * Nothing here reassigns it, so every loadRoomList request starts at 0.
     */
    private var offset: Int = 0
    var onboardingAddTenantMessage: String? = null
    /**
     * Page size sent with every request.
     */
    private val limit = 100
    var statusRoomListResponse = mutableLiveDataOf<ApiResponse>()
    var rooms = mutableLiveDataOf<List<RoomModel>>()
    var filters = ArrayList<Int>()
    var ownerName = mutableLiveDataOf<String>()
    var ownerPhone = mutableLiveDataOf<String>()
    var ownerEmail = mutableLiveDataOf<String>()

    companion object {
        const val ERROR_MESSAGE = "Gagal memuat daftar properti, cek koneksi Anda."
        const val STATUS_APPROVE = "approve"
    }

    /**
     * getStringExtra gives null for a missing extra, so each owner LiveData and
     * onboardingAddTenantMessage can hold null.
     */
    fun processIntent(intent: Intent) {
        ownerName.value = intent.getStringExtra("owner_name")
        ownerPhone.value = intent.getStringExtra("owner_phone")
        ownerEmail.value = intent.getStringExtra("owner_email")
        isEnableDBET = intent.getBooleanExtra("is_enable_dbet", false)
        onboardingAddTenantMessage = intent.getStringExtra("dbet_onboarding_msg")
    }

    /**
     * The limit, the current offset and STATUS_APPROVE are sent together; results arrive only
     * through statusRoomListResponse.
     */
    fun loadRoomList() {
        disposables.add(
            RoomDataSource().getRoomListWithLimit(
                limit,
                offset,
                STATUS_APPROVE,
                statusRoomListResponse
            )
        )
    }

    fun handleResponseRoomList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessRoomResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A null errorMessage falls back to ERROR_MESSAGE.
                message.value = response.errorMessage ?: ERROR_MESSAGE
            }
            else -> {}
        }
    }

    private fun handleSuccessRoomResponse(response: ApiResponse) {
        isLoading.value = false
        val roomListResponse = getRoomListResponse(response)
        // A null parse result or status false leaves rooms unchanged and shows the server's meta
        // message or the fallback.
        if (roomListResponse != null && roomListResponse.status) {
            rooms.value = roomListResponse.data
        } else {
            message.value = roomListResponse?.meta?.message ?: ERROR_MESSAGE
        }
    }

    // Prefers the already decoded payload and falls back to decoding the raw data.
    fun getRoomListResponse(response: ApiResponse): RoomListResponse? {
        // Returns null before parsing when baseResponse or its data is null; malformed JSON text
        // makes the JSONObject constructor throw here.
        return GSONManager.fromJson(
            JSONObject(
                response.baseResponse?.data?.let { rawData ->
                    response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(rawData)
                } ?: return null),
            RoomListResponse::class.java,
            response.data?.first?.url?.path
        )
    }

}

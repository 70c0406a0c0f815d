/*
 * Loads a RoomModel from an Intent, fetches its detail from the server and sends booking status
 * changes, exposing the results as LiveData. processIntent seeds roomModel, and
 * sendChangeStatusBooking and getDetailRoom need it; without it, both do nothing.
 * handleDetailRoomResponse handles the loading, success and error states of a detail response,
 * using getSuccessDetailRoomResponse to parse the body. A successful body replaces roomModel.
 * Change-status results are posted to changeStatusBookingResponse, which this class does not read
 * itself.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.StatusBookingChangeModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import org.json.JSONObject

class DetailPropertyViewModel : MamiViewModel() {

    var changeStatusBookingResponse = mutableLiveDataOf<ApiResponse>()

    var roomModel = mutableLiveDataOf<RoomModel>()
    var isBookingActive = mutableLiveDataOf<Boolean>()
    var statusDetailRoomResponse = mutableLiveDataOf<ApiResponse>()
    var isBookingActiveStatus = mutableLiveDataOf<Boolean>()
    var bookingActiveStatusText = mutableLiveDataOf<String>()
    var isStatusWaitingOfBooking = mutableLiveDataOf<Boolean>()
    var isStatusApprovedOfBooking = mutableLiveDataOf<Boolean>()
    var isShowRequestButtonBooking = mutableLiveDataOf<Boolean>()
    var statusBookingMessage = mutableLiveDataOf<String>()
    /**
     * Set to true on each change request; nothing in this class sets it back to false.
     */
    var isProcessChangeStatusBooking = true

    fun processIntent(intent: Intent) {
        // Without a "room" extra, roomModel and isBookingActive keep their previous values.
        if (intent.getParcelableExtra<RoomModel>("room") != null) {
            roomModel.value = intent.getParcelableExtra("room")
            isBookingActive.value = roomModel.value?.bookingStatus
        }
    }

    fun sendChangeStatusBooking(isActive: Boolean) {
        val room = roomModel.value
        if (room != null) {
            isProcessChangeStatusBooking = true
            // isActive false gives status code 2, and true gives 1.
            val statusCode = if (isActive.not()) 2 else 1
            val request = StatusBookingChangeModel().apply {
                // roomBooking is copied from the current room, while room.id is passed separately
                // to changeStatusBookingRoom.
                bookingRoom = room.roomBooking
                status = statusCode
            }

            disposables.add(BookingDataSource(ApiMethod.POST)
                .changeStatusBookingRoom(room.id, request.asPostParams(), changeStatusBookingResponse))
        }
    }

    fun getDetailRoom() {
        roomModel.value?.let {
            // Results go to statusDetailRoomResponse; with no room set, no request is made.
            disposables.add(RoomDataSource().getDetailRoom(it.id, statusDetailRoomResponse))
        }
    }

    @VisibleForTesting
    fun getSuccessDetailRoomResponse(response: ApiResponse): DetailRoomResponse? {
        val data = response.baseResponse?.data
        // Without base response data nothing is parsed and null is returned.
        val decryptedData = if (data != null) {
            val dataResponse = response.dataResponse
            // A non-blank dataResponse is preferred over decoding the base response data.
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                dataResponse
            }
        } else return null
        // The third argument is the URL path of the first entry in response.data, or null when any
        // part of that chain is missing.
        return GSONManager.fromJson(
                JSONObject(decryptedData),
                DetailRoomResponse::class.java,
                response.data?.first?.url?.path
        )
    }

    fun handleDetailRoomResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val successResponse = getSuccessDetailRoomResponse(response)
                // These three fields are set even when status is false, and become null when the
                // body cannot be parsed.
                isBookingActiveStatus.value = successResponse?.bookingActive
                bookingActiveStatusText.value = successResponse?.bookingActiveStatus
                statusBookingMessage.value = successResponse?.statusBookingMessage
                // A null body counts as a failure here, so message is set to null. The room is
                // replaced only when status is true.
                if (successResponse?.status == true) {
                    roomModel.value = successResponse.room
                } else {
                    message.value = successResponse?.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A fixed fallback message is used when the response has no error text.
                message.value = response.errorMessage ?: "Gagal merubah status booking"
            }
        }
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val EXTRA_ROOM_ID = "room_id"
    }

}

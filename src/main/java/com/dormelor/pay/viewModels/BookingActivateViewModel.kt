/*
 * Sends a POST that activates booking for rooms passed in through an Intent and reports whether
 * the server accepted it. processIntent has to run before bookingActivate, because the room ids it
 * collects become the request body. The caller feeds values of statusResponse into
 * handleBookingActivateResponse. On SUCCESS that handler parses a StatusResponse and publishes its
 * flag through statusBookingActive.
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
import com.dormelor.pay.models.MultipleBookingActivateModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import org.json.JSONObject

class BookingActivateViewModel: MamiViewModel() {

    var isTermConditionFinished = false
    var isFirstBookingActivation = false

    /**
     * This list only ever grows, because processIntent appends to it, so a second call would
     * repeat room ids in the request.
     */
    val rooms: MutableList<RoomModel> = arrayListOf()

    var statusResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var statusBookingActive = mutableLiveDataOf<Boolean>()

    fun bookingActivate(){
        disposables.add(
            BookingDataSource(ApiMethod.POST).bookingActivate(statusResponse, getBookingActivatePostParams())
        )
    }

    @VisibleForTesting
    fun getBookingActivatePostParams(): String {
        // The body carries only room ids. For example, rooms with ids 3 and 7 give an id list of
        // [3, 7], and no rooms give an empty list.
        val regCompletePostParams = MultipleBookingActivateModel()
        regCompletePostParams.id = rooms.map { it.id }.toMutableList()
        return GSONManager.toJson(regCompletePostParams)
    }

    //get booking activate response
    @VisibleForTesting
    fun getBookingActivateRealResponse(response: ApiResponse): StatusResponse? {
        // Returns null when baseResponse or its data is null. Otherwise it prefers a non-blank
        // dataResponse and falls back to decoding baseResponse.data.
        val dataResponse: String
        val url = response.data?.first?.url?.path
        if(response.baseResponse != null && response.baseResponse!!.data != null){
            dataResponse = if(response.dataResponse.isNullOrBlank()){
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            }
            else {
                response.dataResponse!!
            }
        }
        else return null

        return GSONManager.fromJson(JSONObject(dataResponse), StatusResponse::class.java, url)
    }

    fun handleBookingActivateResponse (response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A null errorMessage is replaced by the fixed activation-failure text.
                message.value =
                    if(response.errorMessage == null) "Gagal aktivasi booking"
                    else response.errorMessage
            }

            StatusApiResponse.SUCCESS -> handleSuccessBookingActivateResponse(response)
        }
    }

    @VisibleForTesting
    fun handleSuccessBookingActivateResponse(response: ApiResponse) {
        isLoading.value = false
        val respStatus = getBookingActivateRealResponse(response)
        // When parsing returns null, neither message nor statusBookingActive changes, so observers
        // see only isLoading turn false.
        if (respStatus != null) {
            // On failure, message is set before statusBookingActive, so an observer of the flag
            // finds the message already updated, even if that message is null.
            if (!respStatus.status) {
                message.value = respStatus.meta?.message
            }
            statusBookingActive.value = respStatus.status
        }
    }

    fun processIntent(intent: Intent) {
        // If the extra is absent, this is treated as not being the first activation.
        isFirstBookingActivation = intent.getBooleanExtra("extra_is_first_booking_activation", false)
        if (intent.hasExtra("extra_rooms")) {
            // A present but null list is treated as empty, so rooms stays as it was.
            val extraRooms = intent.getParcelableArrayListExtra<RoomModel>("extra_rooms") ?: ArrayList()
            this.rooms.addAll(extraRooms)
        }
    }
}

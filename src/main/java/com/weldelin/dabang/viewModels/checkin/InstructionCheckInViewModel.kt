/*
 * Backs a check-in instructions screen. It holds the booking read from the launching intent,
 * builds a map link from that booking's room coordinates, and creates a chat channel for a room.
 * postCreateChannel posts its ApiResponse into channelApiResponse. handleCreateChannelResponse
 * toggles loading, decodes the payload, and publishes either channelResponse or a user message.
 */
package com.weldelin.dabang.viewModels.checkin

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.ListBookingDataSource
import com.weldelin.template.network.ListURLs
import org.json.JSONObject

class InstructionCheckInViewModel : MamiViewModel() {

    val channelApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val channelResponse: MutableLiveData<ChannelResponse> = mutableLiveDataOf()

    var bookingEntity: MutableLiveData<TenantBookingEntity> = mutableLiveDataOf()

    /**
     * If disposables is null, the safe call skips the argument and no channel request is made.
     */
    fun postCreateChannel(roomId: Int){
        disposables?.add(
            ListBookingDataSource(ApiMethod.POST).postCreateChannel(channelApiResponse, roomId)
        )
    }

    fun handleCreateChannelResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                // Loading is hidden before parsing, so it also ends when the server reports a
                // failed status.
                showLoading(false)
                val channelResponse = getChannelResponse(response)
                // A null isStatus is treated as failure; the server's meta message is shown, or
                // the fixed fallback text when there is none.
                if (channelResponse.isStatus == true)
                    this.channelResponse.value = channelResponse
                else
                    message.value = channelResponse.meta?.message ?: "Gagal memuat chat"
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat chat"
            }
        }
    }

    fun processIntent(intent: Intent) {
        // Missing extras or a missing "extra_booking" entry set the value to null.
        bookingEntity.value = intent.extras?.getParcelable<TenantBookingEntity>("extra_booking")
    }

    fun googleMapUrl(): String {
        // Concatenates host, latitude, a comma and longitude. For example, -6.2 and 106.8 give
        // HOST_GOOGLE_MAP + "-6.2,106.8". A missing booking or room puts the text "null" in place
        // of each coordinate.
        return ListURLs.HOST_GOOGLE_MAP + bookingEntity.value?.room?.latitude + "," + bookingEntity.value?.room?.longitude
    }

    @VisibleForTesting
    fun getChannelResponse(response: ApiResponse): ChannelResponse {
        // Prefer the already decoded payload, otherwise decode the raw data
        val decode = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank().not()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        // The URL path of the first request is passed to GSONManager together with the parsed
        // JSON.
        val data = GSONManager.fromJson(JSONObject(decode), ChannelResponse::class.java, response.data?.first?.url?.path)
        return data
    }
}

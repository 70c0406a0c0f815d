/*
 * Builds booking-detail requests from ListURLs templates. Each method fills a placeholder or
 * appends a code to a template, optionally sets a JSON body with setParams, and then calls execute
 * with the caller's LiveData. The path and params must be set before execute runs.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.FlashSaleStatusModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class UserBookingDetailDataSource(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method) {

    fun getAdditionalPrice(
        songId: Int,
        isActive: Boolean? = false,
        liveData: MutableLiveData<ApiResponse>
    ):
            Disposable {
        // The {song_id} token in the draft-payment template becomes songId. The flash-sale flag is
        // sent as the JSON body, and a null isActive is sent as false.
        setPath(ListURLs.GET_BOOKING_DRAFT_PAYMENT.replace(SONG_ID, songId.toString()))
        setParams(GSONManager.toJson(FlashSaleStatusModel(isActive ?: false)))
        return execute(liveData)
    }

    fun getBookingDetail(liveData: MutableLiveData<ApiResponse>, bookingId: Int?): Disposable {
        // bookingId is nullable, and toString on a null Int? yields "null", so a null id puts the
        // literal text "null" into the path.
        setPath(ListURLs.GET_USER_BOOKING_DETAIL.replace(BOOKING_ID_TAG, bookingId.toString()))
        return execute(liveData)
    }

    fun loadTenantCancelReason(liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListURLs.BOOKING_CANCEL_REASON)
        return execute(liveData)
    }

    fun postCancelBooking(liveData: MutableLiveData<ApiResponse>, cancelBookingEntity: CancelBookingEntity, bookingCode: String?) : Disposable {
        // bookingCode is concatenated directly, so a null code appends the text "null".
        setPath(ListURLs.POST_CANCEL_USER_BOOKING + bookingCode)
        setParams(GSONManager.toJson(cancelBookingEntity))
        return execute(liveData)
    }

    companion object {
        /**
         * Public getters expose the private placeholder strings that callers pass to replace on
         * the ListURLs templates.
         */
        val BOOKING_ID_TAG: String get() = BOOKING_ID_TAG_PLACEHOLDER
        private const val BOOKING_ID_TAG_PLACEHOLDER = "{booking_id}"

        val SONG_ID: String get() = SONG_ID_PLACEHOLDER
        private const val SONG_ID_PLACEHOLDER = "{song_id}"
    }
}

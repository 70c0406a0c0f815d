/*
 * Builds the booking-input requests: checkout with a CheckOutEntity body, property detail with a
 * version query, room detail, and rent count. Each method fills id or type placeholders in a
 * ListURLs template and sets the path, plus a JSON body for checkout. It then calls execute, which
 * returns the Disposable. No base path is set here.
 */
package com.weldelin.dabang.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.entities.CheckOutEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

/**
 * Data source to handle all API call need for input booking
 */
class InputBookingDataSource(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.RemoteDataSource(method) {

    companion object {

        /**
         * counting type parameter
         */
        val ARG_RENT_COUNT_TYPE = "{rent_count_type}"
    }

    /**
     * get booking data checkout from server
     */
    fun getCheckOutBooking(
            liveData: MutableLiveData<ApiResponse>,
            checkOutEntity: CheckOutEntity
    ): Disposable {
        setPath(ListURLs.GET_CHECKOUT_BOOKING)
        // Although the method is named get, it sends a body; the HTTP verb comes from the
        // constructor.
        setParams(GSONManager.toJson(checkOutEntity))
        return execute(liveData)
    }

    /**
     * get property detail booking from server
     */
    fun getPropertyDetail(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Int
    ): Disposable {
        logIfDebug("getPropertyDetail on InputBookingDataSource")
        // Uri.appendQueryParameter encodes the value and picks "?" or "&" as needed; room 12 fills
        // "{id}" with "12" and adds v=3.
        val urlWithQuery = Uri.parse(ListURLs.STORIES_ID_URL.replace("{id}", roomId.toString())).buildUpon().appendQueryParameter("v", "3").build().toString()
        setPath(urlWithQuery)
        return execute(liveData)
    }

    /**
     * get data room from server
     */
    fun getRoomDetailBooking(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Int?
    ): Disposable {
        // A null roomId becomes the text "null" in the path.
        setPath(ListURLs.GET_BOOKING_DETAIL_ROOM.replace("{room_id}", roomId.toString()))
        return execute(liveData)
    }

    /**
     * get order payment from server
     */
    fun getRentCountBooking(
        liveData: MutableLiveData<ApiResponse>,
        rentCountType: String?,
        roomId: String
    ): Disposable {
        // A null rentCountType is written as "null". Type "monthly" with room "7" fills the
        // placeholder with "monthly" and appends "/7".
        setPath(ListURLs.GET_RENT_COUNT_BOOKING.replace(ARG_RENT_COUNT_TYPE, rentCountType.toString())
                + "/" + roomId)
        return execute(liveData)
    }
}

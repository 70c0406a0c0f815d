/*
 * Sends booking requests: a draft booking and a confirmation posted to a path that carries the
 * room and booking ids. Both serialize the possibly null BookingPostEntity with GSONManager as the
 * body. Both set the path first and call execute last.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class PreviewBookingDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    companion object {
        /**
         * Booking id placeholder in the confirm path. It is private, and tests read it through
         * ARG_BOOKING_ID.
         */
        private val bookingIdPlaceholder = "{booking_id}"

        @VisibleForTesting
        val ARG_BOOKING_ID: String get() = bookingIdPlaceholder
    }

    fun postDraftBooking(liveData: MutableLiveData<ApiResponse>, bookingPostEntity: BookingPostEntity?): Disposable {
        setPath(ListURLs.POST_CREATE_DRAFT_BOOKING)
        setParams(GSONManager.toJson(bookingPostEntity))
        return execute(liveData)
    }

    /**
     * Confirms the previewed booking of the room: posts the booking entity to the room's booking
     * confirm path.
     */
    fun postCreateBooking(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Int?,
        bookingId: Int?,
        bookingPostEntity: BookingPostEntity?
    ): Disposable {
        // Both replacements match case exactly. A null roomId or bookingId becomes the text
        // "null". A roomId of 3 and a bookingId of 15 fill the path with "3" and "15".
        setPath(
            ListURLs.BOOKING_CONFIRM_BOOK_ROOM
                .replace("{song_id}", roomId.toString())
                .replace(bookingIdPlaceholder, bookingId.toString())
        )
        setParams(GSONManager.toJson(bookingPostEntity))
        return execute(liveData)
    }
}

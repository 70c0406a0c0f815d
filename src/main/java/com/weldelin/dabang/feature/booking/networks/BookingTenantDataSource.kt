/*
 * Sends tenant booking requests to the DORMELOR_DOMAIN server. Each method fills placeholders in,
 * or appends query pairs to, a ListURLs constant, stores the result with setPath, may store a JSON
 * body with setParams, and then calls execute, which reports into the caller's LiveData. The HTTP
 * method is fixed per instance by the constructor, because no method here sets it.
 */
package com.weldelin.dabang.feature.booking.networks

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.booking.entities.ListBookingPostEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class BookingTenantDataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN,
) : RemoteDataSource(method, server) {

    // KEY
    companion object {
        /**
         * Placeholder tokens matched literally inside ListURLs templates and replaced with ids in
         * postCreateBooking.
         */
        const val ARG_ROOM_ID = "{room_id}"
        const val ARG_BOOKING_ID = "{booking_id}"

        const val KEY_ROOM_ID = "room_id"
        const val KEY_PAGE = "page"
        const val KEY_STATUS = "status"
        const val KEY_SORT = "sort"
    }

    fun postCreateBooking(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Long,
        bookingPostEntity: BookingPostEntity?,
    ): Disposable {
        // With roomId 5 and a null bookingPostEntity, {room_id} becomes 5 and {booking_id} becomes
        // the text null, because the safe call yields null and toString turns it into that string.
        val uri = ListURLs.POST_CREATE_BOOKING
            .replace(ARG_ROOM_ID, roomId.toString())
            .replace(ARG_BOOKING_ID, bookingPostEntity?.bookId.toString())
        setPath(uri)
        setParams(GSONManager.toJson(bookingPostEntity))
        return execute(liveData)
    }

    fun loadDraftBooking(liveData: MutableLiveData<ApiResponse>, entity: ListBookingPostEntity?): Disposable {
        // A null entity or a null field does not drop its pair: the value is sent as the text
        // null. The pairs become a List so that extract's result can be appended to the path.
        val params = mapOf(KEY_PAGE to entity?.page.toString(),
            KEY_STATUS to entity?.status.toString(), KEY_SORT to entity?.sort.toString()).toList()
        val url = ListURLs.POST_CREATE_DRAFT_BOOKING + extract(params)
        setPath(url)

        return execute(liveData)
    }

    fun loadViewedBooking(liveData: MutableLiveData<ApiResponse>, entity: ListBookingPostEntity?): Disposable {
        val params = mapOf(KEY_PAGE to entity?.page.toString(),
            KEY_STATUS to entity?.status.toString(), KEY_SORT to entity?.sort.toString()).toList()
        val url = ListURLs.GET_LAST_SEEN_BOOKING + extract(params)
        setPath(url)

        return execute(liveData)
    }

    fun deleteDraftBookingItem(
        liveData: MutableLiveData<ApiResponse>,
        bookId: String
    ): Disposable {
        // Uses the same base path as loadDraftBooking, with the booking id added as a final path
        // segment; the request method comes from the instance's ApiMethod.
        val url = ListURLs.POST_CREATE_DRAFT_BOOKING + "/$bookId"
        setPath(url)
        return execute(liveData)
    }

    fun deleteViewedBookingItem(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String
    ): Disposable {
        val url = ListURLs.DELETE_LAST_SEEN_DRAFT_BOOKING + "/$roomId"
        setPath(url)
        return execute(liveData)
    }

    fun loadBadgeNotificationDraftBooking(
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        setPath(ListURLs.GET_BADGE_NOTIFICATION_DRAFT_BOOKING)
        return execute(liveData)
    }

    fun getListBooking(liveData: MutableLiveData<ApiResponse>, entity: ListBookingPostEntity?): Disposable {
        val params = mapOf(KEY_PAGE to entity?.page.toString(), KEY_STATUS to entity?.status.toString(),
            KEY_SORT to entity?.sort.toString()).toList()
        val url = ListURLs.GET_LIST_BOOKING + extract(params)
        setPath(url)
        return execute(liveData)
    }
}

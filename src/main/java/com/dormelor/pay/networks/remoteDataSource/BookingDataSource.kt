/*
 * Builds owner booking requests on the pay domain: paged and filtered lists, detail, accept,
 * reject, status changes, room allotment and instant booking. Each method writes path, and params
 * when a body is sent, onto the inherited RemoteDataSource fields before calling execute, which
 * reports to the given LiveData and returns a Disposable. Query text comes from
 * getGroupingLimitOffsetQuery and extract. Only postInstantBooking also replaces basePath.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

import io.reactivex.disposables.Disposable

class BookingDataSource(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun bookingActivate(
        liveData: MutableLiveData<ApiResponse>,
        postParams: String
    ): Disposable {
        this.path = "owner/booking/bbk"
        this.params = postParams
        return execute(liveData)
    }

    fun changeStatusBookingRoom(
        roomId: Int,
        postParams: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        this.path = "owner/booking/status/$roomId"
        this.params = postParams
        return execute(liveData)
    }

    fun getBooking(
        offset: Int,
        liveData: MutableLiveData<ApiResponse>,
        listFilter: List<Int>,
    ): Disposable {
        // getGroupingLimitOffsetQuery builds the query from the offset and filter list, and
        // extract turns it into text appended to owner/booking.
        this.path = "owner/booking" + getGroupingLimitOffsetQuery(offset, listFilter).extract()
        return execute(liveData)
    }

    fun getBookingDetail(
        bookingId: Int,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        this.path = "owner/booking/detail/$bookingId"
        return execute(liveData)
    }

    fun getCertainBookings(
        roomId: Int,
        offset: Int,
        liveData: MutableLiveData<ApiResponse>,
        listFilter: List<Int>,
    ): Disposable {
        // The room filter is added with "&" after the extracted paging and filter query rather
        // than opening a new one.
        this.path = "owner/booking" + getGroupingLimitOffsetQuery(
            offset,
            listFilter
        ).extract() + "&song_id=$roomId"
        return execute(liveData)
    }

    fun getDashboardSingleBooking(
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // Calls the three-argument overload with 0, 1 and an empty filter list, then adds a fixed
        // sort by booking_confirmation and group[]=1.
        this.path = "owner/booking" + getGroupingLimitOffsetQuery(
            0, 1, arrayListOf()
        ).extract() + "&sort=booking_confirmation&group[]=1"

        return execute(liveData)
    }

    fun getDetailBookingRoomNAllotment(
        songId: Int,
        startDateParam: String? = null,
        endDateParam: String? = null,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        this.path = "owner/booking/room-allotment/$songId"
        // Dates are sent only when both are non-blank; if either is null or blank, the path
        // carries no query at all. isNullOrBlank also lets the compiler treat both as non-null
        // String for the pairs below.
        if (!startDateParam.isNullOrBlank() && !endDateParam.isNullOrBlank()) {
            val queryMap = arrayListOf<Pair<String, String>>()

            queryMap.add("start_date" to startDateParam)
            queryMap.add("end_date" to endDateParam)

            this.path = "owner/booking/room-allotment/$songId" + queryMap.extract()
        }
        return execute(liveData)
    }

    fun getOwnerBookingAccept(
        bookingUserId: Int,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        this.path = "owner/booking/accept/$bookingUserId"
        return execute(liveData)
    }

    fun getRejectBookingReason(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "owner/booking/reject/reason"
        return execute(liveData)
    }

    fun getStatusBooking(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "owner/booking/available"
        return execute(liveData)
    }

    fun postInstantBooking(
        postParam: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        val subDomain = DormeLorSession.firstSubDomain
        // Rebuilds the base URL from the session's first subdomain and its staging counterpart and
        // appends "/api/v2", replacing the basePath the instance had before this call.
        this.basePath = "${DormeLorSession.serverUrl(subDomain, getStagingDormelorSubDomain(subDomain))}/api/v2"
        this.path = "owner/booking/instant/register"
        this.params = postParam
        return execute(liveData)
    }

    fun rejectBooking(
        bookingId: String,
        postParams: String,
        isShouldAutoNull: Boolean,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        val queryMap = mapOf("autoNull" to "true")

        // autoNull=true is appended only when isShouldAutoNull is set. The one-entry map is turned
        // into a pair list so extract can use it.
        this.path = "owner/booking/reject/$bookingId" + if (isShouldAutoNull) queryMap.toList().extract() else ""
        this.params = postParams
        return execute(liveData)
    }
}

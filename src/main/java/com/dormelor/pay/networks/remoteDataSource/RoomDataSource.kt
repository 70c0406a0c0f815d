/*
 * Builds room and booking requests for an owner: room detail, room lists paged by offset or by
 * limit, booking status lists, contract submission pages, bulk registration and room updates. Most
 * methods first pick a base path (getBaseUrlMamipay, getDabangServer or the session-built URL).
 * Each then sets the path with its query inline and calls execute with the caller's LiveData.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.models.EmptyModel
import io.reactivex.disposables.Disposable

class RoomDataSource : RemoteDataSource {

    companion object {
        const val QUERY_LIMIT = "limit"
        const val QUERY_OFFSET = "offset"
        /**
         * Page size for getKosWithContractSubmission, sent as its limit query value.
         */
        const val LIMIT_KOS_LISTING_WITH_CONTRACT_SUBMISSION = 13
    }

    constructor() : this(ApiMethod.GET)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    /**
     * Reads the owner's first sub-domain from DormeLorSession and derives the second through
     * getStagingDormelorSubDomain. It then appends /api/v2 to the server URL built from the pair.
     */
    fun buildStagingBaseUrl(): String {
        val ownerFirstSubDomain = DormeLorSession.firstSubDomain
        val ownerSubDomain = getStagingDormelorSubDomain(ownerFirstSubDomain)

        return "${DormeLorSession.serverUrl(ownerFirstSubDomain, ownerSubDomain)}/api/v2"
    }

    fun getDetailRoom(roomId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(this.getBaseUrlMamipay())
        this.setPath("room/detail/" + roomId)

        return this.execute(liveData)
    }

    fun getDetailRoomForConfirmation(roomId: Int, liveData: MutableLiveData<ApiResponse>, booking_id: Int?): Disposable {
        this.setBasePath(this.getBaseUrlMamipay())
        this.setPath("room/detail/" + roomId + "?booking_id=" + booking_id)

        return this.execute(liveData)
    }

    fun getInformatinRooms(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(buildStagingBaseUrl())
        this.setPath("owner/bbk/status")

        return this.execute(liveData)
    }

    fun getKosWithContractSubmission(page: Int, dbetCode: String? = null, liveData: MutableLiveData<ApiResponse>): Disposable {
        // A null or empty code adds nothing, so the filter is sent only when there is a value. For
        // example, page 2 with code X gives
        // owner/booking/room/requests?page=2&limit=13&dbet_code=X.
        val dbetFilterQuery = if (dbetCode.isNullOrEmpty()) "" else "&dbet_code=$dbetCode"
        this.setBasePath(this.getDabangServer())
        this.setPath("owner/booking/room/requests" + "?page=$page&limit=$LIMIT_KOS_LISTING_WITH_CONTRACT_SUBMISSION$dbetFilterQuery")

        return this.execute(liveData)
    }

    fun getRoomBookingAutoBbkList(liveData: MutableLiveData<ApiResponse>, bookingStatus: String, offset: Int): Disposable {
        this.setBasePath(this.getBaseUrlMamipay())
        // booking_status is joined with &, which relies on extract's output having already opened
        // the query string.
        this.setPath("rooms" + extract(getLimitOffsetAutoBbkQuery(offset)) + "&booking_status=$bookingStatus")

        return this.execute(liveData)
    }

    fun getRoomBookingList(liveData: MutableLiveData<ApiResponse>, bookingStatus: String, offset: Int): Disposable {
        this.setBasePath(this.getBaseUrlMamipay())
        this.setPath("rooms" + extract(this.getLimitOffsetQuery(offset.toString())) + "&booking_status=$bookingStatus")

        return this.execute(liveData)
    }

    fun getRoomBookingStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        // No base path is set here, so this request goes to whatever base the instance holds,
        // unlike most methods in this class.
        this.setPath("owner/booking/status-list")

        return this.execute(liveData)
    }

    fun getRoomList(offset: Int, booking: Boolean, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(this.getBaseUrlMamipay())
        // The Boolean is written as true or false in the query.
        this.setPath("room/list" + extract(this.getLimitOffsetQuery(offset.toString())) + "&booking=$booking")

        return this.execute(liveData)
    }

    fun getRoomListWithLimit(limit: Int, offset: Int, booking: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Sends the caller's limit and offset under the limit and offset keys, instead of the
        // inherited limit/offset query that getRoomList uses.
        val mapParams = mapOf(Pair(QUERY_LIMIT, limit.toString()), Pair(QUERY_OFFSET, offset.toString()))
        this.setBasePath(this.getBaseUrlMamipay())
        this.setPath("rooms" + extract(mapParams.toList()) + "&booking_status=$booking")

        return this.execute(liveData)
    }

    fun registerBbkBulk(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(buildStagingBaseUrl())
        this.setPath("owner/bbk/register")
        this.setParams(EmptyModel().toPostParams())

        return this.execute(liveData)
    }

    fun updateRoom(roomId: Int, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("owner/booking/room/update/" + roomId)
        this.setParams(postParams)

        return this.execute(liveData)
    }

}

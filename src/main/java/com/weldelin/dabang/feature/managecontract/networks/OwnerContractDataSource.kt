/*
 * Builds request paths for contract, room, billing, extension and termination calls against the
 * MAMIPAY_DOMAIN server. Each call hands the caller's MutableLiveData to the inherited execute and
 * returns its Disposable. Every method first writes the inherited path field, and params where a
 * body is sent, and only then calls execute. Those fields are per-call state shared by the whole
 * instance. The HTTP method is fixed once at construction, GET by default, so all calls on one
 * instance use the same method.
 */
package com.weldelin.dabang.feature.managecontract.networks

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class OwnerContractDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun detailContract(contractId : String,liveData: MutableLiveData<ApiResponse>) : Disposable {
        // contractId is inserted as is, so "15" gives contract/15.
        path = "contract/$contractId"
        return execute(liveData)
    }

    fun editNearestInvoice(
        contractId: String,
        postParams: String,
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // params is set before execute so the body goes with this request; postParams arrives as a
        // ready-made string from the caller.
        params = postParams
        path = "contract/update-nearest-invoice/$contractId"
        return execute(liveData)
    }

    fun getDetailBookingRoomNAllotment(songId: Int,liveData: MutableLiveData<ApiResponse>) : Disposable {
        path = "owner/booking/room-allotment/$songId"
        return execute(liveData)
    }

    fun getRoomList(offset: Int,isBooking:Boolean,liveData: MutableLiveData<ApiResponse>) : Disposable {
        // offset goes to getLimitOffsetQuery as text. The booking flag is appended after whatever
        // extract renders, with a leading ampersand, so true adds &booking=true.
        val getParams = getLimitOffsetQuery(offset.toString())
        val isBookingParam = "&booking=$isBooking"
        path = "room/list" + extract(getParams)+isBookingParam
        return execute(liveData)
    }

    fun roomDetail(
        roomId: String, liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = "room/detail/$roomId"
        return execute(liveData)
    }

    fun contractList(
        roomId: Int?,
        limit : Int = 10,
        page : Int = 1,
        status : String,
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // This local params shadows the inherited params field, so these pairs only become part of
        // the path. A null roomId is rendered as the text null, and the defaults give limit 10 and
        // page 1.
        val params = arrayListOf<Pair<String, String>>()
        params.add(Pair("room_id", roomId.toString()))
        params.add(Pair("limit", limit.toString()))
        params.add(Pair("page", page.toString()))
        params.add(Pair("status", status))
        // String.format here only joins the base path with the query that extract builds.
        path = String.format("%s%s", "tenant/contract", extract(params))
        return execute(liveData)
    }

    fun billingList(
        contractId: String, year: String, liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // Both values are inserted unchanged, so contractId 9 gives contract/9/payment-schedules/
        // followed by the year.
        path = "contract/$contractId/payment-schedules/$year"
        return execute(liveData)
    }

    // extend contract owner reject
    fun ownerRejectExtendContract(
        contractReqId : String,
        data : String,
        liveData : MutableLiveData<ApiResponse>,
    ): Disposable{
        // The request body arrives pre-built in data and is stored in params before the path is
        // set.
        params = data
        // The placeholder literal must match PARAM_CONTRACT_REQ_EXTEND exactly or replace leaves
        // it in the path; with contractReqId 42 the path becomes contract/42/req-extend/reject.
        path = "contract/{contractReqExtendId}/req-extend/reject".replace(
            PARAM_CONTRACT_REQ_EXTEND, contractReqId)
        return execute(liveData)
    }

    fun ownerAcceptExtendContract(
        contractId : String,
        liveData: MutableLiveData<ApiResponse>,
    ) : Disposable {
        // Fills the same placeholder with contractId, so 42 gives contract/42/req-extend/accept;
        // no body is set here.
        path = "contract/{contractReqExtendId}/req-extend/accept".replace(PARAM_CONTRACT_REQ_EXTEND, contractId)
        return execute(liveData)
    }

    fun sendPaymentReminderToTenant(
        billingId : Int?,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        // The template renders a null billingId as the text null, giving payment-reminder/null.
        path = "payment-reminder/${billingId}"
        return execute(liveData)
    }

    fun rejectTenantTerminationRequest(
        requestId: Int?,
        liveData  : MutableLiveData<ApiResponse>,
    ) : Disposable {
        // Concatenating a null requestId also puts the text null into the path.
        path = "contract/reject-terminate/" + requestId
        return execute(liveData)
    }

    fun contractTerminationStatus(
        contractId : String,
        liveData: MutableLiveData<ApiResponse>,
    ) : Disposable {
        path = "contract/terminate-status/" + contractId
        return execute(liveData)
    }

    fun confirmTenantTerminationRequest(
        requestId: Int?,
        liveData  : MutableLiveData<ApiResponse>,
    ) : Disposable {
        // requestId 5 gives contract/terminate/5; a null requestId becomes the text null, as in
        // the reject call.
        path = "contract/terminate/" + requestId
        return execute(liveData)
    }

    fun updateRoomNumberByContract(
        contractId: String,
        postParams: String,
        liveData: MutableLiveData<ApiResponse>,
    ) : Disposable {
        // The body is stored first, then the literal {contractId} placeholder is replaced; this
        // placeholder is independent of PARAM_CONTRACT_REQ_EXTEND.
        params = postParams
        path = "contract/{contractId}/update-room-number".replace("{contractId}", contractId)
        return execute(liveData)
    }

    companion object {
        /**
         * Both the accept and the reject extension paths replace this placeholder, so changing it
         * means changing both path literals too.
         */
        const val PARAM_CONTRACT_REQ_EXTEND = "{contractReqExtendId}"
    }
}

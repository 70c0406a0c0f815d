/*
 * Sends my-kos requests to the dormelor subdomain through the v3 RemoteDataSource. Most methods
 * set a path, set params where a body is sent, then call execute to post into a MutableLiveData
 * and return a Disposable. Two methods block instead, calling executeResult with a response class
 * and turning a failure into null through getOrNull. Path and params are stored on the instance
 * just before each call, so setPath, then setParams, then execute is the order every method keeps.
 */
package com.weldelin.dabang.feature.myKos.networks.remoteDataSource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.base.networks.remoteDataSources.ListUrls
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.mamipoin.utils.asLoyaltyLevelState
import com.weldelin.dabang.feature.myKos.networks.ApiPath
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class MyKosV3DataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : RemoteDataSource(method, server) {

    fun getMyKos(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.URL_MY_KOS)
        return execute(liveData)
    }

    /**
     * Blocking form for callers already on the IO dispatcher; a failed call gives null.
     */
    fun getMyKos(): MyKosContractResponse? {
        setPath(ApiPath.URL_MY_KOS)
        return executeResult(MyKosContractResponse::class.java).getOrNull()
    }

    /**
     * Blocking tier status for callers already on the IO dispatcher, as the loyalty level card
     * state; a failed call or a reply without a tier gives null.
     */
    fun getTierStatus(context: Context): LoyaltyLevelCV.State? {
        setPath(ListUrls.USER_TIER_STATUS)
        // The tier is read from the parsed reply and mapped by asLoyaltyLevelState; a missing tier
        // stops the chain at null.
        return executeResult(TierStatusResponse::class.java).getOrNull()?.tier?.asLoyaltyLevelState()
    }

    fun getMenus(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.URL_MENU)
        return execute(liveData)
    }

    fun getHelps(liveData: MutableLiveData<ApiResponse>, songId: Long?, category: String? = null): Disposable {
        // songId is interpolated directly, so a null id yields the text null, e.g.
        // help?room_id=null.
        setPath("${ApiPath.URL_HELP}?room_id=$songId")
        if (category != null) {
            // Reads back the path just set through the inherited path property and appends the
            // category with &, e.g. help?room_id=5&category=x.
            setPath("$path&category=$category")
        }
        return execute(liveData)
    }

    fun claimContract(request: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.URL_TENANT_CLAIM_CONTRACT)
        // The request string is handed to setParams after the path and before execute.
        setParams(request)
        return execute(liveData)
    }

    fun getExtendRoomAvailability(contractId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Replaces {contract_id}, e.g. 12 gives user/my-kost/room-available/12.
        setPath(ApiPath.URL_MY_KOS_ROOM_AVAILABILITY_TO_EXTEND.replace(PARAM_CONTRACT_ID, "$contractId"))
        return execute(liveData)
    }

    fun tenantRequestExtendContract(contractId: Int, request: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.URL_MY_KOS_TENANT_EXTEND_CONTRACT.replace(PARAM_CONTRACT_ID, "$contractId"))
        // Same path-then-params order as claimContract, with the contract id filled into the
        // req-extend path first.
        setParams(request)
        return execute(liveData)
    }

    companion object {
        /**
         * Placeholder text replaced in both extend-contract paths.
         */
        const val PARAM_CONTRACT_ID = "{contract_id}"
    }

}

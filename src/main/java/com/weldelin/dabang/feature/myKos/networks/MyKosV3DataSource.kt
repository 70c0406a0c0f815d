/*
 * Starts Rx-based kos requests whose results are posted into a caller-supplied LiveData. Each
 * method writes the path, and for request bodies the params, onto this instance before calling
 * execute. It returns the Disposable so the caller can cancel. Path and params are instance state,
 * so they must be set before execute in each call.
 */
package com.weldelin.dabang.feature.myKos.networks

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class MyKosV3DataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN) :
    RemoteDataSource(method, server) {
    companion object {
        /**
         * Token in path templates that is replaced by the numeric contract id.
         */
        const val PARAM_CONTRACT_ID = "{contract_id}"
    }

    fun claimContract(request: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("contract/claim")
        // The request body is passed as a prebuilt string.
        setParams(request)

        return execute(liveData)
    }

    fun getExtendRoomAvailability(contractId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        // For contractId 42 the path becomes user/my-kost/room-available/42.
        val pathParams = "user/my-kost/room-available/{contract_id}"
            .replace(PARAM_CONTRACT_ID, contractId.toString())
        setPath(pathParams)

        return execute(liveData)
    }

    fun getHelps(liveData: MutableLiveData<ApiResponse>, songId: Long?, category: String? = null): Disposable {
        // The id is inserted through a string template, so a null songId is written as the text
        // null.
        setPath("help?room_id=$songId")
        if (category != null) {
            // Appends to the path set just above, so songId 7 and category a give
            // help?room_id=7&category=a.
            setPath("$path&category=$category")
        }

        return execute(liveData)
    }

    fun getMenus(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("menu/my-kost")
        return execute(liveData)
    }

    fun getMyKos(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("user/my-kost")
        return execute(liveData)
    }

    fun tenantRequestExtendContract(contractId: Int, request: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // For contractId 5 the path becomes user/my-kost/req-extend/5, and the body string goes in
        // through setParams.
        val pathParams = "user/my-kost/req-extend/{contract_id}"
            .replace(PARAM_CONTRACT_ID, contractId.toString())
        setPath(pathParams)
        setParams(request)

        return execute(liveData)
    }

}

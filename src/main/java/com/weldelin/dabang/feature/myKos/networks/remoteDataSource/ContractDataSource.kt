/*
 * Fetches the terminate reasons from the dormelor subdomain, using the v3 RemoteDataSource and
 * ApiResponse types rather than the older ones. The reply is posted into the given
 * MutableLiveData, and the returned Disposable lets the caller cancel.
 */
package com.weldelin.dabang.feature.myKos.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.myKos.networks.ApiPath
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class ContractDataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : RemoteDataSource(method, server) {

    fun loadTerminateReason(liveData: MutableLiveData<ApiResponse>): Disposable {
        // No id or query is added, so the bare terminate-reason path is requested.
        setPath(ApiPath.TERMINATE_REASON)
        return execute(liveData)
    }
}

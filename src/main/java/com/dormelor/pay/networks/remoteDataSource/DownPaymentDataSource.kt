/*
 * Remote data source that fetches the down-payment percentage from the pay domain and publishes
 * the response into LiveData supplied by the caller.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class DownPaymentDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    /**
     * Sets the shared path property before execute, so each call overwrites it. The returned
     * Disposable lets the caller cancel the request.
     */
    fun getDownPaymentPercentage(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "dp-percentage"
        return execute(liveData)
    }
}

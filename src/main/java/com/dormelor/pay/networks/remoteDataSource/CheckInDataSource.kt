/*
 * Sends a booking check-in with the caller's body to the pay domain. Unlike the other data sources
 * here, the constructor defaults to POST, so the request is a POST unless another method is
 * passed.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class CheckInDataSource(method: ApiMethod = ApiMethod.POST) : RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun checkIn(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "user/booking/check-in"
        this.params = postParams
        return execute(liveData)
    }
}

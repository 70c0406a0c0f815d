/*
 * Fetches the additional cost field for one id from the pay domain by setting the inherited path
 * and running execute, which reports to the given LiveData.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class AdditionalPriceDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun getAdditionalPrice(id: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The id goes straight into the path, so id 7 requests additional-cost-field/7.
        this.path = "additional-cost-field/$id"
        return execute(liveData)
    }
}

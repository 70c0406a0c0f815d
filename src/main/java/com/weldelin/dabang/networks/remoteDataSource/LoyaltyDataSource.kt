/*
 * Requests loyalty details by setting path to the OWNER_LOYALTY URL and passing the live data to
 * execute. The resulting Disposable is returned for the caller to dispose.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class LoyaltyDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getDetailLoyalty(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = ListURLs.OWNER_LOYALTY
        return execute(liveData)
    }
}

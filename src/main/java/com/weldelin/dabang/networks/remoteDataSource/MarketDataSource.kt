/*
 * Builds marketplace product requests. Each method sets the inherited path, plus an empty JSON
 * body in params for phone tracking. It then calls execute with the caller's LiveData and returns
 * the Disposable so the request can be cancelled.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class MarketDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method){

    fun loadDetailMarket(productId: Int, liveData: MutableLiveData<ApiResponse>):
            Disposable {
        // The product id goes after a slash, so id 42 gives GET_DETAIL_MARKET/42.
        path = ListURLs.GET_DETAIL_MARKET + "/" + productId

        return execute(liveData)
    }

    fun postTrackPhone(productId: Int, liveData: MutableLiveData<ApiResponse>):
            Disposable {
        val entity = EmptyEntity()
        // The {id} placeholder is replaced with the product id, and the body is the JSON of an
        // empty entity.
        path = ListURLs.SEND_TRACK_PHONE_MARKETPLACE.replace("{id}","$productId")
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }
}

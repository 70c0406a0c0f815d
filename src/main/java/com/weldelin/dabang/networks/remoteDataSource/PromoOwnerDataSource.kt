/*
 * Fetches the promotion of one room and sends an owner promotion. Each call sets the path and then
 * calls execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class PromoOwnerDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getOwnerPromotion(liveData: MutableLiveData<ApiResponse>, roomId: String) : Disposable {
        // The match is case-sensitive because ignoreCase is false.
        setPath(ListURLs.GET_OWNER_PROMOTION.replace("{song_id}", roomId, false))
        return execute(liveData)
    }

    fun sendPromotion(liveData: MutableLiveData<ApiResponse>, postParams: String): Disposable {
        setPath(ListURLs.OWNER_PROMOTION)
        // The caller passes the body already serialized, so it is not run through GSONManager.
        setParams(postParams)
        return execute(liveData)
    }
}

/*
 * Sends an owner login: postLoginOwner points the inherited path at the owner login URL,
 * serializes the entity into JSON params, then passes the caller's liveData to execute and returns
 * its Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class OwnerAuthDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun postLoginOwner(liveData: MutableLiveData<ApiResponse>, entity: OwnerAuthEntity): Disposable {
        path = ListURLs.AUTH_LOGIN_OWNER

        // Path and params are stored on the instance before execute runs, so execute has to be
        // called last.
        setParams(GSONManager.toJson(entity))

        return execute(liveData)
    }

}

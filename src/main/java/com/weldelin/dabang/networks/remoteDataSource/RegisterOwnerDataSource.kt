/*
 * Sends an owner registration, as a POST by default. postRegisterOwner serializes the given
 * OwnerAuthEntity to JSON in params, points path at the verified-owner endpoint and calls execute.
 * It returns the Disposable so the request can be cancelled.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class RegisterOwnerDataSource(method: ApiMethod = ApiMethod.POST) : RemoteDataSource(method) {

    fun postRegisterOwner(
        liveData: MutableLiveData<ApiResponse>,
        entity: OwnerAuthEntity
    ): Disposable {
        path = ListURLs.OWNER_REGISTER_VERIFIED
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }
}

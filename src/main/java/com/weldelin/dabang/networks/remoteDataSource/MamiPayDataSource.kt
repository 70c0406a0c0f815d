/*
 * Sends the MamiPay activation request: postActivation sets the activation path and serializes the
 * PIN entity into the inherited params body. execute then delivers the result to the given
 * LiveData, using the HTTP method chosen in the constructor.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class MamiPayDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun postActivation(
        liveData: MutableLiveData<ApiResponse>,
        entity: CreatePinMamiPayEntity
    ): Disposable {

        path = ListURLs.ACTIVATION_MAMIPAY
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }
}

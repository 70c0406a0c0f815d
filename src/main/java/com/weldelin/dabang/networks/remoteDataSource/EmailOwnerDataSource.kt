/*
 * Sends the owner's verification-email request, POST by default. It sets path to the owner
 * verification URL and serializes the EmailEntity into params with GSONManager. execute then
 * delivers the response to the supplied LiveData and returns the Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class EmailOwnerDataSource(
    method: ApiMethod = ApiMethod.POST,
) : RemoteDataSource(method) {

    fun sendEmailOwner(liveData: MutableLiveData<ApiResponse>, emailEntity: EmailEntity): Disposable {
        path = ListURLs.OWNER_SEND_VERIFICATION_EMAIL
        params = GSONManager.toJson(emailEntity)
        return execute(liveData)
    }
}

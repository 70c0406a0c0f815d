/*
 * Fetches the identity-card options for owner verification from a fixed relative path, passing the
 * caller's LiveData to execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class OwnerVerificationIdentityDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getIdentityCards(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("user/verification/identity-card/options")
        return execute(liveData)
    }

}

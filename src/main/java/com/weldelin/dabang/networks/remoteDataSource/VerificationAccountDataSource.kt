/*
 * Requests the ListURLs.USER_PROFILE path, the same one UserProfileDataSource.loadUserProfile
 * uses, and delivers the response through the caller's LiveData, returning the Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class VerificationAccountDataSource(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method) {

    fun getUserProfile(liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListURLs.USER_PROFILE)
        return execute(liveData)
    }

}

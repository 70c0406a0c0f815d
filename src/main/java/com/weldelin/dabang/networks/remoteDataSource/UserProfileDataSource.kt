package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class UserProfileDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    /**
     * Plain GET of the user profile endpoint with no parameters.
     */
    fun loadUserProfile(liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListURLs.USER_PROFILE)
        return execute(liveData)
    }
}

/*
 * Requests a user's tier and its last change through the inherited base source, with one method
 * per endpoint that sets the path, then executes into the caller's LiveData and returns a
 * Disposable for cancelling.
 */
package com.weldelin.dabang.feature.mamipoin.datasources

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.base.networks.remoteDataSources.BaseMamiPoinDataSourceV3
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

import io.reactivex.disposables.Disposable

class MamiPoinDataSourceV3(method: ApiMethod = ApiMethod.GET) : BaseMamiPoinDataSourceV3(method) {
    fun getUserTier(mutableLiveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListUrls.USER_TIER)
        return execute(mutableLiveData)
    }

    fun getTierLastChange(mutableLiveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListUrls.USER_LAST_CHANGE)
        return execute(mutableLiveData)
    }
}

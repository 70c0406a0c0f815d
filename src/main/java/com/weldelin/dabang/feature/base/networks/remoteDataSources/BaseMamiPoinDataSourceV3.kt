/*
 * Requests the user's tier status. The caller passes a LiveData, and execute returns a Disposable
 * that can cancel the request.
 */
package com.weldelin.dabang.feature.base.networks.remoteDataSources

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

open class BaseMamiPoinDataSourceV3: RemoteDataSource {

    constructor(method: ApiMethod = ApiMethod.GET) : super(method)

    fun getTierStatus(
        mutableLiveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // The path must be set before execute, so that this request targets the tier status path.
        setPath(ListUrls.USER_TIER_STATUS)
        return execute(mutableLiveData)
    }
}

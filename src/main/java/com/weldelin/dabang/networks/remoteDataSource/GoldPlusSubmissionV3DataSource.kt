/*
 * Builds the GoldPlus upgrade request on the v3 data source. It sets only the path, sends no body,
 * and uses the ApiMethod given at construction, GET by default.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class GoldPlusSubmissionV3DataSource(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method) {

    fun postGoldPlusUpgrade(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("owner/goldplus/upgrade")
        return execute(liveData)
    }
}

/*
 * Builds a single request for the city list: it sets the path from ListURLs and calls execute,
 * keeping the base path and ApiMethod of the inherited data source.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class HomeTownDataSource(method: ApiMethod= ApiMethod.GET): RemoteDataSource(method){
    fun getCities(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.CITY_AREA)
        return execute(liveData)
    }
}

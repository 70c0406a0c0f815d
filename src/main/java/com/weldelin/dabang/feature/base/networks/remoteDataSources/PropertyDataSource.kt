/*
 * Fetches one room's detail by filling the room id into the URL template, storing it as the
 * request path, and letting the base data source run the call and post results into the given live
 * data.
 */
package com.weldelin.dabang.feature.base.networks.remoteDataSources

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class PropertyDataSource(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method) {

    fun loadRoomDetail(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        // path is inherited state, so it must be set before execute; every "{id}" occurrence is
        // replaced.
        path = ListURLs.STORIES_ID_URL.replace("{id}", roomId)
        return execute(liveData)
    }

}

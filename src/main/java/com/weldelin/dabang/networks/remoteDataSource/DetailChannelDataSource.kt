/*
 * Fetches metadata for one room through the RemoteDataSource base: the method writes the request
 * path onto the instance, then hands the LiveData to execute and returns its Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class DetailChannelDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    fun getRoomMeta(liveData: MutableLiveData<ApiResponse>, roomId: String) : Disposable {
        // Each {room_id} in the template becomes the id, e.g. roomId "42" puts 42 in its place.
        path = ListURLs.STORIES_META.replace("{room_id}", roomId)
        return execute(liveData)
    }
}

/*
 * Requests the owner's CTA data through the v3 RemoteDataSource. Each method sets a relative path,
 * calls execute with the caller's v3 LiveData and returns the Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class OwnerPropertyDataSourceV3(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method) {

    fun getCTASinggahsini(liveData: MutableLiveData<ApiResponse>): Disposable {

        setPath("owner/cta-singgahsini-id")

        return execute(liveData)
    }

    fun getCTASinggahsiniPopup(id: Int, liveData: MutableLiveData<ApiResponse>): Disposable {

        // buildUpon appends room_id as an encoded query parameter, so id 7 gives
        // "owner/cta-singgahsini-id/listing-creation/pop-up?room_id=7".
        val path = "owner/cta-singgahsini-id/listing-creation/pop-up".toUri().buildUpon()
            .appendQueryParameter("room_id", id.toString()).build().toString()

        setPath(path)

        return execute(liveData)
    }
}

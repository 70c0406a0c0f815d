/*
 * Builds request paths for a room's facility photos, its gallery and the love action. Each method
 * stores its path in the inherited path field, and the love call also puts a body in params. It
 * then passes the live data to execute and returns that Disposable. Every call overwrites path on
 * the same instance.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class KosDetailDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    fun getPhotoFacility(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
        unitType: String? = null,
        isPreviewKos: Boolean = false
    ): Disposable {
        this.path = "stories/facility/{room_id}".replace("{room_id}", roomId)
        // The unit type segment is added only for a preview with a non-blank unit type. For
        // example, room "12" with unit "a" gives stories/facility/12/a; otherwise the path ends at
        // the room id.
        if(isPreviewKos && !unitType.isNullOrBlank()) this.path += "/$unitType"
        return execute(liveData)
    }

    fun getPhotoGallery(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        this.path = "stories/{room_id}/gallery".replace("{room_id}", roomId)
        return execute(liveData)
    }

    fun sendLoveKos(liveData: MutableLiveData<ApiResponse>, roomId: String) : Disposable {
        this.path = ListURLs.LOVE_URL.replace("{room_id}", roomId)
        this.params = GSONManager.toJson(EmptyEntity())
        return execute(liveData)
    }

    companion object
}

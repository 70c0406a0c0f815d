package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.WaitingListEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

/**
 * Same pattern as MainDataSource, but responses arrive as the v3 ApiResponse.
 */
class MainDataSourceV3(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadCustomHomePageSection(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListURLs.HOMEPAGE_VERSION_LATEST

        return execute(liveData)
    }

    fun submitWaitingList(
        liveData: MutableLiveData<ApiResponse>,
        propertyId: String?,
        requestEntity: WaitingListEntity
    ): Disposable {
        // A null propertyId leaves an empty segment, giving "stories//waiting-list" instead of
        // failing.
        path = "stories/{id}/waiting-list".replace("{id}", propertyId.orEmpty())
        params = GSONManager.toJson(requestEntity)
        return execute(liveData)
    }
}

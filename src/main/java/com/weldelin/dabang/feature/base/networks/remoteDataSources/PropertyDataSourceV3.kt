/*
 * Builds two requests: the owner's last-seen data for a room and a Gold Plus upgrade subscription.
 * Each method sets a path on the inherited RemoteDataSource and then calls execute, which returns
 * a Disposable. The method defaults to GET and the server to DORMELOR_DOMAIN.
 */
package com.weldelin.dabang.feature.base.networks.remoteDataSources

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class PropertyDataSourceV3(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : RemoteDataSource(method, server) {


    fun getOwnerLastSeen(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
    ): Disposable {
        // replace swaps every {id} in the template for roomId, so the room's id goes into the
        // path.
        setPath(ListURLs.OWNER_LAST_SEEN.replace("{id}", roomId))
        return execute(liveData)
    }

    fun postGoldPlusUpgradeSubscription(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.POST_GOLD_PLUS_UPGRADE_SUBSCRIPTION)
        return execute(liveData)
    }
}

/*
 * Fetches the owner dashboard's information card and its entry point. It extends the v3
 * RemoteDataSource and posts to the v3 ApiResponse type, so callers need LiveData of that type
 * rather than the older response.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class DashboardOwnerDataSourceV3(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method = method) {

    fun getInformationCard(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.OWNER_DASHBOARD_INFORMATION_CARD
        return execute(liveData)
    }

    fun getAuthSinggahSiniDashboard(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.ENTRY_POINT_SINGGAHSINI_DASHBOARD
        return execute(liveData)
    }

}

/*
 * Builds GoldPlus room-list and filter requests; both set a path before execute without setting a
 * base path.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class GoldPlusStatisticDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
    }

    fun getKosGoldPlus(liveData: MutableLiveData<ApiResponse>, goldPlusStatus: Int, offset: Int): Disposable {
        // The ArrayList keeps the parameters in the order gp_status, limit, offset. Because the
        // page size is fixed at 5, a caller stepping through pages advances offset by 5, as in 0,
        // 5, 10.
        val queryParams: ArrayList<Pair<String, String>> = arrayListOf()
        queryParams.add(Pair("gp_status", goldPlusStatus.toString()))
        queryParams.add(Pair("limit", "5"))
        queryParams.add(Pair("offset", offset.toString()))

        val path = "room/goldplus${extract(queryParams)}"
        setPath(path)
        return execute(liveData)
    }

    fun getGoldPlusFilters(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("room/goldplus/filters")
        return execute(liveData)
    }
}

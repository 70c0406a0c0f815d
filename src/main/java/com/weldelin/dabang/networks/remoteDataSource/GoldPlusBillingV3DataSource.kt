/*
 * Builds a paged GoldPlus history request on the v3 data source, passing the page to extract as a
 * map.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class GoldPlusBillingV3DataSource(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method) {

    companion object {
        const val QUERY_PAGE = "page"
    }

    fun getHistory(status: String, page: Int?, liveData: MutableLiveData<ApiResponse>): Disposable {
        val queryParams: HashMap<String, Any> = hashMapOf()
        // Kotlin turns a null page into the text "null". Page 2 with status "paid" gives
        // "owner/goldplus/history/paid" plus the query extracted from page "2".
        queryParams[QUERY_PAGE] = page.toString()
        val path = "owner/goldplus/history/$status"

        setPath("$path${extract(queryParams)}")
        return execute(liveData)
    }
}

/*
 * Base request source for this package, built on NetworkApi with an ApiMethod that defaults to
 * GET. It holds shared query keys and turns them into ordered key/value pair lists. getCustomUrl
 * sets a caller-given path and then calls execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

open class RemoteDataSource(method: ApiMethod = ApiMethod.GET) : NetworkApi(method) {

    companion object {
        const val EMPTY_JSON_STRING = "{}"

        val ARG_VERSION = "app_version_code"
        val ARG_VERSION_NAME = "v"
        private val ARG_PAGE = "page"
        val ARG_LIMIT = "limit"
        const val ARG_QUERY = "query"
        private val ARG_OFFSET = "offset"
        val ARG_ROOM_ID = "{room_id}"
    }

    /**
     * The path is set before execute runs, and the returned Disposable is the caller's to dispose.
     * The LiveData passed in is handed straight to execute.
     */
    fun getCustomUrl(url: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(url)
        return execute(liveData)
    }

    /**
     * mapOf keeps insertion order, so page "2" with the default limit gives [(page, 2), (limit,
     * 10)].
     */
    fun getPageLimitQuery(page: String, limit: String = "10"): List<Pair<String, String>> {
        return mapOf(Pair(ARG_PAGE, page), Pair(ARG_LIMIT, limit)).toList()
    }

    /**
     * The limit is fixed at 9 and cannot be changed by the caller. For example, offset "18" gives
     * [(limit, 9), (offset, 18)].
     */
    fun getLimitOffsetQuery(offset: String): List<Pair<String, String>> {
        return mapOf(Pair(ARG_LIMIT, "9"), Pair(ARG_OFFSET, offset)).toList()
    }
}

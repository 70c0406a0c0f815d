/*
 * Requests prime status and keyword-based suggestions from the v3 RemoteDataSource. The suggestion
 * calls put the keyword in a one-entry map, extract it into a query string and append it to the
 * path. Each call then runs execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class SearchPointV3DataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {

    /**
     * This is the single query key that both suggestion calls use.
     */
    private val keywordParam = "keyword"

    fun getPrimeStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("prime/status")
        return execute(liveData)
    }

    /**
     * A keyword of "kos" becomes the query {keyword: kos} on the "suggestion" path. The prime
     * variant differs only in its path.
     */
    fun getGeneralSuggestion(keyword: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val param = HashMap<String, String>()
        param[keywordParam] = keyword
        setPath("suggestion" + extract(param))
        return execute(liveData)
    }

    fun getPrimeSuggestion(keyword: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val param = HashMap<String, String>()
        param[keywordParam] = keyword
        setPath("suggestion/prime" + extract(param))
        return execute(liveData)
    }

}

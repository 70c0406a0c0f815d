/*
 * Requests favorited and visited lists, toggles a love mark, and loads recommendations. Each
 * method sets a path built from a ListURLs constant plus query pairs through extract, and posts
 * send JSON through setParams. Most methods return execute's Disposable and report through
 * LiveData. getRecommendation instead calls executeResult and returns the parsed response or null.
 * The path must be set before either execute call.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class WishListDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadFavorite(liveData: MutableLiveData<ApiResponse>, offset: String): Disposable {
        // The offset string becomes limit and offset pairs through getLimitOffsetQuery, and they
        // are appended through extract. loadVisited builds its path the same way.
        setPath("${ListURLs.FAVORITED_URL}${extract(getLimitOffsetQuery(offset))}")
        return execute(liveData)
    }

    fun loadVisited(liveData: MutableLiveData<ApiResponse>, offset: String): Disposable {
        setPath("${ListURLs.VISITED_URL}${extract(getLimitOffsetQuery(offset))}")
        return execute(liveData)
    }

    fun postLove(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        setPath(ListURLs.LOVE_URL.replace("{room_id}", roomId))
        // The body is the JSON of a new EmptyEntity rather than no body at all.
        setParams(GSONManager.toJson(EmptyEntity()))
        return execute(liveData)
    }

    fun loadRecommendation(
        liveData: MutableLiveData<ApiResponse>,
        source: String? = null,
        limit: Int? = null
    ): Disposable {
        // Only non-null values are added, and a blank source is dropped. For example, limit 10
        // with source " " yields only the limit pair, and no arguments yields an empty list.
        val queryParams = buildList {
            limit?.let { add("limit" to it.toString()) }
            source?.takeIf { it.isNotBlank() }?.let { add(KEY_SOURCE to it) }
        }
        // With no pairs, nothing is appended, so extract is never given an empty list.
        setPath("${ListURLs.STORIES_PROMOTE_RECOMMENDATION}${if (queryParams.isNotEmpty()) extract(queryParams) else ""}")
        return execute(liveData)
    }

    /**
     * Blocking form of loadRecommendation for coroutine callers: the recommended kos, or null on
     * failure.
     */
    fun getRecommendation(limit: Int? = null, source: String? = null): HistoryFavoriteResponse? {
        // These query rules match loadRecommendation's, so keep both builders in step when
        // changing either one.
        val queryParams = buildList {
            limit?.let { add("limit" to it.toString()) }
            source?.takeIf { it.isNotBlank() }?.let { add(KEY_SOURCE to it) }
        }
        setPath("${ListURLs.STORIES_PROMOTE_RECOMMENDATION}${if (queryParams.isNotEmpty()) extract(queryParams) else ""}")
        // getOrNull collapses every failure to null, so the caller can't tell a network error from
        // a parse error.
        return executeResult(HistoryFavoriteResponse::class.java).getOrNull()
    }

    companion object {
        const val KEY_SOURCE = "source"
    }
}

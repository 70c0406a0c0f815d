/*
 * Builds review request paths for one room or for the owner's rooms. Query pairs are appended
 * through the inherited extract, then the live data goes to execute and its Disposable is
 * returned. Optional sort and paging values are sent only when the caller gives them.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.enums.SortReviewEnum
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class KosReviewDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getKosReview(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        this.path = ListURLs.GET_REVIEW_KOST.replace("{room_id}", roomId)
        return execute(liveData)
    }

    fun getKosReviewDetail(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
        sortReview: SortReviewEnum? = null,
        lastId: Int? = null,
        limit: Int? = null
    ): Disposable {
        // Only non-null arguments get a key. For example, lastId 5 and limit 10 with no sort give
        // last_id "5" and limit "10". A HashMap does not fix the order in which the pairs reach
        // extract.
        val query = hashMapOf<String, String>()
        sortReview?.also {
            query["sort"] = it.key
        }
        lastId?.also {
            query["last_id"] = "$it"
        }
        limit?.also {
            query["limit"] = "$it"
        }
        this.path = ListURLs.STORIES_REVIEW.replace("{room_id}", roomId) + extract(query.toList())
        return execute(liveData)
    }

    fun getOwnerKosReview(liveData: MutableLiveData<ApiResponse>, limit: Int, offset: Int = 0): Disposable {
        // Both limit and offset are always sent, in that order, and offset is 0 unless the caller
        // gives one.
        val params = mutableListOf<Pair<String, String>>(
            Pair("limit", "$limit"),
            Pair("offset", "$offset")

        )
        this.path = "owner/room/review${extract(params)}"
        return execute(liveData)
    }

    companion object
}

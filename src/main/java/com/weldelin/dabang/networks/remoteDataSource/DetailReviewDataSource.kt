/*
 * Sends kost reviews and review updates, and fetches the user's contract list, through a
 * RemoteDataSource that defaults to POST. Each method sets path, and sets params to the GSON JSON
 * of the entity when one is sent. It then hands the LiveData to execute and returns the Disposable
 * the caller keeps. The contract-list query comes entirely from companion constants.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.ContentReviewEntity
import com.weldelin.dabang.entities.SenderReviewEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable
import kotlin.Pair

class DetailReviewDataSource(
    method: ApiMethod = ApiMethod.POST,
) : RemoteDataSource(method) {
    fun getReviewDetailByContract(
        liveData: MutableLiveData<ApiResponse>,
        contractId: String,
    ): Disposable {
        // Swaps the {contract_id} placeholder in the template for the given id. For example,
        // contractId "abc" puts "abc" where the placeholder was.
        path = ListURLs.STORIES_REVIEW_BY_CONTRACT.replace("{contract_id}", contractId)
        return execute(liveData)
    }

    fun getUserListContract(liveData: MutableLiveData<ApiResponse>): Disposable {
        // mapOf keeps insertion order and toList turns it into pairs, so extract receives them as
        // limit, is_review_completed, sort, order, status, page. All values are fixed: limit "1",
        // not yet reviewed "0", sort "DESC", order "id", status "all", page "1".
        val url = "user/contract" +
                extract(
                    mapOf(
                        Pair(PARAM_LIMIT, VALUE_LIMIT),
                        Pair(PARAM_IS_REVIEWED, VALUE_IS_REVIEWED),
                        Pair(PARAM_SORTING, VALUE_SORTING),
                        Pair(PARAM_ORDER, VALUE_ORDER),
                        Pair(PARAM_STATUS, VALUE_STATUS),
                        Pair(PARAM_PAGE, VALUE_PAGE),
                    ).toList()
                )
        path = url
        return execute(liveData)
    }

    fun sendContentReview(
        liveData: MutableLiveData<ApiResponse>,
        entity: ContentReviewEntity?,
    ): Disposable {
        path = ListURLs.ADD_CONTENT_REVIEW_KOST
        // The entity may be null and is passed to GSONManager.toJson unchanged. The same holds in
        // sendReview and updateReview.
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

    fun sendReview(
        liveData: MutableLiveData<ApiResponse>,
        entity: SenderReviewEntity?,
    ): Disposable {
        path = ListURLs.ADD_REVIEW_KOST
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

    fun updateReview(
        liveData: MutableLiveData<ApiResponse>,
        entity: SenderReviewEntity?,
    ): Disposable {
        path = ListURLs.UPDATE_REVIEW_KOST
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

    companion object {
        /**
         * These are query keys, and each pairs with its VALUE_ counterpart in getUserListContract.
         */
        const val PARAM_LIMIT = "limit"
        const val PARAM_IS_REVIEWED = "is_review_completed"
        const val PARAM_SORTING = "sort"
        const val PARAM_ORDER = "order"
        const val PARAM_STATUS = "status"
        const val PARAM_PAGE = "page"
        const val VALUE_LIMIT = "1"
        const val VALUE_IS_REVIEWED = "0"
        const val VALUE_SORTING = "DESC"
        const val VALUE_ORDER = "id"
        const val VALUE_STATUS = "all"
        const val VALUE_PAGE = "1"
    }
}

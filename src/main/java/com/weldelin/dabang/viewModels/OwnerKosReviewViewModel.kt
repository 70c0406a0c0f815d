/*
 * Loads owner kos reviews page by page into one in-memory list. getKosReviews requests a page at
 * the current offset and posts its states into kosReviewsApiResponse. An ApiResponse given to
 * handleKosReviewsResponse drives the loading flag. On success it appends the parsed page,
 * advances the offset and hasMore, and signals isKosReviewsUpdated. The offset only moves when a
 * success is handled, so requesting again before that asks for the same page.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.OwnerAttributeModel
import com.weldelin.dabang.networks.remoteDataSource.KosReviewDataSource
import com.weldelin.dabang.networks.responses.OwnerKosReviewResponse
import org.json.JSONObject

class OwnerKosReviewViewModel : MamiViewModel() {

    /**
     * Holds every review received so far, across pages; kosReviewList exposes it read-only.
     */
    private val kosReviewItems = arrayListOf<OwnerKosReviewEntity>()

    val kosReviewList: List<OwnerKosReviewEntity>
        get() = kosReviewItems

    /**
     * Set to the list size after each successful page, so after two full pages of 5 it is 10 and
     * the next request starts there.
     */
    var kosReviewsOffset = 0

    var hasMore = false

    val kosReviewsApiResponse = mutableLiveDataOf<ApiResponse>()

    val isKosReviewsUpdated = mutableLiveDataOf<Boolean>()

    var ownerAttributeModel: OwnerAttributeModel? = null

    fun getKosReviews() {
        disposables.add(
            KosReviewDataSource(ApiMethod.GET)
                .getOwnerKosReview(kosReviewsApiResponse, KOS_REVIEW_LIMIT, kosReviewsOffset))
    }

    // Uses the already decoded data response when present, otherwise decodes the raw data
    @VisibleForTesting
    fun getOwnerKosReviewResponse(response: ApiResponse) =
        with(response) {
            GSONManager.fromJson(JSONObject(
                if (baseResponse?.data != null) {
                    if (dataResponse.isNullOrBlank().not()) {
                        dataResponse
                    } else {
                        ApiResponse.decodeDataResponse(baseResponse?.data!!)
                    }
                } else {
                    ""
                }
            ), OwnerKosReviewResponse::class.java, data?.first?.url?.path)
        }

    /**
     * LOADING shows the loading flag; both SUCCESS and ERROR clear it before their own handling.
     */
    fun handleKosReviewsResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessKosReviewsResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessKosReviewsResponse(response: ApiResponse) {
        with(getOwnerKosReviewResponse(response)) {
            if (isStatus) {
                // A missing data list counts as an empty page, which leaves the offset unchanged
                // but still publishes the update.
                val kosReviews = data ?: emptyList()
                kosReviewItems.apply {
                    addAll(kosReviews)
                    kosReviewsOffset = size
                }
                // Without pagination info, paging stops.
                hasMore = pagination?.hasMore ?: false
                isKosReviewsUpdated.value = true
            } else {
                message.value = meta?.message
            }
        }
    }

    companion object {
        const val KOS_REVIEW_LIMIT = 5
    }
}

/*
 * Loads room reviews in pages of REVIEW_LIMIT. lastReviewId acts as the cursor and sortReview sets
 * the order. getKosReviewDetail records whether this is a load-more request and then asks
 * KosReviewDataSource to publish into roomReviewApiResponse. handleGetKosReviewDetail uses that
 * flag on LOADING to choose between the full-screen indicator and the load-more indicator. On
 * SUCCESS it parses the body and, if the status holds, publishes the reviews and moves the cursor
 * forward. Failures go to message.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.SortReviewEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.DirectReviewModel
import com.weldelin.dabang.network.responses.RoomReviewResponse
import com.weldelin.dabang.networks.remoteDataSource.KosReviewDataSource
import org.json.JSONObject

class KosReviewDetailViewModel : MamiViewModel() {
    companion object {
        const val REVIEW_LIMIT = 10
    }

    var roomId: String? = null
    var directReviewModel: DirectReviewModel? = null
    /**
     * Cursor sent with every request; it is updated only after a successful response.
     */
    var lastReviewId: Int? = null
    /**
     * Must be set before the request starts, because showReviewLoading reads it when LOADING
     * arrives.
     */
    var isLoadMore: Boolean = false

    /**
     * Starts at NEW; its current value is sent with each request.
     */
    var sortReview = mutableLiveDataOf<SortReviewEnum>().apply {
        value = SortReviewEnum.NEW
    }

    var showLoadMore = mutableLiveDataOf<Boolean>()
    val roomReviewApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomReviewResponse = mutableLiveDataOf<RoomReviewResponse>()

    fun getKosReviewDetail(isLoadMore: Boolean) {
        // Without a roomId, no request is made and isLoadMore stays unchanged.
        roomId?.let { roomId ->
            this.isLoadMore = isLoadMore
            disposables.add(KosReviewDataSource().getKosReviewDetail(
                roomReviewApiResponse,
                roomId,
                sortReview.value,
                lastReviewId,
                REVIEW_LIMIT
            ))
        }
    }

    fun handleGetKosReviewDetail(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showReviewLoading()
            StatusApiResponse.SUCCESS -> {
                // Both indicators are cleared, since either of them may have been shown for this
                // request.
                showLoading(false)
                showLoadMore.value = false

                val roomReviewResponse = getRoomReviewResponse(response)
                // If isStatus is false, only the meta message is shown; the published reviews and
                // the cursor stay as they were.
                if (roomReviewResponse.isStatus) {
                    this@KosReviewDetailViewModel.roomReviewResponse.value = roomReviewResponse
                    // With reviewIds [31, 27, 20], the next request sends 20.
                    lastReviewId = getLastReviewId(roomReviewResponse)
                } else {
                    message.value = roomReviewResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                showLoadMore.value = false
                message.value = response.errorMessage ?: "Gagal memuat data review"
            }
        }
    }

    @VisibleForTesting
    fun showReviewLoading() {
        if (isLoadMore) {
            showLoadMore.value = true
        } else {
            showLoading(true)
        }
    }

    @VisibleForTesting
    fun getLastReviewId(response: RoomReviewResponse): Int? {
        // Returns null when data is null or empty, which clears the cursor.
        return response.data?.lastOrNull()?.reviewId
    }

    @VisibleForTesting
    fun getRoomReviewResponse(response: ApiResponse): RoomReviewResponse {
        // A non-blank dataResponse takes priority. Otherwise baseResponse.data is decoded with
        // ApiResponse.decodeDataResponse. Either way the result is parsed as a JSONObject before
        // Gson mapping.
        return JSONObject(response.baseResponse?.data?.let { responseData ->
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            } else {
                ApiResponse.decodeDataResponse(responseData)
            }
        } ?: "").let {
            GSONManager.fromJson(it, RoomReviewResponse::class.java, response.data?.first?.url?.path)
        }
    }
}

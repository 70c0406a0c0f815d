/*
 * Drives a list of redeemed rewards that is filtered by status. loadMyReward sets the empty-state
 * text for the filter, then starts a paged request through MamipoinDataSource with
 * myRewardApiResponse. handleGetMyReward turns an ApiResponse into a loading state, a result or a
 * message, and parses success bodies with getMyRewardResponse. Clicking a reward publishes its id.
 * loadMoreReward reads the mode and page fields, so callers must keep those fields current.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.dabang.feature.mamipoin.responses.MyRewardResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class MyRewardViewModel : MamiViewModel() {

    /**
     * Request state for the history call; loadMyReward passes this same instance to the data
     * source on every call.
     */
    val myRewardApiResponse = mutableLiveDataOf<ApiResponse>()

    var myRewardResponse: MutableLiveData<MyRewardResponse> = mutableLiveDataOf()
    var emptyRewardText : MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Only loadMoreReward reads this field, and nothing in this class advances it.
     */
    var page: Int = 1
    var mode = "all"

    fun handleGetMyReward(response: ApiResponse?) {
        // A null response has a null status, so it falls to the empty else branch and changes
        // nothing.
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val myRewardResponse = getMyRewardResponse(response)
                // A parsed body with isStatus false keeps the previous list and shows its meta
                // message, which may be null.
                if (myRewardResponse.isStatus)
                    this.myRewardResponse.value = myRewardResponse
                else
                    message.value = myRewardResponse.meta?.message
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat History Redemption"
            }
            else -> {}
        }
    }
    fun loadMyReward(targetFilter: String, page: Int) {
        setEmptyStateText(targetFilter)
        disposables.add(MamipoinDataSource().loadMamipointRedeemHistory(myRewardApiResponse, targetFilter, page))
    }

    /**
     * Id of the reward whose redeem detail the screen opens next.
     */
    val openDetailRedeemId = mutableLiveDataOf<Long>()

    fun onRewardClicked(reward: DetailStatusRedeemModel) {
        // A reward without an id publishes nothing.
        reward.id?.let { openDetailRedeemId.value = it }
    }

    /**
     * The next page of the current filter; skipped while a load is running (a null isLoading too).
     */
    fun loadMoreReward() {
        if (isLoading.value == false) loadMyReward(mode, page)
    }

    fun setEmptyStateText(targetFilter: String) {
        // Only the four filters shown change the text. Any other value keeps the previous text.
        // For example, "onprocess" picks the in-process sentence.
        when (targetFilter) {
            "all" -> emptyRewardText.value = "Anda dapat melihat seluruh hadiah Anda di sini."
            "onprocess" -> emptyRewardText.value = "Anda dapat melihat hadiah yang sedang diproses di sini."
            "success" -> emptyRewardText.value = "Anda dapat melihat hadiah yang berhasil diterima di sini."
            "failed" -> emptyRewardText.value = "Anda dapat melihat hadiah yang gagal ditukar di sini."
        }
    }

    // Uses the already decoded data when present, otherwise decodes the raw data
    fun getMyRewardResponse(response: ApiResponse): MyRewardResponse {
        // When baseResponse.data is null, dataResponse is ignored even if it is set.
        val json = JSONObject(response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(json, MyRewardResponse::class.java, response.data?.first?.url?.path)
    }

}

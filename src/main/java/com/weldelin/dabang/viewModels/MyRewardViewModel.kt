/*
 * Loads a user's reward redemption history for one filter and exposes the result to the screen
 * through LiveData. loadMyReward first sets the empty-state text for the filter, then starts a
 * request whose ApiResponse states land in myRewardApiResponse. handleGetMyReward takes each
 * state: it toggles loading, parses successful bodies through getMyRewardResponse, and publishes
 * either the parsed response or an error message. The request's disposable is kept in the
 * inherited disposables collection.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.MyRewardResponse
import com.weldelin.dabang.ui.activities.MyRewardActivity
import org.json.JSONObject

class MyRewardViewModel: MamiViewModel() {

    /**
     * Receives raw request states (loading, success, error) from the data source, unlike
     * myRewardResponse, which only ever holds parsed bodies whose isStatus is true.
     */
    val myRewardApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var myRewardResponse = mutableLiveDataOf<MyRewardResponse>(this)
    var emptyRewardText = mutableLiveDataOf<String>(this)

    var page = 1
    var mode = MyRewardActivity.FILTER_ALL_REWARD

    /**
     * The empty-state text is set before the request starts, so it already matches targetFilter
     * whatever the request returns.
     */
    fun loadMyReward(targetFilter: String, page: Int){
        setEmptyStateText(targetFilter)
        disposables.add(MamipoinDataSource().loadMamipointRedeemHistory(myRewardApiResponse, targetFilter, page))
    }

    /**
     * A filter other than the four known constants leaves emptyRewardText unchanged, so the
     * previous text stays.
     */
    fun setEmptyStateText(targetFilter: String){
        if (targetFilter == MyRewardActivity.FILTER_ALL_REWARD){
            emptyRewardText.value = "Anda dapat melihat seluruh hadiah Anda di sini."
        } else if (targetFilter == MyRewardActivity.FILTER_PROCESS_REWARD){
            emptyRewardText.value = "Anda dapat melihat hadiah yang sedang diproses di sini."
        } else if (targetFilter == MyRewardActivity.FILTER_SUCCESS_REWARD){
            emptyRewardText.value = "Anda dapat melihat hadiah yang berhasil diterima di sini."
        } else if (targetFilter == MyRewardActivity.FILTER_FAILED_REWARD){
            emptyRewardText.value = "Anda dapat melihat hadiah yang gagal ditukar di sini."
        }
    }

    /**
     * A null response is ignored; an ERROR without its own errorMessage falls back to a fixed
     * message.
     */
    fun handleGetMyReward(response: ApiResponse?){
        response?.let {
            when(response.status){
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = response.errorMessage ?: "Gagal Memuat History Redemption"
                }
            }
        }
    }

    /**
     * A successful request can still carry isStatus false in its body; the body's meta message,
     * possibly null, then goes to message and nothing is published.
     */
    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)

        val responseData = getMyRewardResponse(response)
        if (responseData.isStatus){
            myRewardResponse.value = responseData
        } else {
            message.value = responseData.meta?.message
        }
    }

    /**
     * Prefers the already-decoded dataResponse string; if it is null or blank, the raw
     * baseResponse data is decoded with ApiResponse.decodeDataResponse; with no base data the
     * string is empty.
     */
    fun getMyRewardResponse(response: ApiResponse): MyRewardResponse {
        val dataString: String = if (response.baseResponse == null || response.baseResponse?.data == null) {
            ""
        } else {
            if (response.dataResponse == null || response.dataResponse?.isBlank()!!) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else {
                response.dataResponse ?: ""
            }
        }
        val dataResponse = JSONObject(dataString)
        // The request URL path, possibly null, is handed to GSONManager.fromJson along with the
        // JSON object.
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson<MyRewardResponse>(dataResponse, MyRewardResponse::class.java, urlPath)
    }
}

/*
 * Loads the tenant Mamipoint terms and guidelines and turns each request's progress into screen
 * state. MamipoinDataSource pushes ApiResponse states into the two raw LiveData fields. The screen
 * observes them and passes each state to the matching handle method. That method toggles loading,
 * shows an error through message, or decodes the body and publishes the typed response. Both
 * subscriptions are kept in disposables, and processIntent reads the page the screen was opened
 * from.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.MamipointTNCResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.GuidelineMamipointResponse
import com.weldelin.dabang.ui.activities.TnCMamipointTenantActivity
import org.json.JSONObject

class TNCMamipointTenantViewModel: MamiViewModel() {

    companion object {
        /**
         * Sent as the target argument of every guideline request made by loadMamipointGuidelines.
         */
        val TARGET_TENANT = "tenant"
    }

    /**
     * Holds raw request states from the data source; only a decoded body whose status flag is true
     * reaches tncMamipointResponse.
     */
    val tncMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
    var tncMamipointResponse = mutableLiveDataOf<MamipointTNCResponse>()
    val guidelineMamipointApiResponse = mutableLiveDataOf<ApiResponse>()

    var guidelineMamipointResponse = mutableLiveDataOf<GuidelineMamipointResponse>()

    /**
     * Stays empty when the intent has no extras or no source page extra.
     */
    var sourcePage = ""

    fun loadMamipointGuidelines() {
        val guideline = MamipoinDataSource().loadMamipointGuidelines(
            TARGET_TENANT,
            guidelineMamipointApiResponse
        )
        // Kept in disposables alongside the other subscription this view model starts.
        disposables.add(guideline)
    }

    fun loadMamipointTNC() {
        val mamipointTNC = MamipoinDataSource().loadMamipointTnc(
            tncMamipointApiResponse
        )
        disposables.add(mamipointTNC)
    }

    fun processIntent(intent: Intent) {
        sourcePage = intent.extras?.getString(TnCMamipointTenantActivity.EXTRA_SOURCE_PAGE) ?: ""
    }

    fun handleMamipointTNC(apiResponse: ApiResponse?) {
        // The safe call means a null apiResponse matches no branch and falls through to else,
        // doing nothing.
        when(apiResponse?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(apiResponse)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server's error text wins; the fixed fallback is shown only when errorMessage
                // is null.
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint TNC"
            }
            else -> Unit
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getMamipointTNCResponse(apiResponse)
        // A body that arrives as SUCCESS can still carry a false status flag; its meta message is
        // shown instead, and tncMamipointResponse keeps its previous value.
        if (response.isStatus) tncMamipointResponse.value = response
        else message.value = response.meta?.message
    }

    fun handleMamipointGuideline(apiResponse: ApiResponse?) {
        when(apiResponse?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> processGuidelineMamipointResponse(apiResponse)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Guideline Mamipoint"
            }
            else -> Unit
        }
    }

    private fun processGuidelineMamipointResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getMamipointGuidelineResponse(apiResponse)
        if (response.isStatus) {
            // Observers of guidelineMamipointResponse fire only here, after loading has already
            // been turned off.
            guidelineMamipointResponse.value = response
        } else message.value = response.meta?.message
    }

    // Prefers the already decoded data response, otherwise decodes the raw base response data
    fun getMamipointTNCResponse(response: ApiResponse): MamipointTNCResponse {
        val data = if (response.baseResponse?.data != null)  {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse
            else ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else ""
        // The request URL path is read through response.data and passed to GSONManager with the
        // parsed JSON; it is null when any step of that chain is null.
        return GSONManager.fromJson(JSONObject(data), MamipointTNCResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Uses the same decoding order as getMamipointTNCResponse but builds a
     * GuidelineMamipointResponse.
     */
    fun getMamipointGuidelineResponse(response: ApiResponse): GuidelineMamipointResponse {
        val data = if (response.baseResponse?.data != null)  {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse
            else ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else ""
        return GSONManager.fromJson(JSONObject(data), GuidelineMamipointResponse::class.java, response.data?.first?.url?.path)
    }

}

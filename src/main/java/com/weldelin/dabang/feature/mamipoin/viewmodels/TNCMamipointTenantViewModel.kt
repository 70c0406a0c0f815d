/*
 * Loads two mamipoint documents for tenants, the guideline and the terms. Each has its own request
 * LiveData, result LiveData, parse method and handler, and both share the inherited loading flag
 * and message. Each load method starts a request through MamipoinDataSource and keeps the
 * disposable in disposables. Each handler maps LOADING, SUCCESS and ERROR to a loading state, a
 * result or a message. processIntent only records the source page from the launching intent.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.GuidelineMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.MamipointTNCResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class TNCMamipointTenantViewModel: MamiViewModel() {

    companion object {
        /**
         * Target sent with the guideline request; the terms request takes no target.
         */
        val TARGET_TENANT = "tenant"
    }

    val tncMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
    var tncMamipointResponse: MutableLiveData<MamipointTNCResponse> = mutableLiveDataOf()
    val guidelineMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
    var guidelineMamipointResponse: MutableLiveData<GuidelineMamipointResponse> = mutableLiveDataOf()
    /**
     * Stays empty until processIntent runs, and also when the extra is missing.
     */
    var sourcePage: String = ""

    // Uses the already decoded data when present, otherwise decodes the raw data
    fun getMamipointGuidelineResponse(response: ApiResponse): GuidelineMamipointResponse {
        // dataResponse is considered only when baseResponse.data is non-null. A non-blank
        // dataResponse is parsed directly instead of decoding that data.
        val json = JSONObject(response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(json, GuidelineMamipointResponse::class.java, response.data?.first?.url?.path)
    }

    // Uses the already decoded data when present, otherwise decodes the raw data
    fun getMamipointTNCResponse(response: ApiResponse): MamipointTNCResponse {
        // Same selection as the guideline parser; only the target type differs.
        val json = JSONObject(response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(json, MamipointTNCResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleMamipointGuideline(response: ApiResponse?) {
        // Both handlers call showLoading(false) on their own result. If both requests run, the
        // first to finish clears loading while the other is still pending.
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val myRewardResponse = getMamipointGuidelineResponse(response)
                // When isStatus is false, the previous guideline is kept and the meta message is
                // posted.
                if (myRewardResponse.isStatus)
                    guidelineMamipointResponse.value = myRewardResponse
                else
                    message.value = myRewardResponse.meta?.message
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Guideline Mamipoint"
            }
            else -> {}
        }
    }

    fun handleMamipointTNC(response: ApiResponse?) {
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val myRewardResponse = getMamipointTNCResponse(response)
                if (myRewardResponse.isStatus)
                    tncMamipointResponse.value = myRewardResponse
                else
                    message.value = myRewardResponse.meta?.message

            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Mamipoint TNC"
            }
            else -> {}
        }
    }

    fun loadMamipointGuidelines() {
        // Each call starts a new request and adds its disposable; earlier requests are not
        // disposed here.
        disposables.add(MamipoinDataSource().loadMamipointGuidelines(TARGET_TENANT, guidelineMamipointApiResponse))
    }

    fun loadMamipointTNC() {
        disposables.add(MamipoinDataSource().loadMamipointTnc(tncMamipointApiResponse))
    }

    fun processIntent(intent: Intent) {
        // A null extras bundle and a missing key both end as an empty string.
        sourcePage = intent.extras?.getString("EXTRA_SOURCE_PAGE").orEmpty()
    }

}

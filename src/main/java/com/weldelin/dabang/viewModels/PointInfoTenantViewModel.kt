/*
 * Fetches a tenant's expiring points and turns each network state into UI state.
 * loadTenantExpiredPoint starts a request that posts ApiResponse values into
 * expiryPointApiResponse and keeps its disposable in the inherited disposables collection.
 * handleGetPointExpired maps each status to showLoading, a parsed ExpiryPointResponse in
 * expiredPointResponse, or a text in message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.ExpiryPointResponse
import org.json.JSONObject

class PointInfoTenantViewModel: MamiViewModel() {

    var expiredPointResponse = mutableLiveDataOf<ExpiryPointResponse>()
    val expiryPointApiResponse = mutableLiveDataOf<ApiResponse>()

    var isFromLandingPage: Boolean = false

    fun processIntent(intent: Intent) {
        // The flag stays false when the extra is absent.
        isFromLandingPage = intent.getBooleanExtra("EXTRA_FROM_LANDING_PAGE", false)
    }

    fun loadTenantExpiredPoint() {
        val disposable = MamipoinDataSource().getTenantExpiryPoint(expiryPointApiResponse)
        this.disposables.add(disposable)
    }

    fun handleGetPointExpired(response: ApiResponse?) {
        // A null response is ignored, so the loading state and message stay as they were.
        response?.let {
            when(it.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    handleSucceedGetPointExpired(it)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.setValue(
                        when {
                            // The server's errorMessage wins, and only a null one falls back to
                            // the fixed text.
                            it.errorMessage != null -> it.errorMessage!!
                            else -> "Gagal Memuat Point Kadaluwarsa"
                        }
                    )
                }
            }
        }
    }

    fun handleSucceedGetPointExpired(resultResponse: ApiResponse) {
        showLoading(false)
        val expiredPointResponse = getPointInfoResponse(resultResponse)
        // Only a true isStatus publishes the data; otherwise the meta message, which can be null,
        // goes to message.
        if (expiredPointResponse.isStatus)
            this.expiredPointResponse.value = expiredPointResponse
        else
            message.setValue(expiredPointResponse.meta?.message)
    }

    fun getPointInfoResponse(response: ApiResponse): ExpiryPointResponse {
        var rawDataResponse = ""
        // dataResponse is only read when baseResponse.data is non-null; a non-blank dataResponse
        // is used as is, and a blank or null one falls back to decoding baseResponse.data.
        response.baseResponse?.data?.let {
            rawDataResponse = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        }
        val dataResponse = JSONObject(rawDataResponse)
        // The path of the first url in response.data is passed to GSONManager along with the
        // target class.
        return GSONManager.fromJson(
            dataResponse,
            ExpiryPointResponse::class.java, response.data?.first?.url?.path
        )
    }
}

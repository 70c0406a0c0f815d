/*
 * Fetches a tenant's expiring points. loadTenantExpiredPoint starts the request through
 * MamipoinDataSource with expiryPointApiResponse and keeps its disposable. handleGetPointExpired
 * maps each ApiResponse to a loading state, a parsed ExpiryPointResponse or a message. Success
 * bodies are handed to handleSucceedGetPointExpired.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.ExpiryPointResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class PointInfoTenantViewModel: MamiViewModel() {

    val expiryPointApiResponse = mutableLiveDataOf<ApiResponse>()
    var expiredPointResponse : MutableLiveData<ExpiryPointResponse> = mutableLiveDataOf()

    // Uses the already decoded data when present, otherwise decodes the raw data
    fun getPointInfoResponse(response: ApiResponse): ExpiryPointResponse {
        // dataResponse is used only when baseResponse.data is non-null and dataResponse is
        // non-blank; otherwise that data is decoded.
        val json = JSONObject(response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(json, ExpiryPointResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleGetPointExpired(response: ApiResponse?) {
        // A null response falls to the else branch and changes nothing.
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                // Loading is hidden inside handleSucceedGetPointExpired, so this branch needs no
                // showLoading call of its own.
                handleSucceedGetPointExpired(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Point Kadaluwarsa"
            }
            else -> {}
        }
    }

    /**
     * A caller may pass a successful response straight in, because this method hides loading
     * itself before parsing.
     */
    fun handleSucceedGetPointExpired(resultResponse: ApiResponse) {
        showLoading(false)
        val myRewardResponse = getPointInfoResponse(resultResponse)
        // When isStatus is false, the previous expiredPointResponse is kept and the meta message
        // is shown, which may be null.
        if (myRewardResponse.isStatus)
            expiredPointResponse.value = myRewardResponse
        else
            message.value = myRewardResponse.meta?.message
    }

    fun loadTenantExpiredPoint() {
        disposables.add(MamipoinDataSource().getTenantExpiryPoint(expiryPointApiResponse))
    }

}

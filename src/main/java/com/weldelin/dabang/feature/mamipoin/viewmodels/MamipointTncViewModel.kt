/*
 * Fetches the point terms and conditions and exposes them as LiveData. loadMamipointTNC hands
 * tncMamipointApiResponse to a new MamipoinDataSource and adds the returned disposable to
 * disposables. handleMamipointTNC takes an ApiResponse and switches the loading state by its
 * status. On success it decodes the payload with getMamipointTNCResponse, then either publishes
 * the result or posts its meta message.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.MamipointTNCResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class MamipointTncViewModel : MamiViewModel() {

    /**
     * Raw API result, which handleMamipointTNC turns into tncMamipointResponse.
     */
    val tncMamipointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var tncMamipointResponse = mutableLiveDataOf<MamipointTNCResponse>(this)

    fun loadMamipointTNC() {
        disposables.add(
            MamipoinDataSource().loadMamipointTnc(
                tncMamipointApiResponse
            )
        )
    }

    /**
     * Prefers the already decoded dataResponse and decodes the raw data only when it is blank, and
     * passes the request path to GSONManager with the JSON.
     */
    fun getMamipointTNCResponse(response: ApiResponse):MamipointTNCResponse {
        val data = response.baseResponse?.data
        // Use the already decoded payload when present, otherwise decode the raw data
        val result = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val fullPath = response.data?.first?.url?.path
        val json = JSONObject(result.orEmpty())
        return GSONManager.fromJson(json, MamipointTNCResponse::class.java, fullPath) as MamipointTNCResponse
    }

    /**
     * A null response or an unlisted status does nothing, and LOADING only shows the spinner.
     */
    fun handleMamipointTNC(apiResponse: ApiResponse?) {
        when (apiResponse?.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val mamipointTNCResponse = getMamipointTNCResponse(apiResponse)

                // A response whose status flag is false is not published, and its meta message is
                // shown instead.
                if (mamipointTNCResponse.isStatus) {
                    tncMamipointResponse.value = mamipointTNCResponse
                } else {
                    message.value = mamipointTNCResponse.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message.
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint TNC"
            }

            StatusApiResponse.LOADING -> showLoading(true)
            else -> {}
        }
    }
}

/*
 * Loads a tenant's point history and turns each network result into screen state.
 * loadHistoryPointTenant asks MamipoinDataSource to fill historyPointApiResponse.
 * handleGetHistoryPointTenant takes such an emission and maps its status to the loading flag,
 * historyPointResponse or message. On success the payload is parsed into a HistoryPointResponse,
 * and only one with isStatus true reaches historyPointResponse.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.HistoryPointResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import org.json.JSONObject

class HistoryPointTenantViewModel : MamiViewModel() {

    val historyPointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var historyPointResponse = mutableLiveDataOf<HistoryPointResponse>(this)

    var page: Int = 1
    var modeFilter: String = ""

    /**
     * Uses the already decoded dataResponse when it is non-blank, and otherwise decodes
     * baseResponse.data. When baseResponse or its data is null the string is empty and JSONObject
     * throws, so this is only called for a SUCCESS response.
     */
    fun getRealResponseHistoryPoint(response: ApiResponse): HistoryPointResponse {
        val realBaseResponse = response.baseResponse?.data?.run {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
            else ApiResponse.decodeDataResponse(this)
        }.orEmpty()

        // The path of the first request's URL goes along with the JSON, and is null when data is
        // absent.
        return GSONManager.fromJson(
            JSONObject(realBaseResponse),
            HistoryPointResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleGetHistoryPointTenant(response: ApiResponse?) {
        // A null emission is ignored and leaves every LiveData unchanged.
        response ?: return

        when (response.status) {
            LOADING -> showLoading(true)
            SUCCESS -> handleSucceedGetMamipointTenant(response)
            ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat History Point"
            }
        }
    }

    fun handleSucceedGetMamipointTenant(resultResponse: ApiResponse) {
        showLoading(false)
        val result = getRealResponseHistoryPoint(resultResponse)
        // isStatus false means the server answered but reported a failure, so its meta message is
        // shown instead of new data.
        if (result.isStatus) {
            historyPointResponse.value = result
        } else {
            message.value = result.meta?.message
        }
    }

    fun loadHistoryPointTenant(page: Int, typeFilter: String) {
        // The subscription is kept in disposables with the view model's other subscriptions.
        disposables.add(MamipoinDataSource().getTenantPointHistory(historyPointApiResponse, page, typeFilter))
    }
}

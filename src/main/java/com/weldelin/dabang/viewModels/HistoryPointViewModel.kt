/*
 * Fetches one page of point history through MamipoinDataSource into historyPointApiResponse and
 * turns each status it reports into loading, message or result updates. An observer passes each
 * emitted value to handleGetHistoryPoint. On SUCCESS, getRealResponseHistoryPoint parses the body.
 * When the parsed status flag is set, the result is published to historyPointResponse; otherwise
 * its meta message goes to message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.HistoryPointResponse
import org.json.JSONObject

class HistoryPointViewModel : MamiViewModel() {

    val historyPointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var historyPointResponse: MutableLiveData<HistoryPointResponse> = mutableLiveDataOf()
    var page: Int = 1

    fun loadHistoryPoint(page: Int) {
        // The page argument is passed straight to the data source, and the returned subscription
        // is added to disposables.
        disposables.add(MamipoinDataSource().loadMyPointHistory(historyPointApiResponse, page))
    }

    fun handleGetHistoryPoint(response: ApiResponse?) {
        // A null response is ignored, and so is a response whose status is null.
        response?.let { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> handleLogoutSuccess(apiResponse)
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // The server's error text is used when present; otherwise a fixed fallback
                    // text is shown.
                    message.value =
                        apiResponse.errorMessage ?: "Gagal Memuat History Point"
                }

                null -> {

                }
            }
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val historyPointResponse = getRealResponseHistoryPoint(apiResponse)
        // isStatus decides between publishing the parsed body and showing its meta message; a null
        // meta sets message to null.
        if (historyPointResponse.isStatus) {
            this.historyPointResponse.value = historyPointResponse!!
        } else {
            message.value = historyPointResponse!!.meta?.message
        }
    }

    fun getRealResponseHistoryPoint(response: ApiResponse): HistoryPointResponse {
        // Prefer the already decoded data; otherwise decode the raw data of the base response
        val dataEncrypted =
            if (response.baseResponse == null || response.baseResponse!!.data == null) {
                ""
            } else if (response.dataResponse == null || response.dataResponse!!.isBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse!!
            }
        val dataDecrypted = JSONObject(dataEncrypted)
        // The path of the first URL in response.data goes to GSONManager.fromJson with the JSON
        // object, and may be null.
        val path = response.data?.first?.url?.path
        val historyPointResponse =
            GSONManager.fromJson(dataDecrypted, HistoryPointResponse::class.java, path)

        return historyPointResponse
    }


}

/*
 * Parses point history results the same way as the tenant variant, but loading runs in a coroutine
 * instead of a data source subscription. loadHistoryPoint raises isLoading and launches
 * HistoryPointLoadCoroutine on the IO dispatcher, passing the page and this view model.
 * handleGetHistoryPoint maps LOADING, SUCCESS and ERROR onto the loading flag,
 * historyPointResponse or message. It publishes every result through postValue, so it can be
 * called off the main thread.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import androidx.lifecycle.viewModelScope

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.mamipoin.responses.HistoryPointResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import org.json.JSONObject

import unnamed.HistoryPointLoadCoroutine

class HistoryPointViewModel : MamiViewModel() {

    val historyPointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var historyPointResponse = mutableLiveDataOf<HistoryPointResponse>(this)

    var page: Int = 1

    fun getRealResponseHistoryPoint(response: ApiResponse): HistoryPointResponse {
        // A null baseResponse or data gives an empty string, which JSONObject rejects. So parsing
        // is only done on the SUCCESS branch.
        val realBaseResponse = response.baseResponse?.data?.run {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
            else ApiResponse.decodeDataResponse(this)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(realBaseResponse),
            HistoryPointResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleGetHistoryPoint(response: ApiResponse?) {
        response ?: return

        when (response.status) {
            LOADING -> showLoading(true)
            SUCCESS -> {
                showLoading(false)
                val result = getRealResponseHistoryPoint(response)
                if (result.isStatus) {
                    // postValue delivers on the main thread later, so reading
                    // historyPointResponse.value right after this call still returns the old
                    // value.
                    historyPointResponse.postValue(result)
                } else {
                    message.postValue(result.meta?.message)
                }
            }
            ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message.
                message.postValue(response.errorMessage ?: "Gagal Memuat History Point")
            }
        }
    }

    fun loadHistoryPoint(page: Int) {
        // The flag is set before launching, so the screen shows loading even before the coroutine
        // produces anything.
        isLoading.postValue(true)
        viewModelScope.safeLaunch(
            CoroutineHelper.ioDispatcher,
            HistoryPointLoadCoroutine(
                page,
                this,
                null
            )
        )
    }

}

/*
 * Loads a tenant's point history page by page and publishes the parsed result.
 * loadHistoryPointTenant passes the page number and type filter straight to MamipoinDataSource,
 * which posts ApiResponse states to historyPointApiResponse. handleGetHistoryPointTenant then maps
 * LOADING, ERROR and SUCCESS onto the loading indicator, message and historyPointResponse.
 * processIntent only records whether the screen was opened from the landing page.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.HistoryPointResponse
import org.json.JSONObject

class HistoryPointTenantViewModel : MamiViewModel() {

    val historyPointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var historyPointResponse: MutableLiveData<HistoryPointResponse> = mutableLiveDataOf()

    /**
     * loadHistoryPointTenant takes the page and filter as arguments and does not read these
     * fields.
     */
    var page: Int = 1
    var modeFilter = ""
    var isFromLandingPage: Boolean = false

    fun processIntent(intent: Intent) {
        // If the extra is absent, the value is false.
        isFromLandingPage = intent.getBooleanExtra("EXTRA_FROM_LANDING_PAGE",
            false)
    }

    fun loadHistoryPointTenant(page: Int,
                               typeFilter: String){
        disposables.add(
            MamipoinDataSource().getTenantPointHistory(
            liveData = historyPointApiResponse,
            page = page,
            typeFilter = typeFilter
        )
        )
    }

    /**
     * A null response is ignored, and an ERROR without errorMessage falls back to a fixed text.
     */
    fun handleGetHistoryPointTenant(resultResponse: ApiResponse?){
        resultResponse?.let {
            when(it.status){
                StatusApiResponse.LOADING -> {
                    showLoading(isShow = true)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(isShow = false)
                    message.value = it.errorMessage ?: "Gagal Memuat History Point"
                }
                StatusApiResponse.SUCCESS -> handleSucceedGetMamipointTenant(it)
            }
        }
    }

    fun handleSucceedGetMamipointTenant(resultResponse: ApiResponse){
        showLoading(isShow = false)
        val response = getRealResponseHistoryPoint(resultResponse)
        // When isStatus is false, the previous history value is kept and the meta message is
        // shown. If meta is absent, message is set to null.
        if (response.isStatus){
            historyPointResponse.value = response
        }else{
            message.value = response.meta?.message
        }
    }

    fun getRealResponseHistoryPoint(response: ApiResponse): HistoryPointResponse{
        val baseResponse = response.baseResponse
        // Stays empty when baseResponse or its data is null, and then JSONObject throws
        // JSONException.
        var jsonData = ""

        // Use the already decoded payload when present, otherwise decode the raw data
        if(baseResponse?.data != null){
            val data = when {
                response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(baseResponse.data!!)
                else -> response.dataResponse
            }
            jsonData = data
        }

        val jsonObj = JSONObject(jsonData)
        // If fromJson returns null, the !! throws NullPointerException.
        return GSONManager.fromJson(jsonObj, HistoryPointResponse::class.java, response.data?.first?.url?.path)!!
    }
}

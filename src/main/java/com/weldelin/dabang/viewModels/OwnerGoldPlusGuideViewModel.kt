/*
 * Loads the GoldPlus guide content. loadGoldPlusGuide starts the request, which writes ApiResponse
 * states into goldPlusGuideApiResponse. handleGoldPlusGuideResponse takes each state and toggles
 * loading. On success it decodes the body into goldPlusGuideResponse; on error it shows the error
 * message.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.responses.OwnerGoldPlusGuideResponse
import org.json.JSONObject

class OwnerGoldPlusGuideViewModel : MamiViewModel() {

    val goldPlusGuideApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val goldPlusGuideResponse = mutableLiveDataOf<OwnerGoldPlusGuideResponse>(this)

    /**
     * Unlike the parsers in OwnerAdsViewModel, this returns null right away when baseResponse or
     * its data is null, so no JSON parsing is tried then. Otherwise dataResponse is preferred over
     * decoding baseResponse.data.
     */
    @VisibleForTesting
    fun getGoldPlusGuideRealResponse(response: ApiResponse): OwnerGoldPlusGuideResponse? {
        val data = if (response.baseResponse == null || response.baseResponse?.data == null) {
            return null
        } else {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(
            JSONObject(data),
            OwnerGoldPlusGuideResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleGoldPlusGuideResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The loader is hidden before parsing, so it stays hidden even if decoding yields
                // null.
                handleSuccessGoldPlusGuideResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusGuideResponse(response: ApiResponse) {
        // Can publish null when the body is missing, so observers must handle a null guide.
        goldPlusGuideResponse.value = getGoldPlusGuideRealResponse(response)
    }

    /**
     * The data source is built with its default arguments, unlike the DELETE source used for
     * deleting properties, and the disposable is kept for later disposal.
     */
    fun loadGoldPlusGuide() {
        disposables.add(
            DashboardOwnerDataSource().getGoldPlusGuide(
                liveData = goldPlusGuideApiResponse
            )
        )
    }

    companion object {
        const val KEY_REDIRECTION_SOURCE = "redirection_source"
    }

}

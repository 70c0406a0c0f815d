/*
 * Loads the tour guide content and publishes it for the screen. loadMamiTourGuide passes
 * mamiTourGuideApiResponse to MamiTourRemoteDataSource and tracks the returned handle in
 * disposables. handleMamiTourGuideResponse takes each ApiResponse, toggles loading and keeps only
 * the guide part of the parsed body.
 */
package com.weldelin.dabang.feature.mamitour.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoGuideResponse
import com.weldelin.dabang.feature.mamitour.networks.remoteDataSource.MamiTourRemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class TourGuideViewModel : MamiViewModel() {

    val mamiTourGuideApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Holds only the guide, not the whole response.
     */
    val mamiTourGuideResponse = mutableLiveDataOf<PhotoGuideModel>()

    fun handleMamiTourGuideResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> {
            showLoading(true)
        }
        StatusApiResponse.SUCCESS -> {
            showLoading(false)
            // The body is parsed as PhotoGuideResponse and only its guide field is published; a
            // null body string makes the !! throw.
            val responseString = response.data?.second?.component1()!!
            mamiTourGuideResponse.value = GSONManager.fromJson(
                responseString,
                PhotoGuideResponse::class.java
            ).guide
        }
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.error?.message
        }
    }

    fun loadMamiTourGuide() {
        disposables.add(
            MamiTourRemoteDataSource().getMamiTourGuide(mamiTourGuideApiResponse)
        )
    }
}

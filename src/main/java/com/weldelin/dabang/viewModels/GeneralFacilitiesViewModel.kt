/*
 * Loads a room's public facilities. getPublicFacilities starts a request that writes into
 * publicFacilitiesApiResponse. handlePublicFacilitiesApiResponse maps each status to a dedicated
 * loading flag and to either a parsed, filtered KosFacilityResponse or null.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.KosDataSource
import com.weldelin.dabang.networks.responses.KosFacilityResponse

class GeneralFacilitiesViewModel : MamiViewModel() {

    val publicFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val publicFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse?>()
    val isShowPublicFacilitiesLoading = mutableLiveDataOf<Boolean?>()

    /**
     * Takes the JSON from the first component of data's second element. If data or that element is
     * absent, the !! throws instead of returning null.
     */
    fun getKosFacilityResponse(response: ApiResponse): KosFacilityResponse? {
        val data = response.data
            ?.second
            ?.component1()

        return GSONManager.fromJson(
            data!!,
            KosFacilityResponse::class.java
        )
    }

    fun getPublicFacilities(roomId: String) {
        disposables.add(KosDataSource().getPublicFacilities(publicFacilitiesApiResponse, roomId, true))
    }

    /**
     * Uses its own loading LiveData rather than the base showLoading, so this section's spinner is
     * independent. ERROR posts null so observers can clear earlier facilities.
     */
    fun handlePublicFacilitiesApiResponse(response: ApiResponse) {
        fun showLoadingPublicFacilities(isShow: Boolean) {
            isShowPublicFacilitiesLoading.value = isShow
        }
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                showLoadingPublicFacilities(false)
                val kosFacilityResponse = getKosFacilityResponse(response)
                // Keep only facilities that have items.
                kosFacilityResponse?.facilities
                        ?.removeAll { it.items.isNullOrEmpty() }
                publicFacilitiesResponse.value = kosFacilityResponse
            }

            StatusApiResponse.LOADING -> showLoadingPublicFacilities(true)
            StatusApiResponse.ERROR -> {
                showLoadingPublicFacilities(false)
                publicFacilitiesResponse.value = null
            }
        }
    }
}

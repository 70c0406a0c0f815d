/*
 * Loads the bathroom facilities of one room and publishes them together with a dedicated loading
 * flag. getBathroomFacilities starts a KosDataSource request that reports its states into
 * bathroomFacilitiesApiLiveData. handleBathRoomFacilitiesApiResponse turns each state into
 * bathRoomLoadingLiveData updates and, on success, parses the body, drops facility groups without
 * items and publishes the result, or null when parsing yields nothing or the request fails.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.KosDataSource
import com.weldelin.dabang.networks.responses.KosFacilityResponse

class BathroomFacilitiesViewModel : MamiViewModel() {

    private val bathroomFacilitiesApiLiveData = mutableLiveDataOf<ApiResponse>()
    private val bathroomFacilitiesResponseLiveData = mutableLiveDataOf<KosFacilityResponse?>()
    /**
     * Kept separate from the base view model's loading state, so this section's indicator can be
     * driven on its own.
     */
    private val bathRoomLoadingLiveData = mutableLiveDataOf<Boolean>()

    fun getBathroomFacilities(roomId: String) {
        // The request's subscription is stored in the shared disposables container.
        disposables.add(roomId.let {
            KosDataSource().getBathroomFacilities(
                bathroomFacilitiesApiLiveData, it
            )
        })
    }

    val bathroomFacilitiesApiResponse: MutableLiveData<ApiResponse>
        get() = bathroomFacilitiesApiLiveData

    val bathroomFacilitiesResponse: MutableLiveData<KosFacilityResponse?>
        get() = bathroomFacilitiesResponseLiveData


    @VisibleForTesting
    fun getKosFacilityResponse(apiResponse: ApiResponse): KosFacilityResponse? {
        // Reads the first component of the second element of data; the !! throws a
        // NullPointerException when data, its second element or that component is null.
        return GSONManager.fromJson(apiResponse.data?.second?.component1()!!, KosFacilityResponse::class.java)
    }

    fun handleBathRoomFacilitiesApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showBathRoomFacilitiesLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showBathRoomFacilitiesLoading(false)
                getKosFacilityResponse(apiResponse)?.let {
                    // Removes, in place, every group whose items list is null or empty, since null
                    // != true also holds; for groups with items [a], [] and null only the [a]
                    // group remains.
                    it.facilities?.let { listFacility ->
                        listFacility.removeAll { facilities -> facilities.items?.isNotEmpty() != true }
                    }
                    bathroomFacilitiesResponseLiveData.value = it
                } ?: run {
                    // Publishing null when parsing returns nothing lets observers clear any
                    // earlier list.
                    bathroomFacilitiesResponseLiveData.value = null
                }
            }
            StatusApiResponse.ERROR -> {
                showBathRoomFacilitiesLoading(false)
                // A failed request also publishes null, and no error message is posted here.
                bathroomFacilitiesResponseLiveData.value = null
            }
        }
    }

    val isShowBathRoomLoading: MutableLiveData<Boolean>
        get() = bathRoomLoadingLiveData

     /**
      * Defaults to true so the LOADING branch can call it without an argument.
      */
     fun showBathRoomFacilitiesLoading(isShow: Boolean = true)
    {
        bathRoomLoadingLiveData.value = isShow
    }
}

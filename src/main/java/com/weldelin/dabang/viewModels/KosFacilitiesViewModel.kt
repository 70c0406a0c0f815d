/*
 * Turns the room-facilities API response into a facility list for display. getKosRoomFacilities
 * asks KosDataSource to publish results into roomFacilitiesApiResponse.
 * handleRoomFacilitiesApiResponse takes each ApiResponse: LOADING turns the loading flag on, while
 * SUCCESS and ERROR turn it off. On SUCCESS the JSON is parsed and empty facility groups are
 * dropped before roomFacilitiesResponse is set. ERROR sets it to null.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.models.KosFacilitiesModel
import com.weldelin.dabang.networks.remoteDataSource.KosDataSource
import com.weldelin.dabang.networks.responses.KosFacilityResponse

class KosFacilitiesViewModel : MamiViewModel() {
    /**
     * Target LiveData handed to KosDataSource; handleRoomFacilitiesApiResponse is what reads its
     * ApiResponse values.
     */
    val roomFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowRoomFacilitiesLoading = mutableLiveDataOf<Boolean>()

    @VisibleForTesting
    fun getKosFacilityResponse(response: ApiResponse): KosFacilityResponse? {
        // The `!!` makes a response with no data or no second element throw NullPointerException
        // rather than return null.
        val dataResponse = response.data?.second?.component1()!!
        return GSONManager.fromJson(dataResponse, KosFacilityResponse::class.java)
    }

    fun getKosRoomFacilities(roomId: String) {
        // The returned handle is kept in disposables, which ties the request to this view model's
        // disposables.
        disposables.add(KosDataSource().getRoomFacilities(roomFacilitiesApiResponse, roomId, true))
    }

    @VisibleForTesting
    fun showRoomFacilitiesLoading(isShow: Boolean) {
        isShowRoomFacilitiesLoading.value = isShow
    }

    fun handleRoomFacilitiesApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showRoomFacilitiesLoading(true)
            StatusApiResponse.SUCCESS -> {
                showRoomFacilitiesLoading(false)
                val kosFacilityResponse = getKosFacilityResponse(response)

                if (kosFacilityResponse != null) {
                    // Keeps only groups whose items list is non-null and non-empty. For example,
                    // groups A (2 items), B (0 items) and C (null items) leave just [A]. Survivors
                    // are collected in a separate list because removing from facilities while
                    // iterating it would throw ConcurrentModificationException.
                    val facilities = ArrayList<KosFacilitiesModel>()
                    kosFacilityResponse.facilities?.map { item ->
                        if (item.items?.isNotEmpty() == true) {
                            facilities.add(item)
                        }
                    }
                    // Replaces the contents in place, so the same list object inside
                    // kosFacilityResponse now holds only the kept groups.
                    kosFacilityResponse.facilities?.apply { clear(); addAll(facilities) }
                }

                // Runs even when parsing gave null, so observers receive null here just as they do
                // on ERROR.
                roomFacilitiesResponse.value = kosFacilityResponse
            }
            StatusApiResponse.ERROR -> {
                showRoomFacilitiesLoading(false)
                roomFacilitiesResponse.value = null
            }
        }
    }
}

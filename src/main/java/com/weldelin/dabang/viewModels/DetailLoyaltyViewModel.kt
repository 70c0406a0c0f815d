/*
 * Loads loyalty detail and exposes it as LiveData. getDetailLoyalty hands loyaltyResponse to the
 * data source, and the screen forwards each emission to handleLoyaltyResponse. On success,
 * onSuccess parses the payload into loyaltyModel or reports the server's meta message through
 * message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.DetailLoyaltyModel
import com.weldelin.dabang.models.StatisticLoyaltyModel
import com.weldelin.dabang.networks.remoteDataSource.LoyaltyDataSource
import com.weldelin.dabang.networks.responses.DetailLoyaltyResponse
import org.json.JSONObject

class DetailLoyaltyViewModel : MamiViewModel() {

    val loyaltyResponse = mutableLiveDataOf<ApiResponse>()
    var loyaltyModel = mutableLiveDataOf<DetailLoyaltyModel>()
    val loyaltyBookingModel = mutableLiveDataOf<StatisticLoyaltyModel>()
    val loyaltyTransactionModel = mutableLiveDataOf<StatisticLoyaltyModel>()
    val loyaltyReviewModel = mutableLiveDataOf<StatisticLoyaltyModel>()

    fun getDetailLoyalty() {
        // The result is delivered only through loyaltyResponse, which handleLoyaltyResponse is
        // meant to receive.
        LoyaltyDataSource().getDetailLoyalty(loyaltyResponse)
    }

    fun handleLoyaltyResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                // Loading is not hidden in this branch because onSuccess does that itself before
                // parsing.
                onSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value =
                    response.errorMessage ?: "Gagal memuat detail loyalty"
            }
        }
    }

    /**
     * Loading is hidden before parsing, so the indicator clears whether isStatus turns out true or
     * false. A false status with no meta message sets message to null.
     */
    fun onSuccess(response: ApiResponse) {
        showLoading(false)
        val realResponse = getRealResponseDetailLoyalty(response)
        if (realResponse.isStatus) {
            loyaltyModel.value = realResponse.data
        } else {
            message.value = realResponse.meta?.message
        }
    }

    fun getRealResponseDetailLoyalty(response: ApiResponse): DetailLoyaltyResponse {
        // A non-blank dataResponse is used when present; otherwise the base response data is
        // decoded. The request URL path, if any, is passed to GSONManager along with the JSON.
        val dataString = response.baseResponse?.data?.run {
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(this)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(dataString),
            DetailLoyaltyResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

/*
 * Fetches the owner's kost management info and mirrors it as JSON in
 * MamiApp.sessionManager.kostManagementInfo. getOwnerKostManagementInfo issues a GET.
 * handleKostManagementInfoResponse then sets a loaded flag and publishes the parsed model. A
 * successful, non-null result is also saved to the session cache, which getKostManagementInfoModel
 * reads back. setAlreadyReadTncBooking clears that cache before sending a POST.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.KostManagementInfoModel
import com.dormelor.pay.networks.remoteDataSource.OwnerBookingDataSource
import com.dormelor.pay.networks.responses.KostManagementInfoResponse

import org.json.JSONObject

class OwnerBookingViewModel : MamiViewModel() {
    //DS
    private val alreadyReadTncBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val getKostManagementInfoApiResponse = mutableLiveDataOf<ApiResponse>()

    //data
    var isHasLoadedKostManagementInfo = false
    val kostManagementInfo = mutableLiveDataOf<KostManagementInfoModel>()

    // data source call
    fun setAlreadyReadTncBooking() {
        // Clearing first means getKostManagementInfoModel returns null until a later successful
        // fetch saves fresh data.
        saveKostManagementInfo(null)
        disposables.add(
            OwnerBookingDataSource(ApiMethod.POST)
                .setAlreadyReadTncBooking(alreadyReadTncBookingApiResponse)
        )
    }

    fun getOwnerKostManagementInfo() {
        disposables.add(
            OwnerBookingDataSource(ApiMethod.GET).getKostManagementInfo(getKostManagementInfoApiResponse)
        )
    }

    /**
     * Returns null when the cached string is blank or fails to parse. Parse exceptions are
     * swallowed.
     */
    fun getKostManagementInfoModel(): KostManagementInfoModel? {
        var kostManagementInfoModel: KostManagementInfoModel? = null

        if (MamiApp.sessionManager.kostManagementInfo.isNotBlank()) {
            try {
                kostManagementInfoModel = GSONManager.fromJson(
                    MamiApp.sessionManager.kostManagementInfo,
                    KostManagementInfoModel::class.java
                )
            } catch (e: Exception) {
                // do nothing
            }
        }

        return kostManagementInfoModel
    }

    fun handleKostManagementInfoResponse(response: ApiResponse) {
        when (response.status) {
            // LOADING resets the flag, while SUCCESS and ERROR both set it. The flag therefore
            // means a request finished, not that it succeeded.
            StatusApiResponse.LOADING -> isHasLoadedKostManagementInfo = false
            StatusApiResponse.SUCCESS -> {
                isHasLoadedKostManagementInfo = true
                handleSuccessKostManagementInfoResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isHasLoadedKostManagementInfo = true
                // ERROR publishes null but leaves the session cache untouched.
                kostManagementInfo.value = null
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessKostManagementInfoResponse(response: ApiResponse) {
        val kostManagementInfoResponse = getKostManagementInfoResponse(response)

        // A false status or null data publishes null without clearing the cache.
        if (kostManagementInfoResponse.isStatus && kostManagementInfoResponse.data != null) {
            kostManagementInfo.value = kostManagementInfoResponse.data
            saveKostManagementInfo(kostManagementInfoResponse.data)
        } else {
            kostManagementInfo.value = null
        }
    }

    @VisibleForTesting
    fun getKostManagementInfoResponse(response: ApiResponse): KostManagementInfoResponse {
        // If base data exists, a non-blank dataResponse is used as is, or else the base data is
        // decoded. If base data is missing, the empty string is used.
        val responseResult = JSONObject(
            response.baseResponse?.data?.let {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it)
                else response.dataResponse
            } ?: ""
        )

        return GSONManager.fromJson(
            responseResult, KostManagementInfoResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun saveKostManagementInfo(kostManagementInfo: KostManagementInfoModel?) {
        try {
            // A null model is stored as an empty string, which getKostManagementInfoModel treats
            // as nothing cached. If serialization throws, the previous cached value stays.
            MamiApp.sessionManager.kostManagementInfo = kostManagementInfo?.let {
                GSONManager.toJson(kostManagementInfo)
            } ?: ""
        } catch (e: Exception) {
            // Do nothing
        }
    }
}

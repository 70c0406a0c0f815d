/*
 * Drives a screen that sets a balance allocation for one property. processIntent reads the
 * property parcel into room, membership and propertyId, or sets isPropertyNotFound.
 * postBalanceAllocation builds an OwnerPinnedRoomEntity from propertyId and the amount, and the
 * data source feeds the request's states into balanceAllocationApiResponse.
 * handleBalanceAllocationApiResponse then toggles loading, publishes the parsed
 * OwnerSettingResponse, and sets message on error or on a true status. processIntent has to fill
 * propertyId before posting, or songId goes out null.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.network.responses.OwnerSettingResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import org.json.JSONObject

class BalanceAllocationViewModel : MamiViewModel() {

    val propertyResponse: MutableLiveData<OwnerDataKostResponse> = mutableLiveDataOf()
    val room: MutableLiveData<OwnerDataKostEntity> = mutableLiveDataOf()
    val membership: MutableLiveData<OwnerMembershipEntity> = mutableLiveDataOf()
    val isPropertyNotFound: MutableLiveData<Boolean> = mutableLiveDataOf()
    val propertyId: MutableLiveData<Long> = mutableLiveDataOf()
    val balanceAllocationApiResponse = mutableLiveDataOf<ApiResponse>()
    val balanceAllocationResponse = mutableLiveDataOf<OwnerSettingResponse>()
    /**
     * A null intent and a missing parcel both end in isPropertyNotFound = true. A found parcel
     * returns early even when its room is null, and then propertyId is null.
     */
    fun processIntent(intent: Intent?) {
        if (intent != null) {
            intent.getParcelableExtra<OwnerDataKostResponse>(EXTRA_PROPERTY_RESPONSE)?.apply {
                // Inside apply, an unqualified room resolves to the parcel's own room, so the view
                // model's fields need the this@ label.
                propertyId.value = room?.id?.toLong()
                this@BalanceAllocationViewModel.room.value = room
                this@BalanceAllocationViewModel.membership.value = this.membership
                return
            }
        }
        isPropertyNotFound.value = true
    }

    fun postBalanceAllocation(balanceAllocation: Long) {
        val remoteDataSource = OwnerPropertyDataSource(ApiMethod.POST)
        disposables.add(remoteDataSource.postBalanceAllocation(balanceAllocationApiResponse, getParamBalanceAllocation(balanceAllocation)))
    }

    fun getParamBalanceAllocation(balanceAllocation: Long) = OwnerPinnedRoomEntity().also { entity ->
        entity.songId = propertyId.value?.toInt()
        entity.allocation = balanceAllocation
    }

    fun handleBalanceAllocationApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            // SUCCESS is routed to handleLogoutSuccess, which parses and publishes the allocation
            // result.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The fixed English fallback is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Failed post balance allocation"
            }
        }
    }

    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)
        val ownerSettingResponse = getOwnerSettingResponse(response)
        // The parsed response is published whatever its status, and message is set only when
        // isStatus is true.
        balanceAllocationResponse.value = ownerSettingResponse
        if (ownerSettingResponse.isStatus)
            message.value = ownerSettingResponse.message
    }

    fun getOwnerSettingResponse(apiResponse: ApiResponse): OwnerSettingResponse {
        val baseResponse = apiResponse.baseResponse
        val data = baseResponse?.data
        // A non-blank dataResponse wins over decoding baseResponse.data, and a null data yields
        // the empty string that JSONObject then receives.
        val responseString = if (data != null) {
            apiResponse.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else ""

        val result = JSONObject(responseString)
        val apiVersion = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(result, OwnerSettingResponse::class.java, apiVersion)
    }

    companion object {
        /**
         * processIntent expects the OwnerDataKostResponse parcel under this key.
         */
        const val EXTRA_PROPERTY_RESPONSE = "extra_property_response"
        const val KEY_FORMAT_PRICE = "#,###"

    }
}

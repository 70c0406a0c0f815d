/*
 * Drives a screen that asks for an edited room to be marked ready for verification. processIntent
 * first copies roomId, propertyId and stage from the Intent; sendReadyToVerifKost then posts the
 * request for roomId, with the result written into readyToVerifApiResponse. handleReadyToVerif
 * maps each response status to the loading indicator, to isSuccessReadyToVerifKost on a positive
 * status, or to errorMessage. getReadyToVerifResponse does the parsing and is exposed for tests.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class SuccessEditKostViewModel : MamiViewModel() {

    /**
     * Stays 0 when the Intent has no room id, and that 0 is then what sendReadyToVerifKost sends.
     */
    var roomId = 0
    /**
     * Stays null unless the extra is present, so null means no property id was passed.
     */
    var propertyId: Int? = null
    var stage = 0

    val readyToVerifApiResponse = mutableLiveDataOf<ApiResponse>()

    val errorMessage = mutableLiveDataOf<String>()

    val isSuccessReadyToVerifKost = mutableLiveDataOf<Boolean>()

    @VisibleForTesting
    fun getReadyToVerifResponse(response: ApiResponse): StatusResponse {
        // Prefer the already decoded data response, otherwise decode the raw data
        val jsonString = response.baseResponse
            ?.data
            ?.let {
                // A non-blank pre-decoded dataResponse is used as is; otherwise the raw data is
                // decoded here.
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse
            } ?: ""
        val jsonObject = JSONObject(jsonString)
        // The request URL's path is passed to GSONManager as the key name for parsing.
        val keyName = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, StatusResponse::class.java, keyName)
    }

    fun handleReadyToVerif(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    val data = getReadyToVerifResponse(response)
                    // Loading is hidden before branching, so both the success and the failure
                    // outcome end it.
                    showLoading(false)
                    if (data.isStatus) {
                        isSuccessReadyToVerifKost.value = true
                    } else {
                        // A response with a false status still counts as SUCCESS at the network
                        // level; its meta message, which may be null, is shown instead.
                        errorMessage.value = data.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // Transport failures report the ApiResponse's own error message rather than a
                    // parsed one.
                    errorMessage.value = response.errorMessage
                }
            }
        }
    }

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_room_id")) {
            roomId = intent.getIntExtra("key_extra_room_id", 0)
        }

        if (intent.hasExtra("key_extra_property_id")) {
            propertyId = intent.getIntExtra("key_extra_property_id", 0)
        }

        if (intent.hasExtra("key_extra_stage")) {
            stage = intent.getIntExtra("key_extra_stage", 0)
        }
    }

    fun sendReadyToVerifKost() {
        val dataSource = OwnerCreateKostDataSource(ApiMethod.POST)
        // The room id is sent as a string, e.g. roomId 125 becomes "125".
        disposables.add(dataSource.submitReadyToVerif(
            readyToVerifApiResponse,
            roomId.toString()
        ))
    }
}

/*
 * Loads a room's detail and turns the raw API response into a PropertyResponse for the UI.
 * loadRoomDetail starts the request, whose raw responses are posted to roomDetailApiResponse.
 * handleRoomDetailApiResponse routes each raw response: on success getRoomDetailResponse parses
 * it, and it is published on roomDetailResponse only when its status flag is set; otherwise a
 * message goes to message.
 */
package com.weldelin.dabang.feature.base.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.networks.remoteDataSources.PropertyDataSource
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class PropertyViewModel : MamiViewModel() {

    private val roomDetailApiLiveData = mutableLiveDataOf<ApiResponse>()
    private val roomDetailLiveData = mutableLiveDataOf<PropertyResponse>()

    val roomDetailApiResponse: MutableLiveData<ApiResponse>
        get() = roomDetailApiLiveData

    val roomDetailResponse: MutableLiveData<PropertyResponse>
        get() = roomDetailLiveData

    /**
     * Statuses other than SUCCESS and ERROR are ignored, so loading is switched off only on these
     * two outcomes.
     */
    fun handleRoomDetailApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                onRoomDetailSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A fixed text is used when the response carries no error message.
                message.value = response.errorMessage ?: "Failed load version app"
            }
            else -> Unit
        }
    }

    fun loadRoomDetail(roomId: String) {
        // Each call builds a new data source, and the returned Disposable goes into the base view
        // model's disposables.
        disposables.add(PropertyDataSource().loadRoomDetail(roomDetailApiLiveData, roomId))
    }

    @VisibleForTesting
    fun onRoomDetailSuccessResponse(response: ApiResponse) {
        showLoading(false)
        getRoomDetailResponse(response).apply {
            // A parsed body with isStatus false counts as a failure, and only its meta message,
            // possibly null, is shown.
            if (isStatus) {
                roomDetailLiveData.value = this
            } else {
                message.value = this.meta?.message
            }
        }

    }

    @VisibleForTesting
    fun getRoomDetailResponse(response: ApiResponse): PropertyResponse {
        var dataResponse: String? = ""
        val data = response.baseResponse?.data
        if (data != null) {
            // An already decoded dataResponse is reused; only when it is null or blank is the base
            // response's data decoded. Without data the string stays empty.
            dataResponse = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else response.dataResponse
        }

        val jsonObject = JSONObject(dataResponse)
        // The request URL's path, when present, is passed to the parser along with the JSON.
        return GSONManager.fromJson(jsonObject, PropertyResponse::class.java, response.data?.first?.url?.path)
    }

}

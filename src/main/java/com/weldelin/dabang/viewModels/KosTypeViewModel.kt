/*
 * Drives a room-selection screen through two request flows, property detail and room booking
 * preview. getPropertyDetail and getRoomDetailBooking hand a MutableLiveData<ApiResponse> to
 * InputBookingDataSource and keep the returned disposable. The handle methods take those
 * ApiResponse values by status: they toggle loading, then either parse the payload into a typed
 * response LiveData or post a message. The selected room id, entity and isSelectAnother flag are
 * shared state that resetRoomSelection clears, both on failures and from clearCache.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import org.json.JSONObject

class KosTypeViewModel : MamiViewModel() {
    /**
     * Raw status stream for the booking request. It is a var, so assigning a new instance leaves
     * observers attached to the old one.
     */
    var roomBookingApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val roomBookingResponse: MutableLiveData<PreviewLoaderResponse> = mutableLiveDataOf()

    var propertyDetailApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val propertyDetailResponse: MutableLiveData<PropertyResponse> = mutableLiveDataOf()

    /**
     * 0 is the value resetRoomSelection restores.
     */
    var selectedRoomId: Int = 0
    var selectedRoomEntity: PropertyEntity? = null
    var isSelectAnother: Boolean = false

    /**
     * Setting every LiveData to null pushes null to active observers, so they must accept null
     * after a clear.
     */
    fun clearCache() {
        roomBookingApiResponse.value = null
        propertyDetailApiResponse.value = null
        roomBookingResponse.value = null
        propertyDetailResponse.value = null
        resetRoomSelection()
    }

    fun getPropertyDetail(roomId: Int){
        // Each call builds a new data source, and its disposable joins disposables so the
        // subscription is tracked with the other ones.
        disposables.add(InputBookingDataSource().getPropertyDetail(propertyDetailApiResponse, roomId))
    }

    @VisibleForTesting
    fun getPropertyDetailRealResponse(response: ApiResponse): PropertyResponse? {
        // The JSON text comes from dataResponse when it is set, otherwise from decoding
        // baseResponse.data; with no baseResponse data null is returned.
        return GSONManager.fromJson(JSONObject(response.baseResponse?.data?.let {
            // isNullOrBlank means a whitespace-only dataResponse also falls back to decoding
            // baseResponse.data.
            if(response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(it)
            else
                response.dataResponse
        } ?: return null), PropertyResponse::class.java, response.data?.first?.url?.path)
    }

    fun getRoomDetailBooking(roomId: Int?) {
        disposables.add(InputBookingDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId))
    }

    fun handlePropertyDetailApiResponse(apiResponse: ApiResponse) {
        // Only LOADING, SUCCESS and ERROR are branched on; SUCCESS defers loading-off and parsing
        // to onPropertyDetailSuccessResponse.
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                onPropertyDetailSuccessResponse(apiResponse)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A failed detail load drops any room selection, and the message falls back to the
                // fixed text when errorMessage is null.
                resetRoomSelection()
                message.value = apiResponse.errorMessage ?: "Gagal memuat data booking"
            }
        }
    }

    fun handleRoomBookingApiResponse(apiResponse: ApiResponse) {
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                onRoomBookingSuccessResponse(apiResponse)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                resetRoomSelection()
                message.value = apiResponse.errorMessage ?: "Gagal memuat data booking"
            }
        }
    }

    @VisibleForTesting
    fun onPropertyDetailSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)

        val response = getPropertyDetailRealResponse(apiResponse)

        // Both an unparseable payload (null) and isStatus false count as failure; message then
        // gets meta.message, which may itself be null.
        if(response == null || !response.isStatus) {
            resetRoomSelection()
            message.value = response?.meta?.message
            return
        }

        propertyDetailResponse.value = response
    }

    @VisibleForTesting
    fun onRoomBookingSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)

        val response = getRoomBookingResponse(apiResponse)

        // Unlike the property detail path, a failed booking preview keeps selectedRoomId,
        // selectedRoomEntity and isSelectAnother as they were.
        if(response == null || !response.isStatus) {
            message.value = response?.meta?.message
            return
        }

        roomBookingResponse.value = response

    }

    @VisibleForTesting
    fun getRoomBookingResponse(apiResponse: ApiResponse): PreviewLoaderResponse? {
        // The JSON text is chosen the same way as in getPropertyDetailRealResponse but is parsed
        // into PreviewLoaderResponse, returning null when baseResponse.data is null.
        return GSONManager.fromJson(JSONObject(apiResponse.baseResponse?.data?.let {
            if(apiResponse.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(it)
            else
                apiResponse.dataResponse
        } ?: return null), PreviewLoaderResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    fun resetRoomSelection() {
        selectedRoomId = 0
        selectedRoomEntity = null
        isSelectAnother = false
    }
}

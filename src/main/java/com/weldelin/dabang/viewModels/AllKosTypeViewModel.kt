/*
 * Holds the state for a screen that lists a property's kos types and lets the user pick a room to
 * book, turning network results into LiveData the UI observes. The three request methods pass a
 * result LiveData to a data source and keep the returned handle in disposables. Each handle method
 * then takes one of those responses and branches on LOADING, SUCCESS or ERROR. Success paths parse
 * JSON into a typed response before publishing it, and failed property-detail or booking loads
 * clear the room selection. Fields such as propertyId, limit and offset are read when a request is
 * built, so they must be set first.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.KosDataSource
import com.weldelin.dabang.networks.responses.KosTypeResponse
import org.json.JSONObject
import com.weldelin.dabang.lib.core.network.responses.ApiResponse as BaseApiResponse

class AllKosTypeViewModel : MamiViewModel() {
    var roomMetaEntity: RoomMetaEntity? = null
    var dataBookingModel: DataBookingModel? = null
    var propertyId: Int = 0
    var propertyEntity: PropertyEntity? = null
    /**
     * The limit and offset values are sent unchanged with each kos type request, and nothing in
     * this class advances them, so paging depends on the caller updating offset between calls.
     */
    var limit: Int = 0
    var offset: Int = 0
    var selectedRoomId: Int = 0
    var selectedRoomEntity: PropertyEntity? = null
    var levelInfoName: String = ""
    var propertyName: String = ""
    var isHasMore: Boolean = true
    var isSelectAnother: Boolean = false
    var kosTypes: List<KosTypeModel> = ArrayList()
    val kosTypeApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val kosTypeResponse: MutableLiveData<KosTypeResponse?> = mutableLiveDataOf(this)
    var roomBookingApiResponse = mutableLiveDataOf<BaseApiResponse>(this)
    val roomBookingResponse: MutableLiveData<PreviewLoaderResponse?> = mutableLiveDataOf(this)
    val isKosTypeLoading: MutableLiveData<Boolean?> = mutableLiveDataOf(this)
    var propertyDetailApiResponse = mutableLiveDataOf<BaseApiResponse>(this)
    val propertyDetailResponse: MutableLiveData<PropertyResponse> = mutableLiveDataOf(this)


    /**
     * If roomMetaEntity is null, the room id is sent as the text "null", because toString on a
     * null value gives that string. An unset propertyId is sent as "0".
     */
    fun getAnotherKosType() {
        disposables.add(
            KosDataSource().getAnotherKosType(
                kosTypeApiResponse,
                roomMetaEntity?.roomId.toString(),
                propertyId.toString(),
                limit,
                offset
            )
        )
    }

    /**
     * The result arrives in propertyDetailApiResponse, whose values are meant for
     * handlePropertyDetailApiResponse.
     */
    fun getPropertyDetail(roomId: Int) {
        disposables.add(
            InputBookingDataSource().getPropertyDetail(
                propertyDetailApiResponse,
                roomId
            )
        )
    }

    @VisibleForTesting
    fun getPropertyDetailRealResponse(response: BaseApiResponse): PropertyResponse? {
        // prefer the already decoded body, otherwise decode the raw data
        val data = response.baseResponse?.data
        // A missing baseResponse or data returns null before any parsing. A dataResponse of ""
        // counts as blank, so it is decoded again from data.
        val responseJson = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                BaseApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse!!
            }
        } else {
            return null
        }

        val responseJsonObject = JSONObject(responseJson)

        // The request URL path, when present, is passed along with the JSON to the Gson helper.
        return GSONManager.fromJson(
            responseJsonObject,
            PropertyResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getRoomDetailBooking(roomId: Int?) {
        disposables.add(
            InputBookingDataSource().getRoomDetailBooking(
                roomBookingApiResponse,
                roomId
            )
        )
    }

    /**
     * A null kosTypeResponse can mean an error here or a parse that produced nothing on success.
     */
    fun handleKosTypeApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showKosTypeLoading(true)
            StatusApiResponse.SUCCESS -> onKosTypeSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showKosTypeLoading(false)
                // A missing error message becomes an empty string, so the toast value is never
                // null.
                toastCVMessage.value = response.error?.message.orEmpty()
                kosTypeResponse.value = null
            }
        }
    }

    /**
     * On error the room selection is cleared, so a failed load does not leave a half-chosen room.
     * A fixed fallback message is used when errorMessage is null.
     */
    fun handlePropertyDetailApiResponse(response: BaseApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onPropertyDetailSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                resetRoomSelection()
                message.value = response.errorMessage ?: "Gagal memuat data booking"
            }
        }
    }

    fun handleRoomBookingApiResponse(response: BaseApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onRoomBookingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                resetRoomSelection()
                message.value = response.errorMessage ?: "Gagal memuat data booking"
            }
        }
    }

    @VisibleForTesting
    fun onKosTypeSuccessResponse(response: ApiResponse) {
        showKosTypeLoading(false)
        val kpr = getKosTypeResponse(response)
        kosTypeResponse.value = kpr
    }

    @VisibleForTesting
    fun onPropertyDetailSuccessResponse(response: BaseApiResponse) {
        showLoading(false)

        val roomDetailResponse = getPropertyDetailRealResponse(response)
        // A null body and a body whose isStatus is false both take the else branch. In the first
        // case the message set is null.
        if (roomDetailResponse != null && roomDetailResponse.isStatus) {
            propertyDetailResponse.value = roomDetailResponse
        } else {
            resetRoomSelection()
            message.value = roomDetailResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onRoomBookingSuccessResponse(response: BaseApiResponse) {
        showLoading(false)
        val prlr = getRoomBookingResponse(response)
        // Unlike the property detail path, a failed booking body here leaves selectedRoomId and
        // selectedRoomEntity as they are.
        if (prlr != null && prlr.isStatus) {
            roomBookingResponse.value = prlr
        } else {
            message.value = prlr?.meta?.message
        }
    }

    /**
     * Puts the three selection fields back to their declared defaults.
     */
    fun resetRoomSelection() {
        selectedRoomId = 0
        selectedRoomEntity = null
        isSelectAnother = false
    }

    @VisibleForTesting
    fun showKosTypeLoading(show: Boolean) {
        isKosTypeLoading.value = show
    }

    /**
     * Reads the first component of the second part of response.data directly, without the
     * baseResponse and dataResponse fallback the other parsers use.
     */
    @VisibleForTesting
    fun getKosTypeResponse(response: ApiResponse): KosTypeResponse? =
        GSONManager.fromJson(
            response.data?.second?.component1()!!,
            KosTypeResponse::class.java,
        )

    @VisibleForTesting
    fun getRoomBookingResponse(response: BaseApiResponse): PreviewLoaderResponse? {
        // prefer the already decoded body, otherwise decode the raw data
        val data = response.baseResponse?.data
        // Same decoding order as the property detail parser: a present dataResponse is used, else
        // the raw data is decoded, else null is returned.
        val responseJson = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                BaseApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse!!
            }
        } else {
            return null
        }

        val responseJsonObject = JSONObject(responseJson)

        return GSONManager.fromJson(
            responseJsonObject,
            PreviewLoaderResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

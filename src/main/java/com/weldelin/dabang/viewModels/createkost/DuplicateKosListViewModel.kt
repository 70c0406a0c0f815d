/*
 * Loads the owner's properties and, for a chosen property, its room types through a remote data
 * source that posts ApiResponse states into the LiveData fields here. Each handle method takes
 * such an ApiResponse, switches the loading indicator by status, parses the JSON payload into a
 * typed response and publishes either the list or an error message. getRoomTypes records
 * selectedPropertyId before it starts its request. processIntent reads intent extras to set
 * `from`, which records where the create flow began.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.PropertiesResponse
import com.weldelin.dabang.networks.responses.createKost.RoomTypesResponse
import org.json.JSONObject

class DuplicateKosListViewModel : MamiViewModel() {
    val getPropertiesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var duplicateKostList: MutableLiveData<ArrayList<PropertyModel>> = mutableLiveDataOf()
    val getRoomTypesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomTypeList: MutableLiveData<ArrayList<RoomTypeModel>> = mutableLiveDataOf()
    var errorMessage: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Stays 0 until getRoomTypes receives a non-null id, then holds the last property whose room
     * types were requested.
     */
    var selectedPropertyId = 0
    val roomTypeViewModel = InputRoomTypeViewModel()
    /**
     * Set to true when the properties request ends in success or error; nothing here sets it back
     * to false.
     */
    var isReadyToRender: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Starts as the ELSE value; processIntent may replace it.
     */
    var from: String? = CreateKostFromEnum.ELSE.value
    fun getProperties() {
        disposables.add(
            OwnerCreateKostDataSource().ownerGetProperties(
                getPropertiesApiResponse,
                "multiple"
            )
        )
    }

    @VisibleForTesting
    fun getPropertiesResponse(response: ApiResponse): PropertiesResponse {
        val data = response.baseResponse?.data
        // Prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // The parsed result carries the path of the first URL in response.data, or null when any
        // link in that chain is null.
        return GSONManager.fromJson(
            JSONObject(json),
            PropertiesResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same decoding order as getPropertiesResponse, but yields a RoomTypesResponse.
     */
    @VisibleForTesting
    fun getRoomTypesResponse(response: ApiResponse): RoomTypesResponse {
        val data = response.baseResponse?.data
        // Prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            RoomTypesResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * A null id is ignored, so neither selectedPropertyId nor any request changes.
     */
    fun getRoomTypes(propertyId: Int?) {
        if (propertyId != null) {
            selectedPropertyId = propertyId
            disposables.add(OwnerCreateKostDataSource().ownerRoomTypes(getRoomTypesApiResponse, propertyId))
        }
    }

    /**
     * A null response does nothing, and a status other than these three also does nothing.
     */
    fun handleGetPropertiesResponse(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val propertiesResponse = getPropertiesResponse(response)
                    if (propertiesResponse.isStatus) {
                        // Null or empty data leaves duplicateKostList at its previous value, yet
                        // isReadyToRender still becomes true below.
                        if (!propertiesResponse.data.isNullOrEmpty())
                            duplicateKostList.value = propertiesResponse.data as ArrayList<PropertyModel>
                    } else {
                        errorMessage.value = propertiesResponse.meta?.message
                    }
                    // Set whether or not the payload's status flag was true.
                    isReadyToRender.value = true
                }
                StatusApiResponse.ERROR -> {
                    isReadyToRender.value = true
                    showLoading(false)
                    errorMessage.value = response.errorMessage
                    // The error is also copied into the inherited message field, which the
                    // room-types handler does not do.
                    message.value = response.errorMessage
                }
            }
        }
    }

    fun handleGetRoomTypesResponse(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val roomTypesResponse = getRoomTypesResponse(response)
                    if (roomTypesResponse.isStatus) {
                        // Unlike the property list, room types are published even when the list is
                        // empty.
                        roomTypeList.value = roomTypesResponse.data as ArrayList<RoomTypeModel>
                    } else {
                        errorMessage.value = roomTypesResponse.meta?.message
                    }
                }
                // Room-type errors set only errorMessage; isReadyToRender and message are left
                // unchanged.
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    errorMessage.value = response.errorMessage
                }
            }
        }
    }

    /**
     * The add-from extra takes priority, and the booking flag is read only when that extra is
     * absent. For example, with no add-from extra and the booking flag true, from becomes
     * MANAGE_BOOKING; with the flag false or missing, from keeps its current value.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_add_from")) {
            from =
                intent.getStringExtra("key_extra_add_from")
        } else {
            if (intent.hasExtra("key_create_kost_from_booking") && intent.getBooleanExtra(
                    "key_create_kost_from_booking",
                    false
                )
            ) from = CreateKostFromEnum.MANAGE_BOOKING.value
        }
    }
}

/*
 * Keeps the state for entering a room's available count, total count and size, loads existing
 * values from the network and sends the entered values back. checkIntent runs first and reads the
 * room id, edit flag and creation flag from the launching Intent. getKostRoom then either requests
 * the room or, without an id, marks the view ready at once. handleKostRoom and handleInputKostRoom
 * read the LiveData emissions of the two requests, parse success bodies through
 * getKostRoomResponse and report loading, messages and completion through LiveData fields.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.createkos.InputRoomAllotmentEntity
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.KostRoomResponse
import org.json.JSONObject

class InputRoomAllotmentViewModel :
    MamiViewModel() {

    val getKostRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    val inputKostRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Set true after the load ends by success, by a false status or by error, and at once when
     * there is no room id, so the view renders even when loading failed.
     */
    val isReadyToRenderView = mutableLiveDataOf<Boolean>()
    val isAfterSuccessInputData = mutableLiveDataOf<Boolean>()

    @VisibleForTesting
    var inputRoomAllotmentEntity: InputRoomAllotmentEntity? = null
    /**
     * Null means there is no existing room: getKostRoom then skips loading and inputKostRoom sends
     * POST instead of PUT.
     */
    var roomId: Int? = null
    var propertyId: Int? = null
    var isFromEdit: Boolean = false
    private var creationFlag: String? = null
    var errorMessage = mutableLiveDataOf<String>()

    var isOpenRoomAllotment = false

    fun checkIntent(intent: Intent) {
        intent.let {
            if (it.hasExtra("key_extra_room_id"))
                roomId = it.getIntExtra("key_extra_room_id", 0)
            if (it.hasExtra("key_extra_is_edit"))
                isFromEdit = it.getBooleanExtra("key_extra_is_edit", false)
            if (it.hasExtra("key_extra_creation_flag"))
                creationFlag = it.getStringExtra("key_extra_creation_flag")
        }
    }

    /**
     * Null or empty text gives null; any other text goes straight to Integer.parseInt, so "12"
     * gives 12 while "abc" or " 3" throws NumberFormatException.
     */
    fun convertToInt(stringToConvert: String?): Int? = stringToConvert?.let {
        val targetLen = if (it.length > 0) it else null

        if (targetLen != null)
            return Integer.parseInt(targetLen)
        else return null
    }

    /**
     * A zero or null roomAvailable counts as empty: 0 gives null and 4 gives "4". The return
     * inside let exits the whole function with null.
     */
    fun getInitAvailableRoom(): String? = inputRoomAllotmentEntity?.let {
        val targetLen = if ((it.roomAvailable ?: 0) > 0) it.roomAvailable else null
        if (targetLen != null)
            targetLen.toString()
        else return null
    }
    /**
     * Same rule for roomCount: 0 gives null so the field starts blank, and 7 gives "7".
     */
    fun getInitTotalRoom(): String? = inputRoomAllotmentEntity?.let {
        val targetLen = if ((it.roomCount ?: 0) > 0) it.roomCount else null
        if (targetLen != null)
            targetLen.toString()
        else return null
    }
    fun getInitSizeRoom() = inputRoomAllotmentEntity?.size

    fun getRoomAvailable() = inputRoomAllotmentEntity?.roomAvailable
    fun getRoomCount() = inputRoomAllotmentEntity?.roomCount

    fun setInitAvailableRoom(size: Int) {
        inputRoomAllotmentEntity?.roomAvailable = size
    }
    fun setInitTotalRoom(size: Int) {
        inputRoomAllotmentEntity?.roomCount = size
    }

    fun getKostRoom() {
        if (roomId != null)
            disposables.add(OwnerCreateKostDataSource().getKostRoom(getKostRoomApiResponse, roomId.toString()))
        else isReadyToRenderView.value = true
    }

    @VisibleForTesting
    fun getKostRoomResponse(apiResponse: ApiResponse): KostRoomResponse {
        val baseData = apiResponse.baseResponse?.data
        val data = if (baseData != null) {
            apiResponse.dataResponse.let {
                if (it != null && it.isNotBlank())
                    it
                else
                    ApiResponse.decodeDataResponse(baseData)
            }
        } else {
            ""
        }
        val json = JSONObject(data)
        // The request URL path is handed to GSONManager.fromJson together with the JSON.
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(json, KostRoomResponse::class.java, path)
    }


    fun inputKostRoom(params: InputRoomAllotmentEntity) {
        inputKostRoomApiResponse.apply {
            // An existing room id makes this an update (PUT). Without one the room is created
            // (POST) and the id is passed as null.
            val apiMethod = roomId?.let { ApiMethod.PUT } ?: ApiMethod.POST
            disposables.add(OwnerCreateKostDataSource(apiMethod).inputKostRoom(this, roomId?.toString(), params))
        }
    }

    fun handleKostRoom(apiResponse: ApiResponse?) {
        apiResponse?.let {
            // SUCCESS stores the room and property id only when the body's status is true;
            // otherwise it posts the body's meta message. ERROR posts the transport error message
            // instead.
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading()
                StatusApiResponse.SUCCESS -> {
                    val response = getKostRoomResponse(it)
                    showLoading(false)
                    if (response.isStatus) {
                        inputRoomAllotmentEntity = response.room
                        propertyId = response.property?.id
                    } else {
                        errorMessage.value = response.meta?.message
                    }
                    isReadyToRenderView.value = true
                }
                StatusApiResponse.ERROR -> {
                    isReadyToRenderView.value = true
                    showLoading(false)
                    errorMessage.value = it.errorMessage
                }
            }
        }
    }

    /**
     * Parses the body as a KostRoomResponse like handleKostRoom does, but a true status only
     * raises isAfterSuccessInputData and isReadyToRenderView is left untouched.
     */
    fun handleInputKostRoom(apiResponse: ApiResponse?) {
        apiResponse?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading()
                StatusApiResponse.SUCCESS -> {
                    val response = getKostRoomResponse(it)
                    showLoading(false)
                    if (response.isStatus) {
                        isAfterSuccessInputData.value = true
                    } else {
                        errorMessage.value = response.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    errorMessage.value = it.errorMessage
                }
            }
        }
    }

    /**
     * Matches a substring without regard to case against CREATE_DUPLICATE's flag, so any creation
     * flag containing it counts, and no flag gives false.
     */
    fun isDuplicateFromType() =
        creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) ?: false
}

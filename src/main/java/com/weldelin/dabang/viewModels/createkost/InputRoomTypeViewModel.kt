/*
 * Holds the state for naming a room type and duplicating a kost. processIntent reads the room type
 * model and property id from the Intent. validateRoomTypeName and ownerDuplicateKost start POST
 * requests whose emissions land in the two ApiResponse LiveData fields. The two handle methods
 * turn those emissions into isAvailableName and previewStages, parsing bodies through helpers that
 * prefer dataResponse and otherwise decode baseResponse.data. On ERROR both handlers only hide the
 * loader and post no message.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.createkos.DuplicateKostRequestEntity
import com.weldelin.dabang.entities.createkos.ValidateNameRequestEntity
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.PreviewStageResponse
import com.weldelin.dabang.networks.responses.createKost.ValidateNameResponse
import org.json.JSONObject

class InputRoomTypeViewModel : MamiViewModel() {

    var roomData: RoomTypeModel? = null
    /**
     * Stays 0 when the Intent carries no property id.
     */
    var propertyId: Int = 0
    val validateRoomTypeNameApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerDuplicateKostApiResponse= mutableLiveDataOf<ApiResponse>()
    var previewStages = mutableLiveDataOf<PreviewStagesModel>()
    val isAvailableName = mutableLiveDataOf<Boolean>()

    fun validateRoomTypeName(propertyId: Int, name: String) {
        disposables.add(OwnerCreateKostDataSource(ApiMethod.POST).validateNRoomTypeName(validateRoomTypeNameApiResponse,propertyId, ValidateNameRequestEntity(name)))
    }

    fun ownerDuplicateKost(params: DuplicateKostRequestEntity) {
        disposables.add(OwnerCreateKostDataSource(ApiMethod.POST).ownerDuplicateKost(ownerDuplicateKostApiResponse, params))
    }


    fun processIntent(intent: Intent) {
        intent.let {
            if (it.hasExtra("extra_room_type"))
                roomData = it.getParcelableExtra("extra_room_type")
            if (it.hasExtra("extra_property_id"))
                propertyId = it.getIntExtra("extra_property_id", 0)
        }
    }

    @VisibleForTesting
    fun getValidateNameResponse(apiResponse: ApiResponse): ValidateNameResponse {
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
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(json, ValidateNameResponse::class.java, path)
    }

    @VisibleForTesting
    fun getDuplicateKostResponse(apiResponse: ApiResponse): PreviewStageResponse {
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
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(json, PreviewStageResponse::class.java, path)
    }

    fun handleValidateRoomTypeNameResponse(it: ApiResponse?) {
        it?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val response = getValidateNameResponse(it)
                    // A false status counts as available whatever the body says. Only status true
                    // with available false gives false: status false gives true, and status true
                    // with available true gives true.
                    isAvailableName.value = !response.isStatus || response.available
                }
                StatusApiResponse.ERROR -> showLoading(false)
            }
        }
    }

    fun handleDuplicateKostResponse(it: ApiResponse?) {
        it?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val response = getDuplicateKostResponse(it)
                    // A false status leaves previewStages and both flags unchanged and posts
                    // nothing.
                    if (response.isStatus) {
                        GlobalFlag.shouldRefreshOwnerKosAds = true
                        // Stores the address stage's id only when that stage is marked complete.
                        // An incomplete stage, or a null stages or address, stores -1.
                        DormeLorSession.checkPopupSinggahsiniRoomId = response.stages?.address?.takeIf { x -> x.complete }?.id ?: -1
                        previewStages.value = response.stages
                    }
                }
                StatusApiResponse.ERROR -> showLoading(false)
            }
        }
    }
}

/*
 * Backs the facilities-input screen of the kost creation and edit flow by loading a facility
 * catalog, marking the entries a room already has, and sending the owner's choices back.
 * checkIntent runs first and may set roomId. getAllFacilities then publishes into
 * getAllFasilitiesApiResponse, and handleAllFacilities stores the catalog. If roomId is set, it
 * chains into getKostFacilities and handleGetKostFacilities, which store the room's current
 * facilities; only then is isReadyToRenderView raised. The view builds checklists with the
 * getInit* methods, turns them into a request with getFacilities, and submits it through
 * inputKostFacilities, whose result arrives in handleInputKostFacilities.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.createkos.FacilitiesKostEntity
import com.weldelin.dabang.entities.createkos.FacilitiesKostRequestEntity
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.FacilitiesResponse
import com.weldelin.dabang.networks.responses.createKost.KostFacilitiesResponse
import org.json.JSONObject

class InputFacilitiesViewModel: MamiViewModel() {

    /**
     * Filled only from the room-facilities response in handleGetKostFacilities.
     */
    var propertyId: Int? = null
    /**
     * Decides both whether the room's existing facilities are fetched and whether the save uses
     * PUT or POST.
     */
    var roomId: Int? = null
    private var creationFlag: String? = null
    /**
     * Catalog of all selectable facilities, set by handleAllFacilities.
     */
    var facilities: FacilitiesKostEntity? = null
    /**
     * Facilities the room already has. It stays null when there is no roomId or the room fetch
     * fails, so every checklist item then starts unselected.
     */
    var kostFacilities: FacilitiesKostEntity? = null
    var isFromEdit: Boolean = false
    /**
     * Staged value that setIsDataChanged copies into isDataChanged, so it must be assigned before
     * that call.
     */
    var dataChangedValue: Boolean = false
    var isDataChanged: Boolean = false
    val getAllFasilitiesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val getKostFasilitiesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val inputKostFasilitiesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var isReadyToRenderView: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isErrorGetAllFacilities: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isSuccesInputFacilities: MutableLiveData<Boolean> = mutableLiveDataOf()
    var errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Each field is overwritten only when its extra is present, so a field whose extra is missing
     * keeps its earlier value.
     */
    fun checkIntent(intent: Intent) {
        intent.apply {
            if (hasExtra("key_extra_room_id"))
                roomId = getIntExtra("key_extra_room_id", 0)
            if (hasExtra("key_extra_creation_flag"))
                creationFlag = getStringExtra("key_extra_creation_flag")
            if (hasExtra("key_extra_is_edit"))
                isFromEdit = getBooleanExtra("key_extra_is_edit", false)
        }
    }

    fun getAllFacilities() {
        // A new data source is built on each call, and the returned subscription is kept in
        // disposables.
        val dataSource = OwnerCreateKostDataSource()
        disposables.add(
            dataSource.getFacilities(getAllFasilitiesApiResponse)
        )

    }

    fun getKostFacilities(roomId: String) {
        val dataSource = OwnerCreateKostDataSource()
        disposables.add(
            dataSource.getKostFacilities(getKostFasilitiesApiResponse, roomId)
        )
    }

    /**
     * Takes the data response text when it is not blank and decodes the raw data otherwise, then
     * maps the JSON to FacilitiesResponse using the request URL path.
     */
    @VisibleForTesting
    fun getFacilitiesResponse(response: ApiResponse): FacilitiesResponse {
        val data = response.baseResponse?.data
        var json = ""
        // falls back to decoding the raw data when no plain data response is present
        if (data != null) {
            val dataResponse = response.dataResponse
            json = if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        }
        val jsonObject = JSONObject(json)
        // The path comes from the first request in response.data and is null when any link in the
        // chain is absent.
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, FacilitiesResponse::class.java, path)
    }

    /**
     * Same parsing as getFacilitiesResponse, but targets KostFacilitiesResponse; it is also used
     * for the save response.
     */
    @VisibleForTesting
    fun getRoomFacilitiesResponse(response: ApiResponse): KostFacilitiesResponse {
        val data = response.baseResponse?.data
        var json = ""
        if (data != null) {
            val dataResponse = response.dataResponse
            json = if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        }
        val jsonObject = JSONObject(json)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, KostFacilitiesResponse::class.java, path)
    }

    /**
     * Builds one checklist entry per catalog bedroom facility, marked selected when its id also
     * appears in kostFacilities. For example, catalog ids [1, 2, 3] and room ids [2] give three
     * entries with only id 2 selected. A null catalog gives an empty list.
     */
    fun getInitRoomFacilities(): List<ChecklistModel> {
        val list = arrayListOf<ChecklistModel>()
        facilities?.also {
            it.bedroom?.forEach { roomFacility ->
                list.add(
                    ChecklistModel(
                        id = roomFacility.id,
                        name = roomFacility.name,
                        isSelected = kostFacilities?.bedroom?.any { facility -> facility.id == roomFacility.id } ?: false
                    )
                )
            }
        }

        return list
    }

    /**
     * Same matching as getInitRoomFacilities, applied to the bathroom group.
     */
    fun getInitBathroomFacilities(): List<ChecklistModel> {
        val list = arrayListOf<ChecklistModel>()
        facilities?.also {
            it.bathroom?.forEach { wcFacilities ->
                list.add(
                    ChecklistModel(
                        id = wcFacilities.id,
                        name = wcFacilities.name,
                        isSelected = kostFacilities?.bathroom?.any { facility -> facility.id == wcFacilities.id } ?: false
                    )
                )
            }
        }

        return list
    }

    /**
     * Same matching as getInitRoomFacilities, applied to the public group.
     */
    fun getInitPublicFacilities(): List<ChecklistModel> {
        val list = arrayListOf<ChecklistModel>()
        facilities?.also {
            it.public?.forEach { publicFacility ->
                list.add(
                    ChecklistModel(
                        id = publicFacility.id,
                        name = publicFacility.name,
                        isSelected = kostFacilities?.public?.any { facility -> facility.id == publicFacility.id } ?: false
                    )
                )
            }
        }

        return list
    }

    /**
     * Same matching as getInitRoomFacilities, applied to the near group; isHaveNearFacilities also
     * relies on it.
     */
    fun getInitNearFacilities(): List<ChecklistModel> {
        val list = arrayListOf<ChecklistModel>()
        facilities?.also {
            it.near?.forEach { nearFacilities ->
                list.add(
                    ChecklistModel(
                        id = nearFacilities.id,
                        name = nearFacilities.name,
                        isSelected = kostFacilities?.near?.any { facility -> facility.id == nearFacilities.id } ?: false
                    )
                )
            }
        }

        return list
    }

    /**
     * Same matching as getInitRoomFacilities, applied to the parking group.
     */
    fun getInitParkingFacilities(): List<ChecklistModel> {
        val list = arrayListOf<ChecklistModel>()
        facilities?.also {
            it.parking?.forEach { parkingFacilities ->
                list.add(
                    ChecklistModel(
                        id = parkingFacilities.id,
                        name = parkingFacilities.name,
                        isSelected = kostFacilities?.parking?.any { facility -> facility.id == parkingFacilities.id } ?: false
                    )
                )
            }
        }

        return list
    }

    /**
     * Public, bathroom and parking ids go through selectFacilityIds, so in duplicate mode they
     * come from kostFacilities and ignore the checklists. Bedroom and near ids always come from
     * the checked checklist items only.
     */
    fun getFacilities(
            publicFacilities: List<ChecklistModel>?,
            roomFacilities: List<ChecklistModel>?,
            bathroomFacilities: List<ChecklistModel>?,
            parkingFacilities: List<ChecklistModel>?,
            nearFacilities: List<ChecklistModel>?
    ) : FacilitiesKostRequestEntity {
        val request = FacilitiesKostRequestEntity(
                public = selectFacilityIds(
                    initial = kostFacilities?.public,
                    source = publicFacilities
                ),
                bedroom = collectChecklistIds(roomFacilities),

                bathroom = selectFacilityIds(
                    initial = kostFacilities?.bathroom,
                    source = bathroomFacilities
                ),
                parking = selectFacilityIds(
                    initial = kostFacilities?.parking,
                    source = parkingFacilities
                ),
                near = collectChecklistIds(nearFacilities)
        )

        return request
    }

    /**
     * Matches the creation flag case-insensitively against either duplicate flag. A null flag
     * counts as not a duplicate.
     */
    fun isDuplicateKost(): Boolean {
        return creationFlag?.run {
            contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) ||
            contains(CreateKostTypeEnum.CREATE_DUPLICATE_NEW.creationFlag, true)
        } ?: false

    }

    /**
     * Checks only the CREATE_DUPLICATE flag, so a flag that matches only CREATE_DUPLICATE_NEW
     * returns false here but true in isDuplicateKost.
     */
    fun isDuplicateFromType(): Boolean {
        return creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) ?: false
    }

    // when duplicating, all ids of the existing kost facilities are taken; otherwise only the selected ones
    private fun selectFacilityIds(
        source: List<ChecklistModel>?,
        initial: List<ChecklistModel>?
    ): ArrayList<Int> {
        // When kostFacilities has not loaded, initial is null and an empty list is returned.
        return if (isDuplicateKost()) {
            collectChecklistIds(initial, useInitial = true)
        } else {
            collectChecklistIds(source, useInitial = false)
        }
    }

    /**
     * Entries with a null id are skipped even when selected. For example, [(1, selected), (2,
     * unselected), (null, selected)] yields [1], or [1, 2] when useInitial is true.
     */
    private fun collectChecklistIds(
        items: List<ChecklistModel>?,
        useInitial: Boolean = false
    ): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        items?.forEach { facility ->
            if (useInitial || facility.isSelected) {
                facility.id?.let { ids.add(it) }
            }
        }
        return ids
    }

    fun setIsDataChanged() {
        isDataChanged = dataChangedValue
    }

    /**
     * Outside edit mode this is always false. In edit mode it needs both facilities and
     * kostFacilities loaded, since it reuses the near checklist's selection.
     */
    fun isHaveNearFacilities(): Boolean {
        if (isFromEdit) {
            return getInitNearFacilities().any { it.isSelected }
        }
        return false
    }

    fun inputKostFacilities(entity: FacilitiesKostRequestEntity) {
        // An existing room is updated with PUT and a new one is created with POST. The room id is
        // passed as text, or null when there is none.
        val dataSource = if (roomId != null) OwnerCreateKostDataSource(ApiMethod.PUT) else OwnerCreateKostDataSource(ApiMethod.POST)
        disposables.add(
            dataSource.inputKostFacilities(inputKostFasilitiesApiResponse, roomId?.toString(), entity)
        )
    }

    /**
     * A null response is ignored, and loading is shown while the request is pending.
     */
    fun handleAllFacilities(apiResponse: ApiResponse?) {
        apiResponse ?: return
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS ->  {
                val dataResponse = getFacilitiesResponse(apiResponse)
                showLoading(false)
                if (dataResponse.isStatus) {
                    facilities = dataResponse.data
                    // When there is a room, readiness is deferred until its facilities arrive, so
                    // the checklists can be marked in one pass.
                    roomId?.also {
                        getKostFacilities(it.toString())
                    } ?: run {
                        isReadyToRenderView.value = true
                    }
                } else {
                    // A response that parses but reports failure is surfaced in the same way as a
                    // network error.
                    isErrorGetAllFacilities.value = true
                    errorMessage.value = dataResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isErrorGetAllFacilities.value = true
                errorMessage.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * isReadyToRenderView is raised on success, on a reported failure and on a network error
     * alike, so the screen still renders, with no facilities selected, when the room fetch fails.
     */
    fun handleGetKostFacilities(apiResponse: ApiResponse?) {
        apiResponse ?: return
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS ->  {
                val dataResponse = getRoomFacilitiesResponse(apiResponse)
                showLoading(false)
                if (dataResponse.isStatus) {
                    kostFacilities = dataResponse.room
                    propertyId = dataResponse.property?.id
                } else {
                    errorMessage.value = dataResponse.meta?.message
                }
                isReadyToRenderView.value = true
            }
            StatusApiResponse.ERROR -> {
                isReadyToRenderView.value = true
                showLoading(false)
                errorMessage.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * Only the status flag of the parsed response is used. A successful save raises
     * isSuccesInputFacilities, and any failure only sets errorMessage.
     */
    fun handleInputKostFacilities(apiResponse: ApiResponse?) {
        apiResponse ?: return
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS ->  {
                val dataResponse = getRoomFacilitiesResponse(apiResponse)
                showLoading(false)
                if (dataResponse.isStatus) {
                    isSuccesInputFacilities.value = true
                } else {
                    errorMessage.value = dataResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = apiResponse.errorMessage
            }
        }
    }
}

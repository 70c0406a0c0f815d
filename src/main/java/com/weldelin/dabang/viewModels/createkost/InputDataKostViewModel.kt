/*
 * Drives the kost information input step: it reads the room id, creation flag and edit flag from
 * an Intent, then loads the saved kost and the list of rules through OwnerCreateKostDataSource.
 * Each request writes into one of the ApiResponse LiveData fields. The matching handle method
 * takes such a response, parses its JSON with GSONManager, and updates state LiveData such as
 * kostRules, isReadyToRenderView or isSuccessSaveData. dataKostEntity is the shared state that the
 * getters, isKostPLM, getPropertyId and getDataKosEntity all read. So processIntent has to run
 * before ownerGetKostInformation, and the form defaults carry data only after
 * handleOwnerGetKostInformation stores a room. A save builds an entity with getDataKosEntity and
 * sends it with sendInformationKost; handleInputKostInformation then records the created room.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.createkos.InformationKostEntity
import com.weldelin.dabang.entities.createkos.ValidateNameRequestEntity
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.InformationKostResponse
import com.weldelin.dabang.networks.responses.createKost.RulesResponse
import com.weldelin.dabang.networks.responses.createKost.ValidateNameResponse
import org.json.JSONObject
import java.util.Calendar

class InputDataKostViewModel : MamiViewModel() {
    /**
     * Raw response channels: each request method passes one of these five fields to
     * OwnerCreateKostDataSource, and the handle methods parse the values later.
     */
    val getRulesApiResponse: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    val getKostInformationApiResponse: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    val validatePropertyNameApiResponse: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    val validateRoomTypeNameApiResponse: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    val inputKostInformationApiResponse: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()

    var kostRules: MutableLiveData<List<ChecklistModel>> =
        mutableLiveDataOf()
    var isErrorGetRules: MutableLiveData<Boolean> =
        mutableLiveDataOf()
    var isReadyToRenderView: MutableLiveData<Boolean> =
        mutableLiveDataOf()
    /**
     * Null or a value of 0 or below means no saved room, so ownerGetKostInformation skips the
     * fetch; handleInputKostInformation fills it after the first successful save.
     */
    var roomId: Int? = null
    /**
     * Matched case-insensitively by substring in isDuplicateKost, isAddNewKost and
     * isDuplicateFromType, so a flag holding several known tokens can make more than one of them
     * true.
     */
    private var creationFlag: String? = null
    var isFromEdit: Boolean = false
    var isAvailablePropertyName: MutableLiveData<Boolean> =
        mutableLiveDataOf()
    var isAvailableRoomType: MutableLiveData<Boolean> =
        mutableLiveDataOf()
    var isSuccessSaveData: MutableLiveData<Boolean> =
        mutableLiveDataOf()
    var errorMessage: MutableLiveData<String> =
        mutableLiveDataOf()

    var dataKostEntity: InformationKostEntity? = null

    var inputPhotoViewModel: InputPhotoKostViewModel = InputPhotoKostViewModel()

    /**
     * isDataChanged only takes the value of dataChangedValue when setIsDataChanged is called;
     * assigning dataChangedValue alone changes nothing the caller reads.
     */
    var isDataChanged: Boolean = false
    var dataChangedValue: Boolean = false

    /**
     * Fixed to the current calendar year when the view model is created and not updated
     * afterwards.
     */
    var yearBuiltKos: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * The property name wins over the room's own name, because getDataKosEntity stores the name on
     * the property whenever a property model exists.
     */
    val shownKostName: String?
        get() = dataKostEntity?.property?.name ?: dataKostEntity?.name

    val shownLocation: String
        get() = (dataKostEntity?.let {
            "${it.subdistrict} ${it.city}"
        } ?: "")

    /**
     * A room type is shown only when the loaded property explicitly allows multiple types;
     * otherwise the result is null, even if typeName is set.
     */
    val shownRoomType: String?
        get() = if (dataKostEntity?.property?.allowMultiple == true) {
            dataKostEntity?.typeName
        } else null

    fun getDataKosEntity(
        genderSelected: Int?,
        kostName: String?,
        typeName: String?,
        kosDescription: String,
        checklist: List<ChecklistModel>?,
        buildingYear: Int?,
        kosManagerName: String?,
        kosManagerPhoneNo: String?,
        remark: String?
    ): InformationKostEntity {

        // A property model is built when the loaded entity already has a property or the creation
        // flag matches CREATE. Its id comes from the loaded entity, so it is null for a kost that
        // has not been saved. allowMultiple follows typeName: "A" gives true, while null, "" or "
        // " give false.
        val propertyModel = if (isKostPLM() || isAddNewKost()) {
            PropertyModel(getPropertyId(), kostName, allowMultiple = !typeName.isNullOrBlank())
        } else null

        // The name goes to the room level only when no property model was built; otherwise it
        // travels inside the property.
        val inputtedKostName = if (propertyModel == null) kostName else null

        val ownerListRule = ArrayList<Int>()
        checklist?.forEach { rules ->
            if (rules.isSelected) {
                // A selected rule with a null id is sent as 0 instead of being dropped.
                ownerListRule.add(rules.id ?: 0)
            }
        }

        // photoRules is the current value of the step-one image list held by inputPhotoViewModel,
        // so photo rules are taken as they are at the moment the entity is built.
        return InformationKostEntity(
            gender = genderSelected,
            property = propertyModel,
            name = inputtedKostName,
            typeName = typeName,
            description = kosDescription,
            listRules = ownerListRule,
            photoRules = inputPhotoViewModel.imageStepOneList.value,
            buildingYear = buildingYear,
            managerName = kosManagerName,
            managerPhone = kosManagerPhoneNo,
            remark = remark
        )
    }

    fun getRules() {
        disposables.add(OwnerCreateKostDataSource().getRules(getRulesApiResponse))
    }

    /**
     * The JSON text comes from dataResponse when it is not blank, otherwise from decoding
     * baseResponse.data; a missing baseResponse or data yields an empty string.
     * getValidateNameResponse and getOwnerKostInformationResponse repeat these steps and differ
     * only in the target class.
     */
    @VisibleForTesting
    fun getFacilitiesResponse(response: ApiResponse): RulesResponse {
        val baseResponse = response.baseResponse
        val data = baseResponse?.data
        val stringJson = if (baseResponse == null || data == null) "" else {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        }
        return GSONManager.fromJson(
            JSONObject(stringJson),
            RulesResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * On success with a true status flag, kostRules changes only when the list is non-empty, so an
     * empty or null list keeps earlier rules. A false flag and a transport error both set
     * isErrorGetRules and errorMessage.
     */
    fun handleGetRulesResponse(response: ApiResponse?) {
        response ?: return

        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                val parsedResponse = getFacilitiesResponse(response)
                if (parsedResponse.isStatus) {
                    parsedResponse.data?.takeIf { it.isNotEmpty() }?.apply {
                        kostRules.value = this
                    }
                } else {
                    showLoading(false)
                    isErrorGetRules.value = true
                    errorMessage.value = parsedResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isErrorGetRules.value = true
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * For duplicates or edits, the checkbox is enabled only when the loaded property explicitly
     * has allowMultiple false; a missing entity or property gives false. Otherwise it is enabled
     * unless room types are already allowed; a new kost with no entity therefore gives true.
     */
    fun isEnableCheckbox(): Boolean {
        return if (isDuplicateKost() || isFromEdit) dataKostEntity?.property?.allowMultiple == false
        else !isCheckedRoomType()
    }

    fun isCheckedRoomType(): Boolean = dataKostEntity?.property?.allowMultiple == true

    /**
     * Each field is overwritten only when its extra is present, so values from an earlier call or
     * assignment stay when an extra is absent.
     */
    fun processIntent(intent: Intent){
        if (intent.hasExtra("key_extra_room_id"))
            roomId = intent.getIntExtra("key_extra_room_id", 0)

        if (intent.hasExtra("key_extra_creation_flag"))
            creationFlag = intent.getStringExtra("key_extra_creation_flag")

        if (intent.hasExtra("key_extra_is_edit"))
            isFromEdit = intent.getBooleanExtra("key_extra_is_edit", false)
    }

    /**
     * Sends the name as a POST body; the result arrives in validatePropertyNameApiResponse.
     */
    fun validatePropertyName(name: String) {
        disposables.add(OwnerCreateKostDataSource(ApiMethod.POST).validatePropertyName(
            validatePropertyNameApiResponse,
            ValidateNameRequestEntity(name)
        ))
    }

    /**
     * Same as validatePropertyName, but scoped to the given property id and reported in
     * validateRoomTypeNameApiResponse.
     */
    fun validateRoomTypeName(propertyId: Int, name: String) {
        disposables.add(OwnerCreateKostDataSource(ApiMethod.POST).validateNRoomTypeName(
            validateRoomTypeNameApiResponse,
            propertyId,
            ValidateNameRequestEntity(name)
        ))
    }

    @VisibleForTesting
    fun getValidateNameResponse(response: ApiResponse): ValidateNameResponse{
        val baseResponse = response.baseResponse
        val data = baseResponse?.data
        val stringJson = if (baseResponse == null || data == null) "" else {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        }
        return GSONManager.fromJson(
            JSONObject(stringJson),
            ValidateNameResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * When the parsed status flag is false, the name is treated as available (true); only a
     * successful status with available false blocks it.
     */
    fun handleValidatePropertyNameResponse(response: ApiResponse?){
        response ?: return

        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val validateRoomType = getValidateNameResponse(response)
                isAvailablePropertyName.value = if (validateRoomType.isStatus) validateRoomType.available else true
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Uses the same rule as the property name check: a false status flag still sets
     * isAvailableRoomType to true.
     */
    fun handleValidateRoomTypeNameResponse(response: ApiResponse?){
        response ?: return

        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val validateRoomType = getValidateNameResponse(response)
                isAvailableRoomType.value = if (validateRoomType.isStatus) validateRoomType.available else true
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun getOwnerKostInformationResponse(response: ApiResponse): InformationKostResponse{
        val baseResponse = response.baseResponse
        val data = baseResponse?.data
        val stringJson = if (baseResponse == null || data == null) "" else {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        }
        return GSONManager.fromJson(
            JSONObject(stringJson),
            InformationKostResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * roomId and dataKostEntity are taken from the response only when roomId was null, that is, on
     * the first creation. Later saves keep the existing id and entity, and the response's property
     * is attached to its room.
     */
    fun handleInputKostInformation(response: ApiResponse?){
        if (response == null) return
        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                val result = getOwnerKostInformationResponse(response)
                showLoading(false)

                if (result.isStatus){
                    if (roomId == null) {
                        roomId = result.room?.id
                        dataKostEntity = result.room?.apply { property = result.property }
                    }
                    isSuccessSaveData.value = true
                } else {
                    errorMessage.value = result.meta.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * The parameter shadows the roomId field. Null or "" creates with POST, and any other string
     * updates that room with PUT.
     */
    fun sendInformationKost(roomId: String? = null, entity: InformationKostEntity) {
        val method = if (roomId.isNullOrEmpty()) ApiMethod.POST else ApiMethod.PUT
        disposables.add(
            OwnerCreateKostDataSource(method).inputKostInformation(
                inputKostInformationApiResponse, roomId, entity
            )
        )
    }

    /**
     * A positive roomId starts the fetch. Null, 0 or a negative id hides loading and marks the
     * view ready at once, with no data loaded.
     */
    fun ownerGetKostInformation() {
        roomId?.takeIf { it > 0 }?.apply {
            disposables.add(OwnerCreateKostDataSource().getInformationKostOwner(
                getKostInformationApiResponse,
                this.toString()
            ))
        } ?: run {
            showLoading(false)
            isReadyToRenderView.value = true
        }
    }

    /**
     * After any successful transport, isReadyToRenderView becomes true, even when the status flag
     * is false. An ERROR response leaves it unset. The room's photo rules are forwarded to
     * inputPhotoViewModel only when a room is present.
     */
    fun handleOwnerGetKostInformation(response: ApiResponse?){
        response ?: return

        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                val parsedResponse = getOwnerKostInformationResponse(response)
                showLoading(false)

                if (parsedResponse.isStatus) {
                    parsedResponse.room?.let {
                        dataKostEntity = it.apply {
                            property = parsedResponse.property
                        }

                        inputPhotoViewModel.checkPhotoRules(parsedResponse.room.photoRules)
                    }
                } else {
                    errorMessage.value = parsedResponse.meta?.message
                }

                isReadyToRenderView.value = true
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    fun setIsDataChanged() {
        isDataChanged = dataChangedValue
    }

    /**
     * True when the flag contains either duplicate token, ignoring case; a null flag gives false.
     */
    fun isDuplicateKost(): Boolean = (creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true)
        ?: false) || (creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE_NEW.creationFlag, true)
        ?: false)

    fun isAddNewKost(): Boolean = creationFlag?.contains(CreateKostTypeEnum.CREATE.creationFlag, true) ?: false

    fun isDuplicateFromType(): Boolean = creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) ?: false

    /**
     * Property input is locked when the loaded entity has a property id and the flag does not
     * match CREATE.
     */
    fun isForceDisableInputProperty(): Boolean = getPropertyId() != null && !isAddNewKost()

    fun isKostPLM(): Boolean = dataKostEntity?.property != null

    fun getPropertyId(): Int? = dataKostEntity?.property?.id

    /**
     * Rebuilds the rule list from kostRules and marks each rule found in the entity's listRules.
     * For example, rule ids [1,2,3] with listRules [2] give selections [false,true,false]. The
     * result is empty when kostRules has no value.
     */
    fun getRulesChecklist(): List<ChecklistModel> {
        val checklistId = ArrayList<ChecklistModel>()
        kostRules.value?.forEach {
            var isSelected = false
            dataKostEntity?.listRules?.forEach { rules ->
                if (it.id == rules)
                    isSelected = true
            }
            checklistId.add(ChecklistModel(it.id, it.name, isSelected))
        }

        return checklistId
    }

    /**
     * A building year of 0 or below is treated as absent and returned as null.
     */
    fun getKosBuildYear(): Int? {
        return if (dataKostEntity?.buildingYear != null && dataKostEntity?.buildingYear!! > 0) {
            dataKostEntity?.buildingYear
        } else null
    }

    fun getRemark(): String? {
        return dataKostEntity?.remark
    }

    fun getRoomType(): String {
        return dataKostEntity?.typeName ?: ""
    }

    fun getKosManagerPhone(): String? {
        return dataKostEntity?.managerPhone
    }

    fun getKosManagerName(): String? {
        return dataKostEntity?.managerName
    }

    fun getKosDescription(): String? {
        return dataKostEntity?.description
    }

    fun getGender(): Int? {
        return dataKostEntity?.gender
    }

    /**
     * Returns "" both when there is no property and when the property name is null.
     */
    fun getPropertyName(): String {
        return if (dataKostEntity?.property != null) {
            dataKostEntity?.property?.name ?: ""
        } else ""
    }
}

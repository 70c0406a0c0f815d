/*
 * Runs the preview screen for creating, duplicating or editing a kost listing, turning per-stage
 * completion data into display rows with a title, label and status. checkIntent reads the launch
 * extras to set roomId, createKostType, isFromEdit and possibly dataStages. checkPreviewStages
 * then calls loadOwnerStage only if no stages arrived, and handleGetOwnerStage turns the response
 * posted to ownerStageApiResponse into dataStages and stepPreviewList. updateCompleteStage marks a
 * stage done locally and rebuilds the rows, while submitFinalKost and handleSubmitFinalKost send
 * the finished listing and publish the outcome. Every status decision reads the shared dataStages
 * and mode flags, so these must be set before any list is built.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.enums.PreviewStageStatusEnum
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.createkos.PreviewModel
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.PreviewStageResponse
import com.weldelin.dabang.networks.responses.createKost.SubmitKostResponse
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import org.json.JSONObject

class PreviewCreateKostViewModel : MamiViewModel() {

    /**
     * Stage titles, read lazily from a string array resource on first use. createStageModel
     * indexes this array by a stage's enum index. If resources are unavailable, the array is empty
     * and every title becomes "".
     */
    val previewStagesName: Array<String> by lazy {
        ApplicationProvider.context.resources?.getStringArray(R.array.preview_stages_name) ?: arrayOf()
    }

    /**
     * Stage labels, read the same way as previewStagesName and looked up with the same index.
     */
    private val previewStagesLabels: Array<String> by lazy {
        ApplicationProvider.context.resources?.getStringArray(R.array.preview_stages_label) ?: arrayOf()
    }

    /**
     * Identifies the room whose stages are loaded and submitted, and is sent as a string. It is
     * set from the room-id extra, or replaced by the information id of stages passed in the
     * intent. submitFinalKost sends nothing while it is null.
     */
    var roomId: Int? = null
    /**
     * Latest stage data, read by every completeness and status check. checkPreviewStages fetches
     * from the network only while this is null.
     */
    var dataStages: PreviewStagesModel? = null

    /**
     * When true, completed stages show EDIT instead of COMPLETE, and later stages are not disabled
     * because earlier ones are unfinished.
     */
    var isFromEdit: Boolean = false
    /**
     * Set from the stage response only in edit mode. When true, the room photo stage always shows
     * EDIT. The building photo stage shows EDIT unless a duplicate mode has already disabled it.
     */
    var isActivePhotoBooking: Boolean = false

    var isAlreadyShowMaps: Boolean = false
    var isDataChanged: Boolean = false

    var propertyId: Int? = null

    /**
     * Null until checkIntent or the stage response sets it. The isFrom... helpers compare against
     * it, and it changes which stages are waived, disabled or editable.
     */
    var createKostType: CreateKostTypeEnum? = null

    var isNeedScrollToBottom: Boolean = false

    /**
     * Receives the loading, success and error states of the stage request, which
     * handleGetOwnerStage interprets.
     */
    val ownerStageApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Receives the states of the final submit request, which handleSubmitFinalKost interprets.
     */
    val ownerSubmitFinalKostApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Ordered display rows, rebuilt from the full stage set whenever stages change. getStepActive
     * and getPreviewStageStatus read its current value.
     */
    var stepPreviewList: MutableLiveData<List<PreviewModel>> = mutableLiveDataOf()

    var bbkStatusViewModel: PropertyAutoBbkListViewModel = PropertyAutoBbkListViewModel()

    /**
     * Holds the server's status flag after a submit call succeeds at the network level, so false
     * means the call returned but the submission was refused.
     */
    var isSuccessSubmitData: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Carries either the meta message of a refused response or the error message of a failed
     * request.
     */
    val errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * The extras are checked in a fixed order, so later checks override earlier ones. A missing
     * room id gives CREATE, a true duplicate flag then gives CREATE_DUPLICATE, and a true
     * duplicate-new-type flag, checked last, gives CREATE_DUPLICATE_NEW. Example: room id 12 with
     * both flags true yields roomId 12 and CREATE_DUPLICATE_NEW. A room id with neither flag
     * leaves createKostType null for the stage response to fill.
     */
    fun checkIntent(intent: Intent) {
        intent.run {
            when {
                hasExtra("key_extra_room_id") -> {
                    roomId = getIntExtra("key_extra_room_id", 0)
                }
                else -> createKostType = CreateKostTypeEnum.CREATE //DEFAULT FOR CREATEKOST
            }

            when {
                // A false or absent flag leaves the mode chosen above untouched.
                hasExtra("key_extra_is_from_duplicate") -> {
                    if (getBooleanExtra("key_extra_is_from_duplicate", false))
                        createKostType = CreateKostTypeEnum.CREATE_DUPLICATE
                }
            }

            when {
                hasExtra("key_extra_is_duplicate_new_type") -> {
                    if (getBooleanExtra("key_extra_is_duplicate_new_type", false))
                        createKostType = CreateKostTypeEnum.CREATE_DUPLICATE_NEW
                }
            }

            when {
                hasExtra("key_extra_is_edit") -> isFromEdit = getBooleanExtra("key_extra_is_edit", false)
            }

            when {
                // Stages passed by the caller make a network load unnecessary. roomId is replaced
                // by the stages' information id, which becomes null if information is absent.
                // dataStages is set at once, so checkPreviewStages will skip loading.
                hasExtra("key_extra_preview_stages") -> {
                    getParcelableExtra<PreviewStagesModel>("key_extra_preview_stages")
                        ?.run {
                            showLoading(true)
                            val previewStageModel = this
                            roomId = this.information?.id
                            dataStages = previewStageModel
                            // The rows are published later through UtilsHelper.makeHandler, with
                            // loading shown until then. They are built from the model captured
                            // here, not from whatever dataStages holds when the callback runs.
                            UtilsHelper.makeHandler(100) {
                                showLoading(false)
                                stepPreviewList.value = getStepPreviewList(previewStageModel)
                            }
                        }
                }
            }
        }
    }

    /**
     * Call this after checkIntent, so that stages passed in the intent and the room id are already
     * in place.
     */
    fun checkPreviewStages() {
        when {
            dataStages == null -> loadOwnerStage()
        }
    }

    /**
     * True only when dataStages exists and information, room photo, facility, room allotment and
     * price are all present and complete. Address and building photo must also be present and
     * complete, except in either duplicate mode, where they are waived. Example: CREATE_DUPLICATE
     * with a null address and every other stage complete returns true.
     */
    fun isCompleteAllStage(): Boolean {
        dataStages?.run {
            when {
                information != null && information?.complete!! -> {
                    when {
                        address != null && address?.complete!! ||
                            isFromAnyDuplicate() -> {
                            when {
                                buildingPhoto != null && buildingPhoto?.complete!! ||
                                    isFromAnyDuplicate() -> {
                                    when {
                                        roomPhoto != null && roomPhoto?.complete!! &&
                                            facility != null && facility?.complete!! &&
                                            roomAllotment != null && roomAllotment?.complete!! &&
                                            price != null && price?.complete!! -> return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Checks that every stage before price is complete, with the same duplicate waiver for address
     * and building photo. createStageModel uses it to decide whether the price stage is open or
     * DISABLE.
     */
    fun isBeforePriceComplete(firstStage: PreviewStagesModel): Boolean {
        return (firstStage.information != null && firstStage.information?.complete!! &&
            (firstStage.address != null && firstStage.address?.complete!! || isFromAnyDuplicate()) &&
            (firstStage.buildingPhoto != null && firstStage.buildingPhoto?.complete!! || isFromAnyDuplicate()) &&
            firstStage.roomPhoto != null && firstStage.roomPhoto?.complete!! &&
            firstStage.facility != null && firstStage.facility?.complete!! &&
            firstStage.roomAllotment != null && firstStage.roomAllotment?.complete!!)
    }

    /**
     * The same chain stopping after facilities, used to gate the room allotment stage.
     */
    fun isBeforeRoomAllotmentComplete(firstStage: PreviewStagesModel): Boolean {
        return (firstStage.information != null && firstStage.information?.complete!! &&
            (firstStage.address != null && firstStage.address?.complete!! || isFromAnyDuplicate()) &&
            (firstStage.buildingPhoto != null && firstStage.buildingPhoto?.complete!! || isFromAnyDuplicate()) &&
            firstStage.roomPhoto != null && firstStage.roomPhoto?.complete!! &&
            firstStage.facility != null && firstStage.facility?.complete!!)
    }

    /**
     * The same chain stopping after room photo, used to gate the facilities stage.
     */
    fun isBeforeFacilitiesComplete(firstStage: PreviewStagesModel): Boolean {
        return (firstStage.information != null && firstStage.information?.complete!! &&
            (firstStage.address != null && firstStage.address?.complete!! || isFromAnyDuplicate()) &&
            (firstStage.buildingPhoto != null && firstStage.buildingPhoto?.complete!! || isFromAnyDuplicate()) &&
            firstStage.roomPhoto != null && firstStage.roomPhoto?.complete!!)
    }

    /**
     * The shortest gate, used for the room photo stage. In either duplicate mode only information
     * must be complete.
     */
    fun isBeforeRoomPhotoComplete(firstStage: PreviewStagesModel): Boolean {
        return (firstStage.information != null && firstStage.information?.complete!! &&
            (firstStage.address != null && firstStage.address?.complete!! || isFromAnyDuplicate()) &&
            (firstStage.buildingPhoto != null && firstStage.buildingPhoto?.complete!! || isFromAnyDuplicate()))
    }

    /**
     * Starts the stage request. The data source posts its states into ownerStageApiResponse, and
     * the returned disposable is kept in disposables. A null roomId is passed on as null.
     */
    fun loadOwnerStage() {
        disposables.add(OwnerCreateKostDataSource().ownerLoadStages(
            ownerStageApiResponse,
            roomId?.toString()
        ))
    }

    /**
     * Sends the final submission as a PUT for the current room. Without a roomId nothing is sent
     * and no state is posted.
     */
    fun submitFinalKost() {
        roomId?.let {
            disposables.add(OwnerCreateKostDataSource(ApiMethod.PUT).submitFinalKost(
                ownerSubmitFinalKostApiResponse,
                it.toString()
            ))
        }
    }

    /**
     * Marks one stage complete locally, matched by enum index, then rebuilds the rows so later
     * stages are re-evaluated against it. An unknown index or a null stage entry changes no flag,
     * but the list is still rebuilt whenever dataStages exists.
     */
    fun updateCompleteStage(index: Int) {
        when (index) {
            PreviewStageNameEnum.STAGE_DATA_KOST.index -> dataStages?.information?.complete = true
            PreviewStageNameEnum.STAGE_ADDRESS.index -> dataStages?.address?.complete = true
            PreviewStageNameEnum.STAGE_PHOTO_KOST.index -> dataStages?.buildingPhoto?.complete = true
            PreviewStageNameEnum.STAGE_PHOTO_ROOM.index -> dataStages?.roomPhoto?.complete = true
            PreviewStageNameEnum.STAGE_FACILITIES.index -> dataStages?.facility?.complete = true
            PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index -> dataStages?.roomAllotment?.complete =
                true
            PreviewStageNameEnum.STAGE_PRICE.index -> dataStages?.price?.complete = true
        }

        dataStages?.let {
            stepPreviewList.value = getStepPreviewList(it)
        }
    }

    /**
     * Builds one display row. The entry's name picks the enum index used for the title and label.
     * The status is decided from the whole stage set plus the current mode, while the id and
     * complete flag are copied from the entry.
     */
    fun createStageModel(
        stageModel: PreviewModel,
        previewStages: PreviewStagesModel
    ): PreviewModel {
        // An unrecognised name keeps index 0, so it borrows the first title and label, and its
        // status falls through to DISABLE.
        var index = 0
        val title: String
        val label: String
        val status: PreviewStageStatusEnum
        val isComplete: Boolean

        when (stageModel.name) {
            PreviewStageNameEnum.STAGE_DATA_KOST.key -> {
                index = PreviewStageNameEnum.STAGE_DATA_KOST.index
            }
            PreviewStageNameEnum.STAGE_ADDRESS.key -> {
                index = PreviewStageNameEnum.STAGE_ADDRESS.index
            }
            PreviewStageNameEnum.STAGE_PHOTO_KOST.key -> {
                index = PreviewStageNameEnum.STAGE_PHOTO_KOST.index
            }
            PreviewStageNameEnum.STAGE_PHOTO_ROOM.key -> {
                index = PreviewStageNameEnum.STAGE_PHOTO_ROOM.index
            }
            PreviewStageNameEnum.STAGE_FACILITIES.key -> {
                index = PreviewStageNameEnum.STAGE_FACILITIES.index
            }
            PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.key -> {
                index = PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index
            }
            PreviewStageNameEnum.STAGE_PRICE.key -> {
                index = PreviewStageNameEnum.STAGE_PRICE.index
            }
        }

        // getOrNull covers arrays shorter than the enum. For example, the empty array used when
        // resources are missing yields "".
        title = previewStagesName.getOrNull(index) ?: ""
        label = previewStagesLabels.getOrNull(index) ?: ""
        val name = stageModel.name
        val id = stageModel.id
        isComplete = stageModel.complete

        // Completed information shows COMPLETE only when not editing and not CREATE_DUPLICATE, so
        // CREATE_DUPLICATE_NEW still gets COMPLETE. Incomplete information is ONPROGRESS, never
        // DISABLE, because no earlier stage gates it.
        status = when (name) {
            PreviewStageNameEnum.STAGE_DATA_KOST.key -> {
                if (previewStages.information != null && previewStages.information?.complete!!) {
                    when {
                        !isFromEdit && !isFromDuplicate() -> PreviewStageStatusEnum.COMPLETE
                        else -> PreviewStageStatusEnum.EDIT
                    }
                } else {
                    PreviewStageStatusEnum.ONPROGRESS
                }
            }
            // Both duplicate modes lock the address stage as DISABLE, even when it is complete.
            // Otherwise, outside edit mode it opens only once information is complete.
            PreviewStageNameEnum.STAGE_ADDRESS.key -> {
                when {
                    isFromAnyDuplicate() -> PreviewStageStatusEnum.DISABLE
                    previewStages.address != null && previewStages.address?.complete!! -> {
                        when {
                            isFromEdit -> PreviewStageStatusEnum.EDIT
                            else -> PreviewStageStatusEnum.COMPLETE
                        }
                    }
                    !isFromEdit &&
                        (previewStages.information == null || previewStages.information?.complete == false) -> {
                        PreviewStageStatusEnum.DISABLE
                    }
                    else -> PreviewStageStatusEnum.ONPROGRESS
                }
            }
            // Duplicate modes disable this stage first, and active photo booking is checked before
            // completion. Outside edit mode the stage stays DISABLE until both information and
            // address are complete.
            PreviewStageNameEnum.STAGE_PHOTO_KOST.key -> {
                when {
                    isFromAnyDuplicate() -> PreviewStageStatusEnum.DISABLE
                    isActivePhotoBooking -> PreviewStageStatusEnum.EDIT
                    previewStages.buildingPhoto != null &&
                        previewStages.buildingPhoto?.complete!! -> {
                        when {
                            isFromEdit -> PreviewStageStatusEnum.EDIT
                            else -> PreviewStageStatusEnum.COMPLETE
                        }
                    }
                    !isFromEdit &&
                        ((previewStages.information == null || previewStages.information?.complete == false) ||
                            (previewStages.address == null || previewStages.address?.complete == false)) -> {
                        PreviewStageStatusEnum.DISABLE
                    }
                    else -> PreviewStageStatusEnum.ONPROGRESS
                }
            }
            // Duplicate modes are not blocked here. Under CREATE_DUPLICATE a complete room photo
            // shows EDIT. Under CREATE_DUPLICATE_NEW it shows DISABLE until
            // isBeforeRoomPhotoComplete holds, which in that mode needs only information. Example:
            // duplicate-new with room photo complete and information incomplete gives DISABLE;
            // completing information gives COMPLETE.
            PreviewStageNameEnum.STAGE_PHOTO_ROOM.key -> {
                when {
                    isActivePhotoBooking -> PreviewStageStatusEnum.EDIT
                    previewStages.roomPhoto != null && previewStages.roomPhoto?.complete!! -> {
                        when {
                            isFromEdit || isFromDuplicate() -> PreviewStageStatusEnum.EDIT
                            else -> {
                                when {
                                    isFromDuplicateNewType() && !isBeforeRoomPhotoComplete(
                                        previewStages
                                    ) -> PreviewStageStatusEnum.DISABLE
                                    else -> PreviewStageStatusEnum.COMPLETE
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            // An incomplete stage waits on earlier stages in plain create or
                            // duplicate-new mode. In edit mode or CREATE_DUPLICATE it opens
                            // straight away as ONPROGRESS.
                            !isFromEdit && !isFromDuplicate() && !isBeforeRoomPhotoComplete(previewStages) -> PreviewStageStatusEnum.DISABLE
                            else -> PreviewStageStatusEnum.ONPROGRESS
                        }
                    }
                }
            }
            // Facilities follows the room photo pattern without the photo-booking override, gated
            // by isBeforeFacilitiesComplete.
            PreviewStageNameEnum.STAGE_FACILITIES.key -> {
                when {
                    previewStages.facility != null && previewStages.facility?.complete!! -> {
                        when {
                            isFromEdit || isFromDuplicate() -> PreviewStageStatusEnum.EDIT
                            else -> {
                                when {
                                    isFromDuplicateNewType() && !isBeforeFacilitiesComplete(
                                        previewStages
                                    ) -> PreviewStageStatusEnum.DISABLE
                                    else -> PreviewStageStatusEnum.COMPLETE
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            !isFromEdit && !isFromDuplicate() && !isBeforeFacilitiesComplete(
                                previewStages
                            ) -> PreviewStageStatusEnum.DISABLE
                            else -> PreviewStageStatusEnum.ONPROGRESS
                        }
                    }
                }
            }
            // Room allotment follows the same pattern, gated by isBeforeRoomAllotmentComplete.
            PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.key -> {
                when {
                    previewStages.roomAllotment != null && previewStages.roomAllotment?.complete!! -> {
                        when {
                            isFromEdit || isFromDuplicate() -> PreviewStageStatusEnum.EDIT
                            else -> {
                                when {
                                    isFromDuplicateNewType() && !isBeforeRoomAllotmentComplete(
                                        previewStages
                                    ) -> PreviewStageStatusEnum.DISABLE
                                    else -> PreviewStageStatusEnum.COMPLETE
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            !isFromEdit && !isFromDuplicate() && !isBeforeRoomAllotmentComplete(
                                previewStages
                            ) -> PreviewStageStatusEnum.DISABLE
                            else -> PreviewStageStatusEnum.ONPROGRESS
                        }
                    }
                }
            }
            // Price follows the same pattern. Example in plain create: with every stage except
            // price complete, price is ONPROGRESS; if facilities is still incomplete, price is
            // DISABLE.
            PreviewStageNameEnum.STAGE_PRICE.key -> {
                when {
                    previewStages.price != null && previewStages.price?.complete!! -> {
                        when {
                            isFromEdit || isFromDuplicate() -> PreviewStageStatusEnum.EDIT
                            else -> {
                                when {
                                    isFromDuplicateNewType() && !isBeforePriceComplete(
                                        previewStages
                                    ) -> PreviewStageStatusEnum.DISABLE
                                    else -> PreviewStageStatusEnum.COMPLETE
                                }
                            }
                        }
                    }
                    !isFromEdit && !isFromDuplicate() && !isBeforePriceComplete(previewStages) -> {
                        PreviewStageStatusEnum.DISABLE
                    }
                    else -> PreviewStageStatusEnum.ONPROGRESS
                }
            }
            else -> PreviewStageStatusEnum.DISABLE
        }

        // The id and complete flag pass through unchanged; only the title, label and status are
        // derived above.
        return PreviewModel(
            id,
            title,
            label,
            isComplete,
            status
        )
    }

    /**
     * Picks the JSON text to parse. When base response data exists, a non-blank dataResponse
     * string is preferred; otherwise ApiResponse.decodeDataResponse decodes the base data. The
     * request URL path is passed to GSONManager along with the target type.
     */
    @VisibleForTesting
    fun getOwnerStageResponse(response: ApiResponse): PreviewStageResponse {
        val json = response.baseResponse?.data?.let { data ->
            when {
                response.dataResponse != null && response.dataResponse?.isNotBlank() == true ->
                    response.dataResponse!!
                else -> ApiResponse.decodeDataResponse(data)
            }
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(json), PreviewStageResponse::class.java, response.data?.first?.url?.path
        )
    }

    /**
     * Uses the same text extraction as getOwnerStageResponse, parsed into a SubmitKostResponse.
     */
    @VisibleForTesting
    public fun getSubmitFinalKostResponse(response: ApiResponse): SubmitKostResponse {
        val json = response.baseResponse?.data?.let { data ->
            when {
                response.dataResponse != null && response.dataResponse?.isNotBlank() == true ->
                    response.dataResponse!!
                else -> ApiResponse.decodeDataResponse(data)
            }
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(json), SubmitKostResponse::class.java, response.data?.first?.url?.path
        )
    }
    /**
     * LOADING shows the indicator, and ERROR hides it and publishes the request's error message.
     * SUCCESS parses the response and hides the indicator. It then applies the mode and stages
     * when the status is true, or publishes the meta message when it is false. A null response is
     * ignored.
     */
    fun handleGetOwnerStage(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }

                StatusApiResponse.SUCCESS -> {
                    val previewStagesResponse = getOwnerStageResponse(it)
                    showLoading(false)
                    when {
                        previewStagesResponse.isStatus -> {
                            // In edit mode only the photo booking flag is taken, with a missing
                            // value counting as false, and creationFlag is not read. Otherwise
                            // creationFlag fills createKostType only while it is still null, and
                            // an unmatched flag leaves it null. This runs before the rows are
                            // built because statuses depend on the mode.
                            when {
                                isFromEdit ->
                                    isActivePhotoBooking =
                                        previewStagesResponse.isActivePhotoBooking ?: false
                                createKostType == null -> {
                                    previewStagesResponse.creationFlag.let { creationFlag ->
                                        when (creationFlag) {
                                            CreateKostTypeEnum.CREATE.creationFlag -> createKostType =
                                                CreateKostTypeEnum.CREATE
                                            CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag -> createKostType =
                                                CreateKostTypeEnum.CREATE_DUPLICATE
                                            CreateKostTypeEnum.CREATE_DUPLICATE_NEW.creationFlag -> createKostType =
                                                CreateKostTypeEnum.CREATE_DUPLICATE_NEW
                                        }
                                    }
                                }
                            }
                            // A missing stages object keeps the previous dataStages and rows.
                            previewStagesResponse.stages?.run {
                                dataStages = this
                                stepPreviewList.value = getStepPreviewList(this)
                            }
                        }
                        else -> errorMessage.value = previewStagesResponse.meta?.message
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
     * Handles submit states the same way as stage loading. On success the server status goes into
     * isSuccessSubmitData. A refusal also publishes the meta message. An acceptance stores roomId
     * in DormeLorSession.checkPopupSinggahsiniRoomId, or -1 when roomId is null.
     */
    fun handleSubmitFinalKost(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }

                StatusApiResponse.SUCCESS -> {
                    val submitFinalKostResponse = getSubmitFinalKostResponse(it)
                    showLoading(false)
                    isSuccessSubmitData.value = submitFinalKostResponse.isStatus
                    when {
                        !submitFinalKostResponse.isStatus -> {
                            errorMessage.value = submitFinalKostResponse.meta?.message
                        }
                        else -> DormeLorSession.checkPopupSinggahsiniRoomId = roomId ?: -1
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
     * Looks up a row by its position in the published list, which omits stages whose entry is
     * null. Returns null before the list is published or when the position is out of range.
     */
    fun getPreviewStageStatus(index: Int): PreviewStageStatusEnum? {
        return stepPreviewList.value?.getOrNull(index)?.status
    }

    /**
     * True in either duplicate mode, which waives the address and building photo checks and
     * disables those stages.
     */
    fun isFromAnyDuplicate(): Boolean = isFromDuplicate() || isFromDuplicateNewType()

    fun isFromDuplicate(): Boolean = createKostType == CreateKostTypeEnum.CREATE_DUPLICATE

    fun isFromDuplicateNewType(): Boolean =
        createKostType == CreateKostTypeEnum.CREATE_DUPLICATE_NEW

    /**
     * A null mode counts as not creating new.
     */
    fun isCreateNew(): Boolean = createKostType == CreateKostTypeEnum.CREATE

    /**
     * Returns a progress fraction between 0 and 1. The first ONPROGRESS row sets position divided
     * by row count, and a COMPLETE or EDIT last row sets 1.0 over anything found earlier. Example
     * with 7 rows and row 3 ONPROGRESS: 3/7 ≈ 0.43. A row 0 ONPROGRESS yields 0, which lets a
     * later ONPROGRESS row, say row 4, set 4/7. An empty list returns 0 without dividing.
     */
    fun getStepActive(): Float {
        var progress = 0f
        val totalStage = stepPreviewList.value?.size ?: 0
        stepPreviewList.value?.withIndex()?.run {
            forEach {
                when {
                    it.value.status == PreviewStageStatusEnum.ONPROGRESS -> {
                        when {
                            progress == 0f -> progress = it.index.toFloat() / totalStage
                        }
                    }
                    it.value.status == PreviewStageStatusEnum.COMPLETE || it.value.status == PreviewStageStatusEnum.EDIT -> {
                        when (it.index) {
                            totalStage - 1 -> progress = 1.0f
                        }
                    }
                }
            }
        }

        return progress
    }

    /**
     * Builds the rows in fixed stage order, skipping null entries, and judges each row against the
     * same full stage set. A null argument gives an empty list.
     */
    @VisibleForTesting
    fun getStepPreviewList(previewStages: PreviewStagesModel?): List<PreviewModel> {
        return mutableListOf<PreviewModel>().apply {
            previewStages?.run {
                this.information?.let {
                    add(createStageModel(it, this))
                }
                this.address?.let {
                    add(createStageModel(it, this))
                }
                this.buildingPhoto?.let {
                    add(createStageModel(it, this))
                }
                this.roomPhoto?.let {
                    add(createStageModel(it, this))
                }
                this.facility?.let {
                    add(createStageModel(it, this))
                }
                this.roomAllotment?.let {
                    add(createStageModel(it, this))
                }
                this.price?.let {
                    add(createStageModel(it, this))
                }
            }
        }
    }
}

/*
 * Loads kos level benefits and the owner's room list through KosLevelDataSource, then works out
 * which level is active or offered for a room and publishes the result through LiveData. Each
 * request posts its states into an ApiResponse LiveData, and the matching handle method turns them
 * into loading, message or parsed-model updates. updateLevelState reads listKosResponse.value, so
 * the room list should arrive before the benefit response; otherwise it sees an empty list. The
 * level objects inside the published BenefitModel are changed in place by resetLevels,
 * updateBenefits, updateCriterias and the expand methods, and the offer fields feed
 * postKosLevelReject.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.koslevel.BenefitModel
import com.weldelin.dabang.models.koslevel.LevelDataArrayModel
import com.weldelin.dabang.models.koslevel.ListKosModel
import com.weldelin.dabang.networks.remoteDataSource.KosLevelDataSource
import com.weldelin.dabang.networks.responses.ListKosLevelResponse
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONException
import org.json.JSONObject

class HomeKosLevelViewModel : MamiViewModel() {

    /**
     * Set only from the intent when the extra is above zero; while null, updateLevelState scans
     * every room instead of one chosen room.
     */
    var roomId: Int? = null

    //    Response
    val benefitModelApiResponse = mutableLiveDataOf<ApiResponse>()

    //    Response
    val benefitModelResponse = mutableLiveDataOf<BenefitModel>()

    val listKosApiResponse = mutableLiveDataOf<ApiResponse>()

    val listKosResponse = mutableLiveDataOf<ListKosLevelResponse>()

    var roomIdOffer: Int? = null
    /**
     * Holds the offered level id: the benefit's level id in the upgrade case, or the room's own
     * level id when applyRoomOffer runs for a downgrade.
     */
    var flagIdOffer: Int? = null
    val kosNameOffer = mutableLiveDataOf<String>()
    val levelNameOffer = mutableLiveDataOf<String>()
    val termConditionOffer = mutableLiveDataOf<String>()

    //    show tab indicator
    val isRequirementTab = mutableLiveDataOf<Boolean>()
    /**
     * Set to true by getLevelKosByRoomId just before the state is recomputed for another room.
     */
    val isReset = mutableLiveDataOf<Boolean>()

    val kosLevelRejectApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosLevelRejectResponse = mutableLiveDataOf<StatusResponse>()

    val isReminderDowngrade = mutableLiveDataOf<Boolean>()
    val isReminderDowngraded = mutableLiveDataOf<Boolean>()

    val isUpgrade = mutableLiveDataOf<Boolean>()

    val isAnyKos = mutableLiveDataOf<Boolean>()

    val isNeedNotifyDataChanged = mutableLiveDataOf<Boolean>()

    /**
     * Flag and level names are compared with these keys ignoring case; KEY_UPGRADE is also the
     * marker that updateLevelState puts in flagLevel.
     */
    companion object {
        const val EXTRA_ROOM_ID = "room_id"
        const val KEY_OKE = "oke"
        const val KEY_SUPER = "super"
        const val KEY_UPGRADE = "upgrade"
        const val KEY_DOWNGRADE = "downgrade"
        const val KEY_DOWNGRADED = "downgraded"
        const val IS_DEFAULT_ACTIVE_REMINDER_DOWNGRADE = true
    }

    /**
     * A missing extra reads as 0, and 0 or any negative value leaves roomId unchanged.
     */
    fun processIntent(intent: Intent?) {
        intent?.let {
            it.getIntExtra(EXTRA_ROOM_ID, 0).takeIf { value -> value > 0 }?.let { value -> roomId = value }
        }
    }

    fun getKosLevelInfo() {
        // The result is not returned; its states are posted to benefitModelApiResponse and are
        // meant to be passed to handleGetKosLevelApiResponse.
        disposables.add(KosLevelDataSource().getKosLevelInfo(benefitModelApiResponse))
    }

    @Throws(JSONException::class)
    fun handleGetKosLevelApiResponse(response: ApiResponse) {
        // LOADING shows the loader, SUCCESS parses the body, ERROR hides the loader and falls back
        // to a fixed text; any other status is ignored.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load get kos level"
            }
            else -> Unit
        }
    }

    @Throws(JSONException::class)
    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)
        val benefitModelResponse = getBenefitModelResponse(response)
        if (benefitModelResponse.isStatus) {
            updateLevelState(benefitModelResponse)
        } else {
            message.value = benefitModelResponse.meta?.message
        }
    }

    /**
     * Picks one level (offerLevelActive, an id) and one flagLevel string, then marks benefits and
     * criterias against them. With rooms [A level id 2 no flag, B level id 3 flag "downgrade"] and
     * no room id, the scan sets 3 and "downgrade" at A, then stops at B with 3 and "downgrade";
     * levels with id 3 expand.
     */
    private fun updateLevelState(benefitModelResponse: BenefitModel, roomIdClicked: Int? = null) {
        // Before the room list has loaded this is empty, so flagLevel stays "" and
        // offerLevelActive stays 0.
        val listKos = listKosResponse.value?.rooms ?: arrayListOf()
        val id = roomIdClicked ?: roomId
        var flagLevel = ""
        var offerLevelActive = 0

        // The run block below runs only when id is null; a non-null id whose room is not found
        // still returns Unit from let and skips it.
        id?.let { idRoom ->
            listKos.forEach {
                if (idRoom == it.id) {
                    if (it.levelInfo?.isKosLevelUpgrade() == true) {
                        offerLevelActive = it.levelInfo?.flagId ?: 0
                        flagLevel = KEY_UPGRADE
                        kosNameOffer.value = it.roomTitle
                        roomIdOffer = it.id
                        isUpgrade.value = true
                    } else {
                        // For a chosen room the level name is used as flagLevel, whereas the
                        // no-room scan uses the level's flag.
                        flagLevel = it.levelInfo?.name ?: ""
                        offerLevelActive = it.levelInfo?.id ?: 0
                    }

                    isReminderDowngrade.value = it.levelInfo?.isKosLevelDowngrade()
                    isReminderDowngraded.value = it.levelInfo?.isKosLevelDowngraded()

                    // Leaves the let lambda at the first matching room; the benefit and criteria
                    // updates below still run.
                    return@let
                }
            }
        } ?: run {
            // No room chosen: stop at the first room with an upgrade or downgrade flag,
            // otherwise the last room's level is used
            listKos.forEach {
                if (it.levelInfo?.isKosLevelUpgrade() == true) {
                    offerLevelActive = it.levelInfo?.flagId ?: 0
                    flagLevel = KEY_UPGRADE
                    kosNameOffer.value = it.roomTitle
                    roomIdOffer = it.id
                    isUpgrade.value = true
                    // return@run only ends the scan; the updates after the block still run with
                    // the values found so far.
                    return@run
                }
                offerLevelActive = it.levelInfo?.id ?: 0
                flagLevel = it.levelInfo?.flag ?: ""
                if (it.levelInfo?.flag?.equals(KEY_DOWNGRADE, true) == true) {
                    isReminderDowngrade.value = it.levelInfo?.isKosLevelDowngrade()

                    applyRoomOffer(it)
                    return@run
                } else if (it.levelInfo?.flag?.equals(KEY_DOWNGRADED, true) == true) {
                    isReminderDowngraded.value = it.levelInfo?.isKosLevelDowngraded()

                    applyRoomOffer(it)
                    return@run
                }
            }
        }
        // Runs after the downgrade reminders are set because updateBenefits reads
        // isReminderDowngrade.
        updateBenefits(
            benefitModelResponse,
            offerLevelActive,
            flagLevel,
            roomIdClicked
        )
        updateCriterias(
            benefitModelResponse,
            offerLevelActive,
            flagLevel,
            roomIdClicked
        )
        // Published after all level flags are set, so observers receive the already-marked model.
        this.benefitModelResponse.value = benefitModelResponse
    }

    /**
     * Same matching as updateBenefits, but it adds no terms and sets no offer or downgrade fields.
     */
    private fun updateCriterias(
        benefitModelResponse: BenefitModel,
        offerLevelActive: Int,
        flagLevel: String,
        roomIdClicked: Int?
    ) {
        val criterias = benefitModelResponse.criterias ?: arrayListOf()
        resetLevels(criterias)
        criterias.forEach {
            // A level matches on its id or, ignoring case, when its name equals flagLevel.
            if (it.level?.id == offerLevelActive || flagLevel.equals(
                    it.level?.name,
                    true
                )
            ) {
                it.level?.isCollapse = true
                if (flagLevel == KEY_UPGRADE) {
                    it.level?.isUpgrade = true
                } else {
                    it.level?.isActive = true
                }
            } else it.level?.isActive = checkLevelActive(it, offerLevelActive)
        }
    }

    /**
     * Copies the room's title, id and level id and name into the offer fields for the downgrade
     * cases.
     */
    private fun applyRoomOffer(it: ListKosModel) {
        kosNameOffer.value = it.roomTitle
        roomIdOffer = it.id
        flagIdOffer = it.levelInfo?.id
        levelNameOffer.value = it.levelInfo?.name
    }

    private fun updateBenefits(
        benefitModelResponse: BenefitModel,
        offerLevelActive: Int,
        flagLevel: String,
        roomIdClicked: Int?
    ) {
        val benefits = benefitModelResponse.benefits ?: arrayListOf()
        resetLevels(benefits)
        // Benefits and tnc are paired by position, so the benefit at index i takes the terms from
        // tnc entry i.
        benefits.forEachIndexed { index, it ->
            it.level?.termCondition = benefitModelResponse.tnc?.get(index)?.data

            if (it.level?.id == offerLevelActive || flagLevel.equals(
                    it.level?.name,
                    true
                )
            ) {
                it.level?.isCollapse = true
                if (flagLevel == KEY_UPGRADE) {
                    it.level?.isUpgrade = true

                    // In the upgrade case the matching benefit supplies the offered level's name,
                    // terms and id.
                    levelNameOffer.value = it.level?.name
                    termConditionOffer.value = it.level?.termCondition
                    flagIdOffer = it.level?.id

                    isUpgrade.value = true
                } else it.level?.isActive = true
                // Marked as downgrade when flagLevel is "downgrade" in any case, or when the
                // downgrade reminder is on.
                it.level?.isDowngrade = flagLevel.equals(KEY_DOWNGRADE, true) ||
                        isReminderDowngrade.value == true
            } else it.level?.isActive = checkLevelActive(it, offerLevelActive)
        }
    }

    /**
     * Levels below the active id count as active, higher ones do not, and an equal id only when
     * the downgrade reminder is on; with offerLevelActive 3, ids 1, 5 and 3 give true, false and
     * the reminder value. A missing id counts as 0.
     */
    private fun checkLevelActive(it: LevelDataArrayModel, offerLevelActive: Int): Boolean? {
        return if (it.level?.id ?: 0 >= offerLevelActive) {
            isReminderDowngrade.value == true && it.level?.id ?: 0 == offerLevelActive
        } else true
    }

    fun getListKos() {
        // States are posted to listKosApiResponse for handleGetListKosApiResponse.
        disposables.add(KosLevelDataSource().getListKos(listKosApiResponse))
    }

    @Throws(JSONException::class)
    fun handleGetListKosApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> processListKosResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load get list kos"
            }
            else -> Unit
        }
    }

    @Throws(JSONException::class)
    private fun processListKosResponse(response: ApiResponse) {
        showLoading(false)
        val listKosResponse = getListKosLevelResponse(response)
        if (listKosResponse.isStatus) {
            this.listKosResponse.value = listKosResponse
            // True only for more than one room; a single room or a null list gives false.
            isAnyKos.value = listKosResponse.rooms?.let { it.size > 1 } ?: false
        } else {
            message.value = listKosResponse.meta?.message
        }
    }

    /**
     * Expands only the criterion whose level id equals the given one; with null levelData only a
     * criterion without a level id matches.
     */
    fun openRequirementTab(levelData: LevelDataArrayModel?) {
        val criterias = benefitModelResponse.value?.criterias ?: arrayListOf()

        criterias.forEach {
            it.level?.isCollapse = false
        }

        criterias.firstOrNull { levelData?.level?.id == it.level?.id }?.level?.isCollapse = true

        isRequirementTab.value = true
    }

    /**
     * Clears all four flags so each recomputation starts from unmarked levels.
     */
    private fun resetLevels(benefits: ArrayList<LevelDataArrayModel>) {
        benefits.forEach {
            it.level?.isCollapse = false
            it.level?.isUpgrade = false
            it.level?.isActive = false
            it.level?.isDowngrade = false
        }
    }

    /**
     * Does nothing until the benefit model has loaded; otherwise it clears the offer texts and
     * recomputes for the given room.
     */
    fun getLevelKosByRoomId(roomId: Int?) {
        benefitModelResponse.value?.let {
            isReset.value = true
            levelNameOffer.value = ""
            termConditionOffer.value = ""
            roomIdOffer = roomId
            updateLevelState(it, roomId)
        }
    }

    fun updateKosName(name: String?) {
        kosNameOffer.value = name
    }

    /**
     * True when the offered level name equals "oke" ignoring case; a null name gives false.
     */
    fun isOkeOffer() = levelNameOffer.value?.equals(KEY_OKE, true) ?: false

    /**
     * Sends the current roomIdOffer converted to a string.
     */
    fun postKosLevelReject() {
        disposables.add(
            KosLevelDataSource(ApiMethod.POST).postKosLevelReject(
                roomIdOffer.toString(),
                kosLevelRejectApiResponse
            )
        )
    }

    @Throws(JSONException::class)
    fun handleRejectApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> processRejectResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed post reject kos level"
            }
            else -> Unit
        }
    }

    @Throws(JSONException::class)
    private fun processRejectResponse(response: ApiResponse) {
        showLoading(false)
        val rejectResponse = getStatusResponse(response)
        if (rejectResponse.isStatus) {
            kosLevelRejectResponse.value = rejectResponse
        } else {
            message.value = rejectResponse.meta?.message
        }
    }

    /**
     * Expands the same level id in both criterias and benefits and collapses the rest, then sets
     * the notify flag.
     */
    fun showExpandAtSameTime(model: LevelDataArrayModel?) {
        benefitModelResponse.value?.criterias.orEmpty()
            .forEach { it.level?.isCollapse = it.level?.id == model?.level?.id }
        benefitModelResponse.value?.benefits.orEmpty()
            .forEach { it.level?.isCollapse = it.level?.id == model?.level?.id }

        isNeedNotifyDataChanged.value = true
    }

    @Throws(JSONException::class)
    fun getBenefitModelResponse(response: ApiResponse): BenefitModel {
        // The already present dataResponse string is preferred; otherwise baseResponse.data is
        // decoded. With no data the text is empty, and JSONObject throws JSONException on an empty
        // string.
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(json),
            BenefitModel::class.java,
            response.data?.first?.url?.path
        )
    }

    @Throws(JSONException::class)
    fun getListKosLevelResponse(response: ApiResponse): ListKosLevelResponse {
        // Same body extraction as getBenefitModelResponse, parsed as ListKosLevelResponse.
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(json),
            ListKosLevelResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @Throws(JSONException::class)
    fun getStatusResponse(response: ApiResponse): StatusResponse {
        // Same body extraction again, parsed as StatusResponse for the reject request.
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(json),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

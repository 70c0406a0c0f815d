/*
 * Holds the state and network calls for a screen that shows one tenant survey, where an owner can
 * accept it, cancel it or open its chat channel. processIntent fills the plain fields from the
 * launching Intent first, and the request methods read some of them. Each request method gives a
 * data source the LiveData field for its raw ApiResponse and adds the returned subscription to
 * disposables. The matching handle method takes such a response and maps LOADING, SUCCESS and
 * ERROR onto the loading state, message and the typed result or success-flag fields.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.CancelSurveyEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.chat.models.CoachMarkModel
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatLimitResponse
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.DetailSurveyDataSource
import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import unnamed.ParcelableExtras

/**
 * disposables, message and showLoading are used here but not declared in this class; they come
 * from the MamiViewModel side.
 */
class DetailSurveyViewModel : MamiViewModel() {

    /**
     * Set only by processIntent from the "id" extra, and it stays 0 when that extra is missing.
     */
    var idSurvey: Int = 0
    var tenantSurvey: TenantSurveyEntity? = null
    var coachMarkModel: CoachMarkModel? = null
    var ownerChatStatus: OwnerChatStatusResponse? = null
    var gpMembership: GoldPlusMembershipEntity? = null
    var isControlledProperty = false
    var roomMetaEntity: RoomMetaEntity? = null
    /**
     * Kept as a string, and falls back to "0" both here and in processIntent when the extra is
     * absent.
     */
    var listingId = "0"
    var tenantId = 0
    /**
     * Starts as an empty string, but processIntent replaces it with the extra, which can be null;
     * a null value makes callOwnerChatLimit return without a request.
     */
    var channelUrl : String? = ""
    /**
     * Fields come in pairs: an ApiResponse field that a request fills, and a typed field or
     * Boolean flag that a handle method sets from it.
     */
    val getSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
    val detailSurveyResponse = mutableLiveDataOf<GetDataSurveyResponse>()
    val cancelSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
    val acceptSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
    val openChannelApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerChatLimitApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerChatLimitResponse = mutableLiveDataOf<OwnerChatLimitResponse?>()
    /**
     * Set to true by the error branches of both the chat-limit handler and the chat-status
     * handler.
     */
    val errorOnChatLimit = mutableLiveDataOf<Boolean>()
    val ownerChatStatusApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerChatStatusResponse = mutableLiveDataOf<OwnerChatStatusResponse?>()
    val isSucceedCancelSurvey = mutableLiveDataOf<Boolean>()
    val isSucceedAcceptSurvey = mutableLiveDataOf<Boolean>()
    val isSucceedOpenChannel = mutableLiveDataOf<Boolean>()

    /**
     * Parses the first component of the response data's second element as JSON into a
     * GetDataSurveyResponse. handleGetSurvey calls it only on SUCCESS.
     */
    fun getResponseDataSurvey(response: ApiResponse) = GSONManager.fromJson(
        response.data?.second?.component1()!!,
        GetDataSurveyResponse::class.java
    )

    /**
     * The parameter shadows the idSurvey field, so this call does not update the field.
     */
    fun getDetailSurvey(idSurvey: Int) {
        disposables.add(DetailSurveyDataSource(ApiMethod.GET).getDetailDataSurvey(idSurvey, getSurveyApiResponse))
    }

    fun cancelSurvey(idSurvey: Int, reason: CancelSurveyEntity) {
        disposables.add(DetailSurveyDataSource(ApiMethod.POST).cancelSurvey(idSurvey, reason, cancelSurveyApiResponse))
    }

    fun acceptSurvey() {
        // The id comes from tenantSurvey, so processIntent must run first; without a survey the
        // request is sent with id 0.
        disposables.add(DetailSurveyDataSource(ApiMethod.POST).acceptSurvey(tenantSurvey?.id ?: 0, acceptSurveyApiResponse))
    }

    fun callOwnerChatLimit() {
        // channelUrl is a mutable property, so Kotlin cannot smart-cast it to non-null; copying it
        // into a local val both gives a non-null String and skips the call on null.
        val channelUrl = channelUrl ?: return
        disposables.add(ChatDataSource().getOwnerChatLimit(ownerChatLimitApiResponse,channelUrl))
    }

    /**
     * Unlike callOwnerChatLimit, this needs no channel URL and has no precondition.
     */
    fun callOwnerChatStatus() {
        disposables.add(ChatDataSource().getOwnerChatStatus(ownerChatStatusApiResponse))
    }

    fun handleCallOwnerChatStatusResponse(apiResponse: ApiResponse) {
        when(apiResponse.status) {
            // LOADING is ignored here, so the chat-status request never shows or hides the loading
            // indicator.
            StatusApiResponse.LOADING -> {}
            StatusApiResponse.SUCCESS -> {
                handleOwnerChatStatusSuccess(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                errorOnChatLimit.value = true
                message.value = apiResponse.error?.message
                // The typed result is cleared to null on error. The chat-limit handler below
                // leaves ownerChatLimitResponse unchanged on error.
                ownerChatStatusResponse.value = null
            }
        }
    }


    fun handleCallOwnerChatLimitResponse(apiResponse: ApiResponse) {
        when(apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                handleCallOwnerChatLimitSuccess(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorOnChatLimit.value = true
                message.value = apiResponse.error?.message
            }
        }
    }

    fun openRestrictedChat(channelUrl: String) {
        disposables.add(ChatDataSource(ApiMethod.POST).openRestrictedChannel(openChannelApiResponse,channelUrl))
    }

    /**
     * SUCCESS only raises isSucceedOpenChannel; the response body is not parsed.
     */
    fun handleOpenChannel(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                isSucceedOpenChannel.value = true
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handleGetSurvey(response: ApiResponse?) {
        // A null response is ignored, with no change to the loading state.
        response ?: return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                detailSurveyResponse.value = getResponseDataSurvey(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A fixed fallback text is used when the error carries no message. Accept and
                // cancel follow the same pattern with their own texts.
                message.value = response.error?.message ?: "Gagal Dapatkan Survey"
            }
        }
    }

    fun handleAcceptSurvey(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleSucceedAcceptSurvey()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message ?: "Gagal Terima Survey"
            }
        }
    }

    fun handleCancelSurvey(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleSucceedCancelSurvey()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message ?: "Gagal Batalkan Survey"
            }
        }
    }

    /**
     * Reads every screen input in one pass. Missing int and boolean extras become 0 or false,
     * missing strings and parcelables become null, and listingId falls back to "0".
     */
    fun processIntent(intent: Intent) {
        intent.run {
            // API 33+ reads parcelables through the typed lookup
            tenantSurvey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableExtras.getTenantSurvey(this)
            } else {
                getParcelableExtra("extra_tenant_survey")
            }
            channelUrl = getStringExtra("survey_channel_url")
            tenantId = getIntExtra("tenant_id", 0)
            listingId = getStringExtra("listing_id") ?: "0"
            coachMarkModel =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    ParcelableExtras.getCoachMarkModel(this)
                } else{
                    getParcelableExtra(
                        "coachmark_quota_model"
                    )
                }
            // Separate from channelUrl and tenantSurvey, so idSurvey and tenantSurvey?.id can
            // differ.
            idSurvey = getIntExtra("id", 0)
            ownerChatStatus = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                ParcelableExtras.getOwnerChatStatus(this)
            } else{
                getParcelableExtra("extra_owner_chat_status")
            }
            gpMembership = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableExtras.getGpMembership(this)
            } else {
                getParcelableExtra("extra_gp_membership")
            }
            // This flag alone drives isPropertyPillar1.
            isControlledProperty = getBooleanExtra("is_controlled_property", false)
            roomMetaEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableExtras.getRoomMetaEntity(this)
            } else {
                getParcelableExtra("extra_room_meta_entity")
            }
        }
    }

    /**
     * The success and parse helpers below are public so tests can call them directly instead of
     * building full status flows.
     */
    @VisibleForTesting
    fun handleCallOwnerChatLimitSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        ownerChatLimitResponse.value = getOwnerChatLimitResponse(apiResponse)
    }

    @VisibleForTesting
    fun handleOwnerChatStatusSuccess(apiResponse: ApiResponse) {
        ownerChatStatusResponse.value = getOwnerChatStatusResponse(apiResponse)
    }

    @VisibleForTesting
    fun handleSucceedAcceptSurvey() {
        showLoading(false)
        isSucceedAcceptSurvey.value = true
    }

    @VisibleForTesting
    fun handleSucceedCancelSurvey() {
        showLoading(false)
        isSucceedCancelSurvey.value = true
        // Posted after the flag, so an observer of isSucceedCancelSurvey sees the change before
        // the message.
        message.value = "Survei berhasil dibatalkan"
    }

    @VisibleForTesting
    fun getOwnerChatLimitResponse(apiResponse: ApiResponse): OwnerChatLimitResponse {
        return GSONManager.fromJson(
            apiResponse.data?.second?.component1()!!, OwnerChatLimitResponse::class.java
        )
    }

    @VisibleForTesting
    fun getOwnerChatStatusResponse(apiResponse: ApiResponse): OwnerChatStatusResponse {
        return GSONManager.fromJson(
            apiResponse.data?.second?.component1()!!, OwnerChatStatusResponse::class.java
        )
    }

    /**
     * Returns isControlledProperty unchanged: true only when the "is_controlled_property" extra
     * was true.
     */
    fun isPropertyPillar1(): Boolean {
        if (isControlledProperty) {
            return true
        }
        return false
    }
}

/*
 * Drives a settings screen: each request method hands one of the *ApiResponse LiveData fields to
 * SettingDataSource or DeleteAccountDataSource and adds the returned subscription to disposables.
 * The handle methods take a response in its LOADING, SUCCESS or ERROR state. They toggle loading,
 * parse success bodies with GSONManager into typed responses for the paired result field, or put
 * an error text into message. keyAction, filled by processIntent, gates the auth-social and
 * notification requests through isNeedLogoutAction. Password and privacy fields hold form and
 * toggle state between calls.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.UpdatePasswordEntity
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.DeviceRegisterResponse
import com.weldelin.dabang.network.responses.PrivacySettingResponse
import com.weldelin.dabang.network.responses.SettingNotifResponse
import com.weldelin.dabang.network.responses.UpdatePasswordResponse
import com.weldelin.dabang.networks.remoteDataSource.DeleteAccountDataSource
import com.weldelin.dabang.networks.remoteDataSource.SettingDataSource
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * disposables, showLoading and message come from MamiViewModel; showLoading() with no argument is
 * paired with showLoading(false) in every handler branch that ends a request.
 */
class SettingViewModel : MamiViewModel() {

    /**
     * Fields come in pairs: the *ApiResponse field receives the raw request state from a data
     * source, and the field after it receives the parsed result written by the matching handler.
     */
    val appVersionApiResponse = mutableLiveDataOf<ApiResponse>()
    val versionResponse = mutableLiveDataOf<VersionResponse>()
    val settingNotifApiResponse = mutableLiveDataOf<ApiResponse>()
    val settingNotifResponse = mutableLiveDataOf<SettingNotifResponse>()
    val updateSettingNotifApiResponse = mutableLiveDataOf<ApiResponse>()
    val updateSettingNotifResponse = mutableLiveDataOf<SettingNotifResponse>()
    val registerDeviceApiResponse = mutableLiveDataOf<ApiResponse>()
    val registerDeviceResponse = mutableLiveDataOf<DeviceRegisterResponse>()
    val updatePasswordApiResponse = mutableLiveDataOf<ApiResponse>()
    val updatePasswordResponse = mutableLiveDataOf<StatusResponse>()
    val isUser = mutableLiveDataOf<Boolean>()
    val updatePasswordTenantApiResponse = mutableLiveDataOf<ApiResponse>()
    val updatePasswordTenantResponse = mutableLiveDataOf<UpdatePasswordResponse>()
    val userAuthSocialApiResponse = mutableLiveDataOf<ApiResponse>()
    val isUserAuthSocial = mutableLiveDataOf<Boolean>()
    val keyAction = mutableLiveDataOf<String>()
    /**
     * These fields use the v3 ApiResponse class, whose payload is read from data.second rather
     * than from baseResponse, so they go through separate handlers.
     */
    val validateDeletionApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val validateDeletionResponse = mutableLiveDataOf<String>()

    val userPrivacySettingApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()

    val userPrivacySettingResponse = mutableLiveDataOf<PrivacySettingResponse>()

    val sendUserPrivacySettingApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()

    val sendUserPrivacySettingResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()

    /**
     * Set to true only when a version request fails with the exact connection-error text checked
     * in handleVersionApiResponse; every other version error goes to message instead.
     */
    val isErrorLoadAppVersionApi = mutableLiveDataOf<Boolean>()

    var oldPassword = ""
    var newPassword = ""
    var confirmPassword = ""
    var isChangePassword = false
    var oldPasswordError: String? = null
    var newPasswordError: String? = null
    /**
     * Records the key and state of the privacy toggle last sent by sendUserPrivacySetting, so they
     * are still at hand when the reply arrives.
     */
    var currentInformationStatus = ""
    var isActiveCurrentInformationStatus = false
    var isExpandNotificationView = false

    /**
     * Skipped while keyAction holds one of the logout reasons, so no request is made for a session
     * that has to sign in again.
     */
    fun checkUserAuthSocial() {
        if (!isNeedLogoutAction()) {
            disposables.add(SettingDataSource().checkUserAuthSocial(userAuthSocialApiResponse))
        }
    }

    /**
     * Unlike the auth-social and notification loads, this request does not consult
     * isNeedLogoutAction.
     */
    fun getAppVersion(versionCode : String) {
        disposables.add(SettingDataSource().loadVersion(appVersionApiResponse, versionCode))
    }

    fun getNotifSetting() {
        if (!isNeedLogoutAction()) {
            disposables.add(SettingDataSource().loadListSettingNotif(settingNotifApiResponse))
        }
    }

    /**
     * The body comes from dataResponse when it has text, otherwise from
     * ApiResponse.decodeDataResponse on baseResponse.data. For example, a dataResponse of
     * {"status":true} is parsed directly, while a blank one falls back to decoding. If
     * baseResponse or its data is null, run yields null, orEmpty turns that into "", and
     * JSONObject("") throws a JSONException. The request URL path is passed to GSONManager as a
     * third argument.
     */
    fun getNotifSuccessResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), SettingNotifResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same parsing chain as getNotifSuccessResponse, producing a StatusResponse for the owner
     * password update.
     */
    fun getPasswordSuccessResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), StatusResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same parsing chain as getNotifSuccessResponse, applied to the result of an update request.
     */
    fun getSettingUpdateNotifResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), SettingNotifResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same parsing chain, producing the tenant-specific UpdatePasswordResponse rather than
     * StatusResponse.
     */
    fun getSuccessUpdatePasswordResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), UpdatePasswordResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same parsing chain, producing a StatusResponse whose isStatus is read as the auth-social
     * flag.
     */
    @VisibleForTesting
    fun getUserAuthSocialResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), StatusResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Sent with ApiMethod.GET and with no isNeedLogoutAction check; the reply is handled by
     * handleUserPrivacySettingResponse.
     */
    fun getUserPrivacySetting() {
        disposables.add(
            DeleteAccountDataSource(ApiMethod.GET).getUserPrivacySetting(userPrivacySettingApiResponse)
        )
    }

    /**
     * Same parsing chain, producing the VersionResponse checked in onVersionSuccessResponse.
     */
    fun getVersionResponse(response: ApiResponse) = GSONManager
        .fromJson(
            JSONObject(response.baseResponse?.data?.run {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else response.dataResponse!!
            }.orEmpty()), VersionResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * On SUCCESS, loading is hidden inside handleSuccessCheckUserAuthSocial rather than here, and
     * the same split holds for the other ApiResponse handlers.
     */
    fun handleCheckUserAuthSocial(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessCheckUserAuthSocial(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Error handling matches the other handlers, but without a fallback text, so message can
     * receive null.
     */
    fun handleRegisterDeviceApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                registerDeviceSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleSendUserPrivacySettingResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The body in data.second is parsed back into the v3 ApiResponse class and posted
                // whole; "!!" throws a NullPointerException when data or second is null.
                val sendResult = GSONManager.fromJson(
                    response.data?.second?.component1()!!,
                    com.weldelin.dabang.lib.core.network.v3.ApiResponse::class.java
                )
                sendUserPrivacySettingResponse.value = sendResult
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The error body is parsed as the v3 BaseResponse, not as ApiResponse; without a
                // payload the throwable's message is posted instead.
                val errorResponse = response.data?.second?.component1()?.let {
                    GSONManager.fromJson(
                        it,
                        com.weldelin.dabang.lib.core.network.v3.BaseResponse::class.java
                    )
                }
                // The server's error text wins over the throwable message when both exist.
                message.value = errorResponse?.error ?: response.error?.message
            }
        }
    }

    fun handleSettingNotifApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onSettingNotifSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The fixed text is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Failed load setting notif"
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessCheckUserAuthSocial(response: ApiResponse) {
        showLoading(false)
        val authSocialResponse = getUserAuthSocialResponse(response)
        // isStatus is posted as is, without checking meta or any message.
        isUserAuthSocial.value = authSocialResponse.isStatus
    }

    @VisibleForTesting
    fun handleSuccessUpdatePasswordTenant(response: ApiResponse) {
        showLoading(false)
        updatePasswordTenantResponse.value = getSuccessUpdatePasswordResponse(response)
    }

    fun handleUpdatePasswordTenantResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessUpdatePasswordTenant(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleUpdateSettingNotifApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onSettingUpdateNotifSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The fixed text is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Failed update setting notification"
            }
        }
    }

    fun handleUserPrivacySettingResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // data.second must hold the body, because "!!" throws on a missing payload. Errors
                // post the error message and do not parse any body.
                val privacySettingResponse = GSONManager.fromJson(
                    response.data?.second?.component1()!!,
                    PrivacySettingResponse::class.java
                )
                userPrivacySettingResponse.value = privacySettingResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * On success an empty string is posted; on error the posted value is the failure text or null,
     * so observers tell the two apart by content. For example, a null dataResponse becomes "",
     * JSONObject("") throws, and the catch posts response.error?.message. A body without an
     * "error" key also lands in the catch, because getString throws.
     */
    fun handleValidateDeletionResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                validateDeletionResponse.value = ""
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                validateDeletionResponse.value = try {
                    JSONObject(response.dataResponse.orEmpty()).getString("error")
                } catch (e: Exception) {
                    response.error?.message
                }
            }
        }
    }

    fun handleVersionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onVersionSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The comparison is an exact string match, so any change in wording or in the line
                // break sends the error to message instead of isErrorLoadAppVersionApi.
                if(response.errorMessage == "Kendala Koneksi.\nSilakan coba lagi."){
                    isErrorLoadAppVersionApi.value = true
                }else {
                    message.value = response.errorMessage ?: "Failed load version"
                }
            }
        }
    }

    /**
     * Returns true only for the two exact texts; the match is case-sensitive, and a null or any
     * other keyAction gives false.
     */
    fun isNeedLogoutAction():Boolean{
        val key = keyAction.value
        return if(key != null) {
            key == "invalid token" ||
                key == "sign-in is required."
        } else false
    }

    /**
     * A parsed reply can still report isStatus false; then meta's message, possibly null, is
     * posted and settingNotifResponse keeps its previous value.
     */
    @VisibleForTesting
    fun onSettingNotifSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val notifResponse = getNotifSuccessResponse(response)
        if (notifResponse.isStatus) {
            settingNotifResponse.value = notifResponse
        } else {
            message.value = notifResponse.meta?.message
        }
    }

    @VisibleForTesting
    fun onSettingUpdateNotifSuccessResponse(response: ApiResponse) {
        showLoading(false)
        // Same isStatus split as onSettingNotifSuccessResponse, writing to
        // updateSettingNotifResponse on success.
        val updateNotifResponse = getSettingUpdateNotifResponse(response)
        if (updateNotifResponse.isStatus) {
            updateSettingNotifResponse.value = updateNotifResponse
        } else {
            message.value = updateNotifResponse.meta?.message
        }
    }

    /**
     * No isStatus check here: the parsed StatusResponse is posted whatever it reports.
     */
    @VisibleForTesting
    fun onUpdatePasswordSuccessResponse(response: ApiResponse) {
        showLoading(false)
        updatePasswordResponse.value = getPasswordSuccessResponse(response)
    }

    @VisibleForTesting
    fun onVersionSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val versionResult = getVersionResponse(response)
        // A false isStatus posts meta's message and leaves versionResponse unchanged.
        if (versionResult.isStatus) {
            versionResponse.value = versionResult
        } else {
            message.value = versionResult.meta?.message
        }
    }

    /**
     * The invalid_token extra is copied into message when present, and keyAction changes only when
     * the setting-action extra is present, so an earlier value survives otherwise.
     */
    fun processIntent(intent: Intent){

        if (intent.getStringExtra("invalid_token") != null) {
            message.value = intent.getStringExtra("invalid_token")
        }

        intent.getStringExtra(ErrorResponseHandler.KEY_SETTING_ACTION)?.let{ action ->
            keyAction.value = action
        }

        intent.getBooleanExtra("is_user", false)

        // A missing is_user extra yields false.
        isUser.value = intent.getBooleanExtra("is_user", false)
    }

    fun registerDevice(deviceEntity: DeviceDetailEntity) {
        disposables.add(SettingDataSource(ApiMethod.POST).registerDevice(registerDeviceApiResponse, deviceEntity))
    }

    /**
     * When the run block yields null, for instance because baseResponse or its data is null, "?:
     * return" exits after loading is hidden and leaves registerDeviceResponse unchanged. No
     * isStatus check is made before posting.
     */
    @VisibleForTesting
    fun registerDeviceSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response: DeviceRegisterResponse = GSONManager
            .fromJson(
                JSONObject(apiResponse.baseResponse?.data?.run {
                    // Unlike the other parsers, dataResponse is used here without "!!"; that is
                    // sound because the blank check has just ruled out null.
                    if (apiResponse.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this) else apiResponse.dataResponse
                } ?: return), DeviceRegisterResponse::class.java,
                apiResponse.data?.first?.url?.path
            )
        registerDeviceResponse.value = response
    }

    /**
     * The key and status are stored before the request is sent, so they describe the pending
     * toggle when handleSendUserPrivacySettingResponse runs.
     */
    fun sendUserPrivacySetting(
        privacySettingModel: PrivacySettingModel,
        key: String,
        isActiveStatus: Boolean
    ){
        this.currentInformationStatus = key
        this.isActiveCurrentInformationStatus = isActiveStatus
        disposables.add(
            DeleteAccountDataSource(ApiMethod.POST).sendUserPrivacySetting(sendUserPrivacySettingApiResponse, privacySettingModel)
        )
    }

    /**
     * Kotlin keeps functions and properties in separate namespaces, so this handler can share its
     * name with the updatePasswordApiResponse field that updatePasswordOwner feeds.
     */
    fun updatePasswordApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onUpdatePasswordSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The fixed text is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Failed update password"
            }
        }
    }

    /**
     * Owner and tenant updates post to different LiveData pairs, so each must be paired with its
     * own handler.
     */
    fun updatePasswordOwner(updatePasswordEntity: UpdatePasswordEntity) {
        disposables.add(SettingDataSource(ApiMethod.POST).updatePasswordOwner(updatePasswordApiResponse, updatePasswordEntity))
    }

    fun updatePasswordTenant(updatePasswordEntity: UpdatePasswordEntity) {
        disposables.add(SettingDataSource(ApiMethod.POST).updatePasswordTenant(updatePasswordTenantApiResponse, updatePasswordEntity))
    }

    /**
     * The Gson JsonObject is handed to the data source as built by the caller.
     */
    fun updateSettingNotif(jsonObject: JsonObject) {
        disposables.add(SettingDataSource(ApiMethod.POST).updateSettingNotif(updateSettingNotifApiResponse, jsonObject))
    }

    /**
     * The reply lands in validateDeletionApiResponse and is turned into a text result by
     * handleValidateDeletionResponse.
     */
    fun validateDeletion() {
        disposables.add(DeleteAccountDataSource().validateDeletion(validateDeletionApiResponse))
    }

}

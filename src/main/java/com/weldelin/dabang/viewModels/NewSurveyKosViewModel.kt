/*
 * Drives a survey-booking screen for a room: it reads launch extras, loads survey settings and the
 * user profile, submits, reschedules or cancels a survey, and updates the profile sender. Each
 * request method adds its subscription to disposables, and the data source reports progress into
 * one of the status LiveData fields. A matching handle method takes that status, toggles loading,
 * and on SUCCESS parses the payload with GSONManager into a result LiveData, or writes a text into
 * message on failure. Survey calls use the v3 ApiResponse, while profile calls use the core
 * ApiResponse, which needs its own decoding step.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import android.os.Build

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.models.SurveyDataModel
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.DetailSurveyDataSource
import com.weldelin.dabang.networks.remoteDataSource.EditProfileDataSource
import com.weldelin.dabang.networks.remoteDataSource.NewSurveyDataSource
import com.weldelin.dabang.networks.responses.SettingSurveyResponse
import com.weldelin.dabang.networks.responses.SurveyDataResponse

import org.json.JSONObject

import com.weldelin.dabang.lib.core.network.responses.ApiResponse as CoreApiResponse

class NewSurveyKosViewModel : MamiViewModel() {

    /**
     * Shared by the post, update and cancel paths of postDataSurvey, so handlePostSurvey handles
     * the outcome of all three the same way.
     */
    val postSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
    var postSurveyResponse = mutableLiveDataOf<SurveyDataResponse>()

    val getSurveySettingApiResponse = mutableLiveDataOf<ApiResponse>()
    var getSurveySettingResponse = mutableLiveDataOf<SettingSurveyResponse>()

    /**
     * Core ApiResponse fields carry their payload in baseResponse or dataResponse rather than in
     * data.second, so they are parsed by getUserProfileResponse and getUpdateUserProfileResponse
     * instead.
     */
    val userProfileApiResponse = mutableLiveDataOf<CoreApiResponse>()
    val updateUserProfileApiResponse = mutableLiveDataOf<CoreApiResponse>()
    val updateUserProfileResponse = mutableLiveDataOf<UserProfileResponse.UpdateUserProfile>()

    var roomMetaEntity: RoomMetaEntity? = null
    var isNewSurvey: Boolean = true
    var channelUrl: String = ""
    var userEntity = mutableLiveDataOf<UserEntity>()
    var redirectionSource: String = ""
    var tenantPhone: String = ""
    var isValidPhone: Boolean = false
    var isSucceedReschedule: Boolean = false
    var tenantId: Int = 0
    var isValidToSubmit = mutableLiveDataOf<Boolean>()

    /**
     * Missing extras fall back to false, null, "" or 0. Because of this, isNewSurvey becomes false
     * when the status extra is absent, even though the field starts as true.
     */
    fun processIntent(intent: Intent) {
        isNewSurvey = intent.getBooleanExtra("extra_survey_status", false)
        // From API 33 the typed getParcelableExtra overload is used. Older releases only have the
        // untyped one, which is deprecated on newer ones.
        roomMetaEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_room_meta_entity", RoomMetaEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_room_meta_entity")
        }
        channelUrl = intent.getStringExtra("param_channel_url") ?: ""
        redirectionSource = intent.getStringExtra("redirection_source") ?: ""
        tenantId = intent.getIntExtra("tenant_id", 0)
    }

    /**
     * Sends a POST, and the result arrives in updateUserProfileApiResponse. Loading is not shown
     * here; it appears only when a LOADING status is passed to handleUpdateUserProfileApiResponse.
     */
    fun updateProfileSender(userEntity: UserEntity?) {
        disposables.add(
            EditProfileDataSource(ApiMethod.POST).updateProfileSender(
                updateUserProfileApiResponse,
                userEntity
            )
        )
    }

    /**
     * Returns null when the room meta, its survey or the survey date is missing or blank.
     * Otherwise only the clock part is kept, so a stored time of 14:30:00 becomes "14:30".
     */
    fun getFormattedLastSurveyTime(): String? {
        return roomMetaEntity?.tenantSurvey?.surveyDate?.takeIf { it.isNotBlank() }?.let {
            DateHelper.convertDateFormat(
                it,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
            )
        }
    }

    /**
     * Shows loading before the request starts; handleGetSettingSurvey hides it on SUCCESS or
     * ERROR.
     */
    fun getSurveySetting(roomId: Int) {
        showLoading(true)
        disposables.add(
            DetailSurveyDataSource(ApiMethod.GET).getSettingSurvey(
                roomId,
                getSurveySettingApiResponse
            )
        )
    }

    fun getUserProfile() {
        disposables.add(EditProfileDataSource().getUserProfile(userProfileApiResponse))
    }

    /**
     * The chosen text is parsed into a JSONObject. GSONManager then maps it to GetUserProfile,
     * also receiving the request URL path from data.first.
     */
    fun getUserProfileResponse(response: CoreApiResponse): UserProfileResponse.GetUserProfile {
        // Prefer the plain data response; otherwise decode the encoded payload
        val jsonObject = JSONObject(
            response
                .baseResponse
                ?.data
                ?.let {
                    if (!response.dataResponse.isNullOrBlank()) response.dataResponse
                    else CoreApiResponse.decodeDataResponse(it)
                }
                ?: ""
        )
        return GSONManager.fromJson(
            jsonObject,
            UserProfileResponse.GetUserProfile::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * A null response is ignored. On SUCCESS the non-null assertion requires data and its second
     * component to be present before the JSON is mapped to SettingSurveyResponse.
     */
    fun handleGetSettingSurvey(response: ApiResponse?) {
        response?.let {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getSurveySettingResponse.value = GSONManager.fromJson(
                        response.data?.second?.component1()!!,
                        SettingSurveyResponse::class.java
                    )
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // Uses a fixed fallback text when the error carries no message.
                    message.value = response.error?.message ?: "Gagal Dapatkan Pengaturan Survey"
                }
            }
        }
    }

    /**
     * Loading is hidden on ERROR here, and on SUCCESS inside handleSucceedPostSurvey.
     */
    fun handlePostSurvey(response: ApiResponse?) {
        response?.let {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    handleSucceedPostSurvey(response)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = response.error?.message ?: "Gagal Submit Survey"
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSucceedPostSurvey(resultResponse: ApiResponse) {
        showLoading(false)
        val response = getResponsePostDataSurvey(resultResponse)
        // A SUCCESS status can still carry a server-side error in the parsed body. In that case
        // the body's error goes to message and postSurveyResponse is left unchanged.
        if (response.error == null) {
            postSurveyResponse.value = getResponsePostDataSurvey(resultResponse)
        } else {
            message.value = getResponsePostDataSurvey(resultResponse).error
        }
    }

    /**
     * Same precondition as the settings parser: data and its second component must be non-null, or
     * the assertion throws.
     */
    @VisibleForTesting
    fun getResponsePostDataSurvey(response: ApiResponse): SurveyDataResponse {
        return GSONManager.fromJson(
            response.data?.second?.component1()!!,
            SurveyDataResponse::class.java
        )
    }

    /**
     * Counterpart of handleUserProfileApiResponse for the POST issued by updateProfileSender.
     */
    fun handleUpdateUserProfileApiResponse(response: CoreApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onUserUpdateProfileSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed update user profile"
            }
        }
    }

    @VisibleForTesting
    fun onUserUpdateProfileSuccessResponse(response: CoreApiResponse) {
        showLoading(false)

        val data = getUpdateUserProfileResponse(response)
        // isStatus false means the server rejected the update. Only the first entry of the message
        // list is shown, and that entry is null when the list is empty.
        if (data.isStatus) {
            updateUserProfileResponse.value = data
        } else {
            message.value = data.message.getOrNull(0)
        }
    }

    /**
     * Uses the same payload selection and decoding as getUserProfileResponse, but maps the result
     * to UpdateUserProfile.
     */
    fun getUpdateUserProfileResponse(response: CoreApiResponse): UserProfileResponse.UpdateUserProfile {
        // Prefer the plain data response; otherwise decode the encoded payload
        val jsonObject = JSONObject(
            response
                .baseResponse
                ?.data
                ?.let {
                    if (!response.dataResponse.isNullOrBlank()) response.dataResponse
                    else CoreApiResponse.decodeDataResponse(it)
                }
                ?: ""
        )
        return GSONManager.fromJson(
            jsonObject,
            UserProfileResponse.UpdateUserProfile::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Processes the status written by getUserProfile into userProfileApiResponse.
     */
    fun handleUserProfileApiResponse(response: CoreApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onUserProfileSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load user profile"
            }
        }
    }

    fun onUserProfileSuccessResponse(response: CoreApiResponse) {
        showLoading(false)

        val data = getUserProfileResponse(response)
        // On success only the inner data object is published as the user entity. On failure the
        // meta message is shown, which may be null.
        if (data.isStatus) {
            userEntity.value = data.data
        } else {
            message.value = data.meta?.message
        }
    }

    /**
     * The HTTP method chooses the action. DELETE cancels the survey by id, PUT updates it, and any
     * other method posts a new survey with the full params. A null request id is sent as 0 in both
     * the DELETE and PUT branches.
     */
    fun postDataSurvey(method: ApiMethod, request: SurveyDataModel) {
        showLoading(true)
        val params = request.asPostParams()
        val postSurveyApiResponse = this.postSurveyApiResponse
        val disposables = this.disposables
        if (method == ApiMethod.DELETE) {
            val dataSource = NewSurveyDataSource(method)
            val id = request.id ?: 0
            disposables.add(dataSource.cancelDataSurvey(id, postSurveyApiResponse))
        } else {
            if (method == ApiMethod.PUT) {
                // The PUT body is built from a fresh SurveyDataModel that carries only surveyDate,
                // so every other field of request is left out of the update.
                val cancelRequest = SurveyDataModel().apply {
                    surveyDate = request.surveyDate
                }
                val cancelParams = cancelRequest.asPostParams()
                val dataSource = NewSurveyDataSource(method)
                val id = request.id ?: 0
                disposables.add(dataSource.updateDataSurvey(id, cancelParams, postSurveyApiResponse))
            } else {
                disposables.add(
                    NewSurveyDataSource(method).postDataSurvey(
                        params,
                        postSurveyApiResponse
                    )
                )
            }
        }
    }

    /**
     * Returns false when no room meta was received through processIntent.
     */
    fun isPropertyPillar1(): Boolean {
        return roomMetaEntity?.isControlledProperty ?: false
    }
}

package com.weldelin.dabang.feature.chat.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.remoteDataSource.MainDataSource
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.helpers.GenderHelper
import com.weldelin.dabang.feature.chat.models.networks.UserProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class UserViewModel : MamiViewModel() {

    /**
     * MutableLiveData
     */
    val userProfileApiResponse      = mutableLiveDataOf<ApiResponse>()
    val userProfileResponse         = mutableLiveDataOf<UserProfileResponse>()


    var isNumberPhone: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()


    /**
     * handler response api
     */
    fun handleUserProfileApiResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onUserProfileSuccessResponse(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)

                message.value = response.errorMessage ?: "Failed load User Profile"
            }
        }
    }

    /**
     * Load user profile
     */
    fun loadUserProfile() {
        disposables.add(MainDataSource().loadUserProfile(userProfileApiResponse))
    }

    /**
     * VisibleForTesting
     */
    @VisibleForTesting
    fun onUserProfileSuccessResponse(response: ApiResponse) {
        showLoading(false)

        val parsedResponse = getUserProfileResponse(response)

        // A null parse result or a false status both go to the else branch, and its message may
        // then be null.
        if (parsedResponse?.status == true) {
            userProfileResponse.value = parsedResponse

            // null when the profile has no phone number
            val requiredPhoneNumber = parsedResponse.profile.phone?.isNotEmpty()

            isNumberPhone.value = requiredPhoneNumber
        } else {
            message.value = parsedResponse?.meta?.message
        }
    }

    /**
     * VisibleForTesting
     */
    @VisibleForTesting
    fun getUserProfileResponse(response: ApiResponse): UserProfileResponse? {
        return GSONManager.fromJson(
            json        = JSONObject(
                response.baseResponse?.data?.run {
                    // A blank dataResponse means the payload is decoded from the base data; when
                    // base data is null, no profile is parsed and null is returned.
                    if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(this)
                    else response.dataResponse
                } ?: return null
            ),
            kelas       = UserProfileResponse::class.java,
            url         = response.data?.first?.url?.path
        )
    }

    /**
     * Keeps the loaded profile in the session (the chat token included, so a later connect uses
     * it). Null text fields are stored as the text "null"; a missing token is stored empty and a
     * missing gender keeps the stored one.
     */
    fun handleUserProfileResponse(response: UserProfileResponse) {
        val profile = response.profile
        DormeLorSession.run {
            phoneNumber = profile.phone.toString()
            emailRegister = profile.email.toString()
            isUserEmailVerified = profile.isVerifyEmail ?: false
            isUserPhoneVerified = profile.isVerifyPhoneNumber ?: false
            tenantAdditionalPhone = profile.phoneNumberAdditional.toString()
            nameUser = profile.name.toString()
            userCity = profile.city.toString()
            userBirthday = profile.birthday.toString()
            sendbirdToken = profile.chatAccessToken ?: ""
            tenantMaritalStatus = profile.maritalStatus.toString()
            profile.gender?.also { idUserGender = GenderHelper.genderLocalToId(it) }
        }
    }
}

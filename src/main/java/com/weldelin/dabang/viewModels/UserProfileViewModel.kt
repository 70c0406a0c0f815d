/*
 * Fetches the user's profile and publishes it to the screen. callUserProfileApi starts the load
 * and registers the request in disposables, and its status updates go into userProfileApiResponse,
 * while handleUserProfileApiResponse routes loading, success and error states. On success the
 * payload is decoded and parsed into a UserProfileResponse, which is published together with
 * whether the profile has a phone number. A payload whose status is false only sets message.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import org.json.JSONException
import org.json.JSONObject

class UserProfileViewModel : MamiViewModel() {

    val userProfileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val userProfileResponse: MutableLiveData<UserProfileResponse> = mutableLiveDataOf()
    var isNumberPhone: MutableLiveData<Boolean?> = mutableLiveDataOf()


    fun callUserProfileApi() {
        disposables.add(UserProfileDataSource().loadUserProfile(userProfileApiResponse))
    }

    @Throws(JSONException::class)
    fun handleUserProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onUserProfileSuccessResponse(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error response carries no message.
                message.value = response.errorMessage ?: "Failed load User Profile"
            }
        }
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun onUserProfileSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val profileResponse = getUserProfileResponse(response)
        if (profileResponse.isStatus) {
            userProfileResponse.value = profileResponse
            // Null when the profile has no phone value, false for an empty one, true otherwise.
            isNumberPhone.value = profileResponse.profile.phone?.isNotEmpty()
        } else {
            message.value = profileResponse.meta?.message
        }
    }

    @Throws(JSONException::class)
    fun getUserProfileResponse(response: ApiResponse): UserProfileResponse {
        val nestedResponse = response.baseResponse?.data
        // Use the already decoded payload when present, otherwise decode the raw data
        val responseString = if (nestedResponse != null) {
            if (response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(nestedResponse)
            else response.dataResponse
        } else ""

        // Without base response data the string is empty and JSONObject throws JSONException,
        // which the @Throws annotations pass up through onUserProfileSuccessResponse and
        // handleUserProfileApiResponse.
        val userProfileResponse = JSONObject(responseString)

        val requestPath = response.data?.first?.url?.path
        return GSONManager.fromJson(
                userProfileResponse,
                UserProfileResponse::class.java,
                requestPath
        )
    }
}

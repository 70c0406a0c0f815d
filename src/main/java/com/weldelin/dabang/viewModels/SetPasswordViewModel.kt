/*
 * Holds the form state for setting a new password and drives the request that saves it. Callers
 * fill newPassword, confirmNewPassword, the two error fields and updatePasswordModel, gate
 * submission on isValidPassword, then call postUserForgotPassword, which delivers its results into
 * forgotPasswordApiResponse. handleUserForgotPasswordResponse takes ApiResponse values of the type
 * that LiveData carries and dispatches on their status. A successful response has its JSON body
 * parsed and either raises isSuccessUpdatePassword or shows the server's message, while errors go
 * straight to message.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.UpdatePasswordModel
import com.weldelin.dabang.network.responses.UserUpdatePasswordResponse
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource

import org.json.JSONObject

class SetPasswordViewModel: MamiViewModel() {

    // <editor-fold desc="Property" defaultstate="collapsed">
    var newPasswordError: String? = null

    /**
     * Only isValidPassword reads the two error fields: each must be null or blank for the form to
     * pass, and nothing in this class sets them.
     */
    var confirmNewPasswordError: String? = null

    var userType: UserType = UserType.OWNER

    var newPassword = ""

    var confirmNewPassword = ""

    val updatePasswordModel = UpdatePasswordModel()

    val forgotPasswordApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)

    val isSuccessUpdatePassword: MutableLiveData<Boolean> = mutableLiveDataOf(viewModel = this)

    val loginType: LoginAccountTypeEnum
        get() {
            // The result is derived on every read, so it follows later changes to
            // updatePasswordModel.destination.
            val destination = updatePasswordModel.destination

            return if (destination != null && destination.isNumberOnly()) LoginAccountTypeEnum.PHONE_NUMBER
            else LoginAccountTypeEnum.EMAIL
        }
    // </editor-fold>

    // <editor-fold desc="Private Function" defaultstate="collapsed">
    @VisibleForTesting
    fun getUserUpdatePasswordResponse(response: ApiResponse): UserUpdatePasswordResponse {
        val baseResponseData = response.baseResponse?.data
        // A non-blank dataResponse is used as is, and only otherwise is the base data decoded;
        // with no base data at all the string stays empty.
        val data = if (baseResponseData != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse!!
            else ApiResponse.decodeDataResponse(baseResponseData)
        } else {
            ""
        }

        // The third argument is the URL path taken from the first element of response.data, or
        // null when any link in that chain is missing.
        return GSONManager.fromJson(
            JSONObject(data),
            UserUpdatePasswordResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun handleSuccessUserForgotPasswordResponse(response: ApiResponse) {
        val userUpdatePasswordResponse = getUserUpdatePasswordResponse(response)

        // When the parsed status is false, isSuccessUpdatePassword is left unchanged and only the
        // server's message is shown.
        if (userUpdatePasswordResponse.isStatus) {
            isSuccessUpdatePassword.value = true
        } else {
            message.value = userUpdatePasswordResponse.message
        }
    }

    // </editor-fold>

    // <editor-fold desc="Networking" defaultstate="collapsed">
    fun handleUserForgotPasswordResponse(response: ApiResponse) {
        // The when is exhaustive over StatusApiResponse: LOADING shows the loader, and both
        // SUCCESS and ERROR hide it before doing their own work.
        return when(response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(isShow = false)
                handleSuccessUserForgotPasswordResponse(response = response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                message.value = response.errorMessage
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Control" defaultstate="collapsed">
    fun isValidPassword(): Boolean {
        // All four checks must hold; for example, both fields filled but newPasswordError = "too
        // short" gives false.
        return listOf(
            newPassword.isNotBlank(),
            confirmNewPassword.isNotBlank(),
            newPasswordError.isNullOrBlank(),
            confirmNewPasswordError.isNullOrBlank()
        ).all { it }
    }

    fun postUserForgotPassword() {
        // The request is sent as POST with updatePasswordModel, so its fields must be set before
        // this call, and the returned disposable is collected in disposables.
        disposables.add(AuthDataSource(method = ApiMethod.POST).postUserForgotPassword(
            liveData = forgotPasswordApiResponse,
            model = updatePasswordModel
        ))
    }
    // </editor-fold>

}

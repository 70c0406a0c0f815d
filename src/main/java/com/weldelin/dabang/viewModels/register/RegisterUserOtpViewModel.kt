/*
 * Runs the registration step that comes after OTP entry. postRegisterUser sends the sign-up
 * request, which reports its progress into registerUserApiResponse, and handleRegisterUserResponse
 * takes ApiResponse values of that kind and parses them. It publishes registerUserResponse and, on
 * a true status, calls postLogin with the same userType and userAuthModel. Login results come
 * through loginApiResponse and handleLoginResponse, which parses them as an owner or tenant
 * response depending on userType. Errors and rejected responses reach the view through the
 * inherited message LiveData.
 */
package com.weldelin.dabang.viewModels.register

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.network.responses.LoginOwnerResponse
import com.weldelin.dabang.network.responses.RegisterUserResponse
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import org.json.JSONObject

class RegisterUserOtpViewModel : MamiViewModel() {
    var userType = UserType.OWNER
    /**
     * A single instance that can't be reassigned; whatever fields are filled in before
     * postRegisterUser are sent again unchanged by the follow-up postLogin.
     */
    val userAuthModel: UserAuthModel = UserAuthModel()
    val registerUserApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val registerUserResponse: MutableLiveData<RegisterUserResponse> = mutableLiveDataOf()

    val loginApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val loginOwnerResponse: MutableLiveData<LoginOwnerResponse> = mutableLiveDataOf()

    val loginTenantResponse: MutableLiveData<AuthSocialDetailsResponse> = mutableLiveDataOf()

    fun handleLoginResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // userType picks the parser, so it must already hold the right value when the
                // login response arrives; an owner payload read as a tenant one would be mapped to
                // the wrong class.
                when (userType) {
                    UserType.OWNER -> handleSuccessLoginOwnerResponse(response)
                    UserType.TENANT -> handleSuccessLoginTenantResponse(response)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The error text comes straight from the ApiResponse, and the loading indicator is
                // turned off before it is shown.
                message.value = response.errorMessage
            }
        }
    }

    fun handleRegisterUserResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessRegisterUserResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessLoginOwnerResponse(response: ApiResponse) {
        getLoginOwnerResponse(response).let { loginOwnerResponse ->
            if (loginOwnerResponse.isStatus && loginOwnerResponse.login != null) {
                this.loginOwnerResponse.value = loginOwnerResponse
            } else {
                message.value = loginOwnerResponse.meta?.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessLoginTenantResponse(response: ApiResponse) {
        getLoginTenantResponse(response).let { loginTenantResponse ->
            if (loginTenantResponse.isStatus) {
                this.loginTenantResponse.value = loginTenantResponse
            } else {
                message.value = loginTenantResponse.meta?.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessRegisterUserResponse(response: ApiResponse) {
        getRegisterUserResponse(response).let { registerUserResponse ->
            this.registerUserResponse.value = registerUserResponse
            if (registerUserResponse.isStatus) {
                // A successful registration goes straight into login, and that login's result goes
                // to loginApiResponse rather than to this handler.
                postLogin()
            } else {
                registerUserResponse.messages?.let { registerMessageEntity ->
                    when {
                        !registerMessageEntity.phoneNumber.isNullOrBlank() -> {
                            message.value = registerMessageEntity.phoneNumber
                        }
                        !registerMessageEntity.email.isNullOrBlank() -> {
                            message.value = registerMessageEntity.email
                        }
                        !registerMessageEntity.isAgreePrivacyPolicy.isNullOrBlank() -> {
                            message.value = registerMessageEntity.isAgreePrivacyPolicy
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun postLogin() {
        // The request is added to disposables, so its lifetime is managed together with the
        // ViewModel's other subscriptions.
        disposables.add(
            AuthDataSource(ApiMethod.POST).postLogin(
                loginApiResponse,
                userType,
                userAuthModel
            )
        )
    }

    fun postRegisterUser() {
        disposables.add(
            AuthDataSource(ApiMethod.POST).postRegisterUser(
                registerUserApiResponse,
                userType,
                userAuthModel
            )
        )
    }

    @VisibleForTesting
    fun getLoginOwnerResponse(response: ApiResponse): LoginOwnerResponse {
        val data = response.baseResponse?.data
        // A non-blank dataResponse string is used as it is; otherwise the raw baseResponse data is
        // decoded. When there is no data at all, an empty string is passed on.
        val loginOwnerResponseString = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }
        // The request URL path is taken from the first element of response.data and passed to
        // GSONManager along with the JSON.
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(JSONObject(loginOwnerResponseString), LoginOwnerResponse::class.java, path)
    }

    @VisibleForTesting
    fun getLoginTenantResponse(response: ApiResponse): AuthSocialDetailsResponse {
        // Builds the JSON string in the same way as the owner parser; only the target class
        // differs.
        val data = response.baseResponse?.data
        val loginTenantResponseString = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(JSONObject(loginTenantResponseString), AuthSocialDetailsResponse::class.java, path)
    }

    @VisibleForTesting
    fun getRegisterUserResponse(response: ApiResponse): RegisterUserResponse {
        // Uses the same string selection as the login parsers, so register and login payloads are
        // read through one path.
        val data = response.baseResponse?.data
        val registerUserResponseString = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(JSONObject(registerUserResponseString), RegisterUserResponse::class.java, path)
    }
}

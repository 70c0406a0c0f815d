/*
 * Holds the state of a user registration form: the entered values, per-field and network error
 * texts, the user type and where the request came from. checkPhone and checkEmail send the same
 * check-user-registration POST, and their results arrive in separate ApiResponse LiveData, each
 * with its own disposable container. The handle methods take such a response, toggle the matching
 * loading flag, record or clear the network error, and publish a parsed response only when its
 * status is false. processIntent sets userType, which is sent with every check and changes the
 * rules in isValidInputFields, and then starts reading which OTP methods to show from remote
 * config.
 */
package com.weldelin.dabang.viewModels.register

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.entities.VerificationMethodEntity
import com.weldelin.dabang.enums.RegisterUserInputField
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.network.responses.RegisterUserResponse
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job

import org.json.JSONObject

class RegisterUserViewModel : MamiViewModel() {
    var requestFrom: RequestFromEnum? = null
    var activeInputField: RegisterUserInputField? = null
    var nameError: String? = null
    var phoneNumberError: String? = null
    var emailError: String? = null
    var passwordError: String? = null
    var confirmPasswordError: String? = null
    var phoneNetworkError: String? = null
    var emailNetworkError: String? = null
    var duplicatedPhone: String? = null
    var duplicatedEmail: String? = null
    var isFromRegisterOwnerLandingPage = false
    var userType = UserType.OWNER
    /**
     * Whether the entered user checked out as valid; null until known.
     */
    var isValidUser: Boolean? = null
    val trackedErrors = arrayListOf<String>()
    var confirmPassword = ""
    val userAuthModel = UserAuthModel()
    var isShownSmsMethod = true
        private set
    var isShownWAMethod = true
        private set

    @VisibleForTesting
    val checkPhoneDisposable = CompositeDisposable()
    @VisibleForTesting
    val checkEmailDisposable = CompositeDisposable()
    val checkPhoneApiResponse = mutableLiveDataOf<ApiResponse>()
    val checkEmailApiResponse = mutableLiveDataOf<ApiResponse>()

    val checkPhoneResponse = mutableLiveDataOf<RegisterUserResponse>()
    val checkEmailResponse = mutableLiveDataOf<RegisterUserResponse>()

    val isLoadingCheckPhone = MutableLiveData(false)
    val isLoadingCheckEmail = MutableLiveData(false)

    /**
     * Clearing disposes the pending check but leaves the container reusable, so a later checkEmail
     * can still add to it.
     */
    fun cancelCheckEmail() {
        isLoadingCheckEmail.value = false
        checkEmailDisposable.clear()
    }

    fun cancelCheckPhone() {
        isLoadingCheckPhone.value = false
        checkPhoneDisposable.clear()
    }

    fun checkEmail() {
        // The payload carries phone, email and the privacy flag whichever field is being checked;
        // only the target LiveData and the container differ from checkPhone.
        val checkEmailDisposable = AuthDataSource(ApiMethod.POST).postCheckUserRegistration(
            checkEmailApiResponse,
            userType,
            userAuthModel.phoneNumber,
            userAuthModel.email,
            userAuthModel.isAgreePrivacyPolicy
        )
        // The local value shadows the property, so the explicit this is needed to add it to the
        // shared container that cancel and onCleared clear.
        this.checkEmailDisposable.add(checkEmailDisposable)
    }

    fun checkPhone() {
        val checkPhoneDisposable = AuthDataSource(ApiMethod.POST).postCheckUserRegistration(
            checkPhoneApiResponse,
            userType,
            userAuthModel.phoneNumber,
            userAuthModel.email,
            userAuthModel.isAgreePrivacyPolicy
        )
        this.checkPhoneDisposable.add(checkPhoneDisposable)
    }

    @VisibleForTesting
    fun getRegisterUserResponse(response: ApiResponse): RegisterUserResponse {
        // A non-blank dataResponse takes precedence over decoding; decoding happens only when
        // baseResponse.data is non-null, and if that data is null the text becomes empty, which
        // the JSONObject constructor rejects with a JSONException that is not caught here.
        val dataResponse = response.baseResponse?.data?.run {
            response.dataResponse
                .takeUnless { it.isNullOrBlank() }
                ?: ApiResponse.decodeDataResponse(this)
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            RegisterUserResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * LOADING only raises the flag; SUCCESS clears any earlier phone network error before parsing,
     * so one good answer undoes a previous failure.
     */
    fun handleCheckPhoneApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoadingCheckPhone.value = true
            StatusApiResponse.SUCCESS -> {
                isLoadingCheckPhone.value = false
                phoneNetworkError = null
                handleSuccessCheckPhoneResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoadingCheckPhone.value = false
                handleErrorCheckPhoneResponse(response)
            }
        }
    }

    fun handleCheckEmailApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoadingCheckEmail.value = true
            StatusApiResponse.SUCCESS -> {
                isLoadingCheckEmail.value = false
                emailNetworkError = null
                handleSuccessCheckEmailResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoadingCheckEmail.value = false
                handleErrorCheckEmailResponse(response)
            }
        }
    }

    @VisibleForTesting
    fun handleErrorCheckPhoneResponse(response: ApiResponse) {
        // The same text goes to the field and to the shared message LiveData; a non-blank value
        // keeps isValidInputFields false until a later success clears it.
        phoneNetworkError = response.errorMessage
        message.value = phoneNetworkError
    }

    @VisibleForTesting
    fun handleSuccessCheckPhoneResponse(response: ApiResponse) {
        // Nothing is published when isStatus is true, so observers of checkPhoneResponse see only
        // responses whose status is false.
        getRegisterUserResponse(response).takeUnless(StatusResponse::isStatus)?.let {
            checkPhoneResponse.value = it
        }
    }

    @VisibleForTesting
    fun handleErrorCheckEmailResponse(response: ApiResponse) {
        emailNetworkError = response.errorMessage
        message.value = emailNetworkError
    }

    @VisibleForTesting
    fun handleSuccessCheckEmailResponse(response: ApiResponse) {
        // Same rule as the phone path: a response whose isStatus is true leaves checkEmailResponse
        // unchanged.
        getRegisterUserResponse(response).takeUnless(StatusResponse::isStatus)?.let {
            checkEmailResponse.value = it
        }
    }

    fun isOwner() = userType == UserType.OWNER

    /**
     * Every entry must be true. Passwords are not compared to each other here, and field errors
     * count only when non-blank.
     */
    fun isValidInputFields(): Boolean {
        // True for an owner who left email blank; in that case emailNetworkError is ignored, so a
        // stale email error from an earlier check cannot block an owner who then clears the email.
        val requiredEmail = (isOwner() && userAuthModel.email.isNullOrBlank())
        return listOf(
            userAuthModel.isAgreePrivacyPolicy,
            !userAuthModel.name.isNullOrBlank(),
            !userAuthModel.phoneNumber.isNullOrBlank(),
            // email is optional for owners
            if (isOwner()) true else !userAuthModel.email.isNullOrBlank(),
            !userAuthModel.password.isNullOrBlank(),
            !confirmPassword.isBlank(),
            nameError.isNullOrBlank(),
            phoneNumberError.isNullOrBlank(),
            phoneNetworkError.isNullOrBlank(),
            emailError.isNullOrBlank(),
            if (requiredEmail) true else emailNetworkError.isNullOrBlank(),
            passwordError.isNullOrBlank(),
            confirmPasswordError.isNullOrBlank()
        ).all { it }
    }

    /**
     * The containers are cleared before super so no pending request can post after the view model
     * is gone.
     */
    override fun onCleared() {
        checkEmailDisposable.clear()
        checkPhoneDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: Intent?) {
        // A null intent changes no fields, but the OTP method lookup below still runs.
        intent?.run {
            // The is check guards the cast, so an extra of another type leaves the current value
            // instead of throwing.
            if (hasExtra("extra_user_type") && getSerializableExtra("extra_user_type") is UserType) {
                userType = getSerializableExtra("extra_user_type") as UserType
            }

            if (hasExtra("extra_request_from") && getSerializableExtra("extra_request_from") is RequestFromEnum) {
                requestFrom = getSerializableExtra("extra_request_from") as RequestFromEnum
            }

            // Assigned on every non-null intent, so an intent without data resets this to false.
            isFromRegisterOwnerLandingPage =
                UtilsHelper.isEqualsWithValidScheme(data?.scheme) && intent.data?.host == "register_owner"
        }

        retrieveShownOtpMethods()
    }

    @VisibleForTesting
    fun retrieveShownOtpMethods(): Job = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
        val shownOtpMethods = try {
            val shownOtpMethodsValue = RemoteConfig.getString("shown_otp_methods")
            val shownOtpMethodsType = object : TypeToken<ArrayList<VerificationMethodEntity>>() {}.type
            Gson().fromJson<ArrayList<VerificationMethodEntity>>(shownOtpMethodsValue, shownOtpMethodsType)
        } catch (e: Exception) {
            null
        }
        // a missing or unreadable config shows every method; key 0 is SMS, key 1 is WhatsApp
        isShownSmsMethod = shownOtpMethods == null || shownOtpMethods.any { it.key == 0 }
        isShownWAMethod = shownOtpMethods == null || shownOtpMethods.any { it.key == 1 }
    }
}

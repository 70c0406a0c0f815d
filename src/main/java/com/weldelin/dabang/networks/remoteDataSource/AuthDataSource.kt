package com.weldelin.dabang.networks.remoteDataSource

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.UpdatePasswordModel
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class AuthDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    /**
     * Check registered user
     *
     * @param liveData  Observable object
     * @param phoneNumber Phone number
     */

    fun postCheckUserRegistration(liveData: MutableLiveData<ApiResponse>, userType: UserType, phoneNumber: String?, email: String?, isAgreePrivacyPolicy: Boolean): Disposable {

        val userAuthModel = UserAuthModel()
        userAuthModel.phoneNumber = phoneNumber
        // A blank or null email is replaced by the default address, so the request never sends an
        // empty email field.
        userAuthModel.email = if (email.isNullOrBlank()) DEFAULT_EMAIL else email
        userAuthModel.isAgreePrivacyPolicy = isAgreePrivacyPolicy

        // Owners and tenants register through different endpoints; the enum is exhaustive, so a
        // new user type will not compile until it is given a path here.
        var baseUrl: String = when (userType) {
            UserType.OWNER ->  ListURLs.OWNER_REGISTER_VERIFIED
            UserType.TENANT -> "auth/tenant/register"
        }

        // Uri.buildUpon appends v=2, encoding it and choosing "?" or "&" to suit the base path.
        val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter(KEY_VERSION, KEY_TWO_NUMBER)
                .build()
                .toString()

        path = url
        params = GSONManager.toJson(userAuthModel)

        return execute(liveData)
    }

    /**
     * for Request check user for Forgot password
     *
     * @param liveData object observable
     * @param model  object for send params & header to backend
     * @return object post [Disposable]
     */

    fun postForgotPasswordIdentifier(liveData: MutableLiveData<ApiResponse>, userType: UserType, model: UserIdentifierModel): Disposable {

        var criteria = when (userType) {
            UserType.OWNER -> "owner/forget/password/identifier"
            UserType.TENANT -> "user/forget/password/identifier"
        }

        this.path = criteria
        this.params = GSONManager.toJson(model)

        return execute(liveData)
    }

    /***
     * Post data login user to backend
     *
     * @param liveData Observable object
     * @param model login data of the user
     * @return object post [Disposable]
     */

    fun postLogin(liveData: MutableLiveData<ApiResponse>, userType: UserType, model: UserAuthModel): Disposable {

        // This local shadows the inherited path property, so the explicit this.path below is what
        // actually sets the request path.
        var path: String = when (userType) {
            UserType.OWNER -> {
                ListURLs.AUTH_LOGIN_OWNER
            }
            UserType.TENANT -> {
                "auth/tenant/login"
            }
        }

        this.path = path
        this.params = GSONManager.toJson(model)

        return execute(liveData)
    }

    /**
     * Post data for register usr
     *
     * @param liveData Observable object
     * @param model Model data for register
     * @return object post [Disposable]
     */

    fun postRegisterUser(liveData: MutableLiveData<ApiResponse>, userType: UserType, model: UserAuthModel): Disposable {

        var baseUrl: String = when (userType) {
            UserType.OWNER -> {
                ListURLs.OWNER_REGISTER_VERIFIED
            }
            UserType.TENANT -> {
                "auth/tenant/register"
            }
        }

        // Uses the same versioned endpoint as the registration check, so the two must keep the
        // same version value.
        val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter(KEY_VERSION, KEY_TWO_NUMBER)
                .build()
                .toString()

        this.path = url
        this.params = GSONManager.toJson(model)

        return execute(liveData)

    }

    /**
     * Request forgot password for user
     *
     * @param liveData object observable
     * @param model object for send params & header to backend
     * @return object post [Disposable]
     */

    fun postUserForgotPassword(liveData: MutableLiveData<ApiResponse>, model: UpdatePasswordModel) :Disposable {

        path = "auth/user/forgot-password"
        params = GSONManager.toJson(model)

        return execute(liveData)
    }

    fun requestOtp(liveData: MutableLiveData<ApiResponse>, model: OtpModel): Disposable {
        path = "auth/code/request"
        params = GSONManager.toJson(model)

        return execute(liveData)
    }

    fun submitOtp(liveData: MutableLiveData<ApiResponse>, model: OtpModel): Disposable {
        path = "auth/code/check"
        params = GSONManager.toJson(model)

        return execute(liveData)
    }

    companion object {
        @VisibleForTesting
        internal const val DEFAULT_EMAIL = "dummy@mail.com"
        /**
         * Version value sent as the v query parameter on registration calls.
         */
        const val KEY_TWO_NUMBER = "2"
        @VisibleForTesting
        internal const val KEY_VERSION = "v"
    }
}

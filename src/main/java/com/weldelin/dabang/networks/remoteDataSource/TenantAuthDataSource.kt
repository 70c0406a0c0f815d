/*
 * Sends tenant login, social login, registration and OTP requests through this package's
 * RemoteDataSource. Each method sets a path, serializes its entity to JSON with GSONManager as the
 * body, and then calls execute with the caller's LiveData. Because the HTTP method is fixed at
 * construction, these calls need an instance built with a method that carries a body.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.AuthSocialEntity
import com.weldelin.dabang.entities.OtpVerificationEntity
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class TenantAuthDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    /**
     * The same TenantAuthEntity type is used for both login and registration. Only the path
     * decides which action the server performs.
     */
    fun postLoginTenant (liveData: MutableLiveData<ApiResponse>, tenantAuthEntity: TenantAuthEntity): Disposable {
        setPath("auth/tenant/login")
        setParams(GSONManager.toJson(tenantAuthEntity))
        return execute(liveData)
    }

    /**
     * Social login takes its path from ListURLs.AUTH_SOCIAL, unlike the literal paths used for the
     * plain tenant login and registration.
     */
    fun postLoginTenantSocialMedia (liveData: MutableLiveData<ApiResponse>, authSocialEntity: AuthSocialEntity): Disposable {
        setPath(ListURLs.AUTH_SOCIAL)
        setParams(GSONManager.toJson(authSocialEntity))
        return execute(liveData)
    }

    fun postRegisterTenant(liveData: MutableLiveData<ApiResponse>, tenantAuthEntity: TenantAuthEntity): Disposable {
        setPath("auth/tenant/register")
        setParams(GSONManager.toJson(tenantAuthEntity))
        return execute(liveData)
    }

    /**
     * Asks for an OTP for the phone number of the registering tenant.
     */
    fun postTenantVerificationRequest(liveData: MutableLiveData<ApiResponse>, otpVerificationEntity: OtpVerificationEntity): Disposable {
        // The path comes from ListURLs.VERIFY_OTP_REQUEST, and the OtpVerificationEntity is sent
        // as the JSON body.
        setPath(ListURLs.VERIFY_OTP_REQUEST)
        setParams(GSONManager.toJson(otpVerificationEntity))
        return execute(liveData)
    }


}

/*
 * Handles phone OTP verification in two calls: sendOtpCode requests a code for a phone number, and
 * postVerifyOtpCode submits an OtpVerificationEntity. Both serialize an entity to JSON in params
 * and set path before execute, then return the Disposable for cancellation.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.OtpVerificationEntity
import com.weldelin.dabang.entities.VerifyPhoneEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class VerificationOtpCodeDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun sendOtpCode(liveData: MutableLiveData<ApiResponse>,
                    phoneNumber: String): Disposable {
        // Only phoneNumber is set on a fresh entity, so every other field keeps its default value
        // in the JSON.
        val entity = VerifyPhoneEntity()
        entity.phoneNumber = phoneNumber
        path = ListURLs.VERIFY_OTP_REQUEST
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

    fun postVerifyOtpCode(liveData: MutableLiveData<ApiResponse>,
                          otpVerificationEntity: OtpVerificationEntity): Disposable {
        path = ListURLs.VERIFY_OTP_CHECK
        params = GSONManager.toJson(otpVerificationEntity)
        return execute(liveData)
    }
}

/*
 * Drives requesting and submitting an OTP code and exposes the outcomes as LiveData.
 * postRequestOtp sends otpModel, and handleRequestOtpResponse parses a success into a
 * RequestOtpResponse. That result sets isSuccessRequestOtp and stores the server's resend delay.
 * postSubmitOtp writes the code into the same otpModel before sending it. handleSubmitOtpResponse
 * publishes the parsed StatusResponse for observers to judge. Because otpModel is shared by both
 * requests, it must be filled before either call.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.dabang.networks.responses.RequestOtpResponse
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class BaseInputOtpViewModel : MamiViewModel() {
    /**
     * Stays 0 until a successful request supplies a resend delay.
     */
    var resendOtpSeconds: Long = 0L
    val requestOtpApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val isSuccessRequestOtp = mutableLiveDataOf<Boolean>(this)
    val submitOtpApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val submitOtpResponse = mutableLiveDataOf<StatusResponse?>(this)
    var otpModel = OtpModel()
    var userType: UserType = UserType.OWNER
    var verificationMethod: VerificationMethod = VerificationMethod.SMS

    @VisibleForTesting
    fun getRequestOtpResponse(response: ApiResponse): RequestOtpResponse {
        // prefer the already decoded body, otherwise decode the raw data
        val data = response.baseResponse?.data
        // When data is missing, the text passed on is an empty string instead of an early return.
        val responseJson = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse!!
            }
        } else {
            ""
        }

        val responseJsonObject = JSONObject(responseJson)

        return GSONManager.fromJson(
            responseJsonObject,
            RequestOtpResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * The ERROR branch shows response.errorMessage as is, with no fallback text, so message can
     * become null.
     */
    fun handleRequestOtpResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessRequestOtpResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleSubmitOtpResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessSubmitOtpResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessRequestOtpResponse(response: ApiResponse) {
        val requestOtpResponse = getRequestOtpResponse(response)

        // Observers notified by this assignment run before resendOtpSeconds is updated below.
        isSuccessRequestOtp.value = requestOtpResponse.isStatus

        if (requestOtpResponse.isStatus) {
            // For example, a canResendAfterSeconds of 30 stores 30, and a missing value stores 0.
            resendOtpSeconds = requestOtpResponse.verificationCode.canResendAfterSeconds ?: 0L
        } else {
            message.value = requestOtpResponse.meta?.message
        }
    }

    @VisibleForTesting
    fun handleSuccessSubmitOtpResponse(response: ApiResponse) {
        // The response is published whether or not its status is true. No message is set here, so
        // observers decide how to report a failed code.
        val statusResponse = getSubmitOtpResponse(response)

        submitOtpResponse.value = statusResponse
    }

    fun postRequestOtp() {
        // The returned call is added to disposables, as in the kos type view model, so it is
        // cancelled when this view model is cleared.
        disposables.add(
            AuthDataSource(ApiMethod.POST).requestOtp(
                requestOtpApiResponse,
                otpModel
            )
        )
    }

    /**
     * The code stays stored in otpModel after this call, so a later postRequestOtp sends the model
     * with it still set.
     */
    fun postSubmitOtp(code: String) {
        otpModel.code = code

        AuthDataSource(ApiMethod.POST).submitOtp(
            submitOtpApiResponse,
            otpModel
        )
    }

    @VisibleForTesting
    fun getSubmitOtpResponse(response: ApiResponse): StatusResponse {
        // prefer the already decoded body, otherwise decode the raw data
        val data = response.baseResponse?.data
        val responseJson = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse!!
            }
        } else {
            ""
        }

        val responseJsonObject = JSONObject(responseJson)

        return GSONManager.fromJson(
            responseJsonObject,
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    companion object {
        /**
         * A Double constant of sixty, kept separate from resendOtpSeconds, which comes from the
         * server response.
         */
        const val SECONDS_OTP_DELAY = 60.0
    }
}

/*
 * Drives an OTP step for an owner account, starting from an OwnerAuthEntity read out of the
 * launching Intent. sendOtpCode requests a code for that entity's phone number, and
 * postVerifyOtpCode sends the typed code with the same phone. Each request writes its states into
 * its own ApiResponse LiveData. The matching handle method toggles loading, reports errors through
 * message, and publishes a StatusResponse only when isStatus is true. processIntent must run
 * first, since both requests read ownerAuthEntity.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent

import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OtpVerificationEntity
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.VerificationOtpCodeDataSource
import com.weldelin.template.network.responses.StatusResponse

import org.json.JSONObject

class VerificationOtpCodeViewModel : MamiViewModel() {

    val requestOtpApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val requestOtpStatusResponse = mutableLiveDataOf<StatusResponse>(this)

    val verifyOtpApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val verifyOtpStatusResponse = mutableLiveDataOf<StatusResponse>(this)

    /**
     * Stays null when the intent is null or lacks the "extra_owner_entity" extra.
     */
    var ownerAuthEntity = mutableLiveDataOf<OwnerAuthEntity>(this)

    val registerOwnerViewModel = RegisterOwnerViewModel()

    fun processIntent(intent: Intent?) {
        ownerAuthEntity.value = intent?.getParcelableExtra("extra_owner_entity")
    }

    /**
     * Silently does nothing when ownerAuthEntity or its phoneNumber is null, so no LOADING state
     * is ever posted in that case.
     */
    fun sendOtpCode() {
        ownerAuthEntity.value?.let {
            val phoneNumber = it.phoneNumber
            phoneNumber?.let { number ->
                val dataSource = VerificationOtpCodeDataSource(ApiMethod.POST)
                val disposable = dataSource.sendOtpCode(requestOtpApiResponse, phoneNumber = number)
                disposables.add(disposable)
            }
        }
    }

    fun postVerifyOtpCode(otpCode: String) {
        val dataSource = VerificationOtpCodeDataSource(ApiMethod.POST)
        val disposable = dataSource.postVerifyOtpCode(verifyOtpApiResponse, generateOTPEntity(otpCode))
        disposables.add(disposable)
    }

    /**
     * Writes the code into the held entity in place, and changing a property of the held object
     * does not notify LiveData observers. The phone is null when no entity was loaded.
     */
    fun generateOTPEntity(otpCode: String): OtpVerificationEntity {
        ownerAuthEntity.value?.verificationCode = otpCode
        val phone = ownerAuthEntity.value?.phoneNumber
        return OtpVerificationEntity(otpCode, phone)
    }

    /**
     * Like the verify handler below, ERROR falls back to a fixed text when errorMessage is null.
     */
    fun handleRequestOtpResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                onRequestOtpSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal meminta verifikasi kode."
            }
        }
    }

    fun handleVerifyOtpResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                onVerifyOtpSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Kode verifikasi yang diberikan tidak valid"
            }
        }
    }

    private fun onRequestOtpSuccess(response: ApiResponse) {
        // This sets isLoading directly, with the same visible effect the other handlers get from
        // showLoading(false).
        isLoading.value = false
        val statusResponse = getRealStatusResponse(response)
        if (statusResponse.isStatus) {
            requestOtpStatusResponse.value = statusResponse
        } else {
            message.value = statusResponse.meta?.message ?: "Gagal mengirim kode verifikasi"
        }
    }

    private fun onVerifyOtpSuccess(response: ApiResponse) {
        isLoading.value = false
        val statusResponse = getRealStatusResponse(response)
        if (statusResponse.isStatus) {
            verifyOtpStatusResponse.value = statusResponse
        } else {
            // Unlike the request path, there is no fallback here, so message can be set to null.
            message.value = statusResponse.meta?.message
        }
    }

    /**
     * An empty body text, which occurs when baseResponse or its data is null, makes JSONObject
     * throw JSONException before GSON runs.
     */
    fun getRealStatusResponse(response: ApiResponse): StatusResponse {
        // Prefer the already decoded data; otherwise decode the raw body data
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else response.dataResponse
        } ?: ""
        val jsonObject = JSONObject(dataResponse)
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, StatusResponse::class.java, url)
    }
}

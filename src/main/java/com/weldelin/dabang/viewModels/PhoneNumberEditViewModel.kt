/*
 * Handles two POST calls for changing a phone number: updatePhoneNumber and verificationCodeOTP
 * each send a UserEntity, and each request's ApiResponse goes into its own LiveData. The matching
 * handler turns a LOADING, SUCCESS or ERROR response into the loading indicator, a parsed
 * StatusResponse or a message. Both handlers share the inherited loading and message state, and
 * both use extractErrorMessage for error text.
 */
package com.weldelin.dabang.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.EditProfileDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class PhoneNumberEditViewModel : MamiViewModel(){

    val phoneNumberApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Set only when the parsed status is true; a false status goes to message instead.
     */
    val phoneNumberResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()

    val verificationCodeApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val verificationCodeResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()

    /**
     * Prefers the server's meta message parsed from the response body; if that parsing throws, it
     * falls back to the transport error's message, and the result can still be null.
     */
    private fun extractErrorMessage(apiResponse: ApiResponse): String? {
        return try {
            val errorResponse = apiResponse.getDataStatusResponse()
            errorResponse.meta?.message
        } catch (e: Exception) {
            apiResponse.error?.message
        }
    }

    fun handlePhoneNumberResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The payload is read only when baseResponse has data, preferring non-blank
                // dataResponse over decoding; with no data nothing is parsed.
                val dataResponse = response.baseResponse?.data?.let {
                    response.dataResponse?.takeIf { str ->
                        str.isNotBlank()
                    } ?: ApiResponse.decodeDataResponse(it)
                } ?: return
                val jsonObject = JSONObject(dataResponse)
                val statusResponse = GSONManager.fromJson(
                    jsonObject,
                    StatusResponse::class.java,
                    response.data?.first?.url?.path
                )
                // On a false status the message comes from the raw response through
                // extractErrorMessage, not from the parsed statusResponse.
                if (statusResponse.isStatus){
                    phoneNumberResponse.value = statusResponse
                } else {
                    message.value = extractErrorMessage(response)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = extractErrorMessage(response)
            }
        }
    }

    /**
     * Same payload rules as handlePhoneNumberResponse, but the parsed StatusResponse is published
     * whether its status is true or false, so observers have to check isStatus themselves.
     */
    fun handleVerificationCodeResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataResponse = response.baseResponse?.data?.let {
                    response.dataResponse?.takeIf { str ->
                        str.isNotBlank()
                    } ?: ApiResponse.decodeDataResponse(it)
                } ?: return
                val jsonObject = JSONObject(dataResponse)
                verificationCodeResponse.value = GSONManager.fromJson(
                    jsonObject,
                    StatusResponse::class.java,
                    response.data?.first?.url?.path
                )
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = extractErrorMessage(response)
            }
        }
    }

    fun updatePhoneNumber(entity: UserEntity) {
        // Each call builds a fresh POST data source and keeps the returned subscription in
        // disposables with this view model's others.
        disposables.add(EditProfileDataSource(ApiMethod.POST).updatePhoneNumber(
            phoneNumberApiResponse,
            entity
        ))
    }

    fun verificationCodeOTP(entity: UserEntity) {
        disposables.add(EditProfileDataSource(ApiMethod.POST).verificationCodeOTP(
            verificationCodeApiResponse,
            entity
        ))
    }

}

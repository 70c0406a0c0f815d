/*
 * Requests a verification email for an owner and converts the API states into UI state.
 * sendVerificationEmail starts the request, and its ApiResponse updates land in
 * verificationEmailApiResponse. Either handler then maps each update to the loading flag, to
 * verificationEmailOwnerResponse when the parsed body reports success, or to message.
 * getRealResponse does the body decoding and is public so tests can call it directly.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.VerificationEmailOwnerResponse
import com.weldelin.dabang.networks.remoteDataSource.EmailOwnerDataSource

import org.json.JSONObject

class EmailOwnerViewModel : MamiViewModel() {

    val verificationEmailApiResponse = mutableLiveDataOf<ApiResponse>()
    val verificationEmailOwnerResponse = mutableLiveDataOf<VerificationEmailOwnerResponse>()

    @VisibleForTesting
    public fun getRealResponse(response: ApiResponse): VerificationEmailOwnerResponse {
        // Prefer the already decoded body, otherwise decode the raw data
        val data = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
        } else ""

        return GSONManager.fromJson(JSONObject(data), VerificationEmailOwnerResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Both handler names run the same logic, so verification responses and profile responses are
     * treated identically.
     */
    fun handleVerificationEmailApiResponse(response: ApiResponse) = handleUserProfileApiResponse(response)

    fun handleUserProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val entityResponse = getRealResponse(response)

                if (entityResponse.isStatus) {
                    verificationEmailOwnerResponse.value = entityResponse
                } else {
                    // Here the failure text comes from the parsed body's own message field.
                    message.value = entityResponse.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed English text when the response carries no error message,
                // so message is never set to null on error.
                message.value = response.errorMessage
                        ?: "Failed verification owner email"
            }
        }
    }

    fun sendVerificationEmail(emailEntity: EmailEntity) {
        val disposable = EmailOwnerDataSource().sendEmailOwner(verificationEmailApiResponse, emailEntity)
        this.disposables.add(disposable)
    }
}

/*
 * Looks up an account for password recovery. The typed identifier is sorted into a phone number or
 * an email on userIdentifierModel and posted with userType, and the reply arrives in
 * userIdentifierApiResponse. handleUserIdentifierResponse routes that reply by status. On success,
 * the parsed ForgotPasswordIdentifierResponse fills the error message, the contact, the validity
 * flag and the verification targets on that same model.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.CustomerContactEntity
import com.weldelin.dabang.entities.VerificationMethodEntity
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.dabang.networks.responses.ForgotPasswordIdentifierResponse
import org.json.JSONObject

class RequestForgotPasswordViewModel : MamiViewModel() {
    var userType = UserType.OWNER
    /**
     * Set from the server message on each successful reply, whether the identifier was accepted or
     * not.
     */
    var userIdentifierError: String? = null
    var userIdentifier = ""
    val userIdentifierApiResponse = mutableLiveDataOf<ApiResponse>()
    val isValidUserIdentifier = mutableLiveDataOf<Boolean>()
    val customerContact = mutableLiveDataOf<CustomerContactEntity>()
    /**
     * The request reads the identifier from this model, and the reply writes the verification
     * targets back into it.
     */
    val userIdentifierModel = UserIdentifierModel()

    @VisibleForTesting
    fun getUserIdentifierResponse(response: ApiResponse): ForgotPasswordIdentifierResponse {
        val baseResponse = response.baseResponse
        val data = response.data

        // A non-blank, already decoded dataResponse wins; otherwise baseResponse.data is decoded
        // here.
        val dataResponse: String = if (baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank())
                response.dataResponse
            else
                ApiResponse.decodeDataResponse(baseResponse.data)
        } else ""

        val dataResponseJSON = JSONObject(dataResponse)
        // The request URL path, or null when absent, is handed to fromJson together with the JSON.
        val path = data?.first?.url?.path

        return GSONManager.fromJson(dataResponseJSON, ForgotPasswordIdentifierResponse::class.java, path)
    }

    @VisibleForTesting
    fun handleSuccessUserIdentifierResponse(response: ApiResponse) {
        val responseObject = getUserIdentifierResponse(response)

        userIdentifierError = responseObject.message
        customerContact.value = responseObject.contact
        // True only when isStatus is exactly true and data has at least one entry; a null status
        // or null data gives false.
        isValidUserIdentifier.value =
            responseObject.isStatus == true && responseObject.data?.isNotEmpty() == true
        // Keys matching the SMS, WhatsApp or email code fill that field and other keys are
        // ignored, so fields absent from the reply keep their earlier values.
        responseObject.data?.forEach {
            when (it.key) {
                VerificationMethod.SMS.code -> userIdentifierModel.phoneNumber = it.value
                VerificationMethod.WHATS_APP.code -> userIdentifierModel.whatsAppNumber = it.value
                VerificationMethod.EMAIL.code -> userIdentifierModel.email = it.value
            }
        }
    }

    fun handleUserIdentifierResponse(response: ApiResponse) {
        when (response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessUserIdentifierResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // On error only the shared message LiveData changes, and the parsed fields keep
                // their old values.
                message.value = response.errorMessage
            }
        }
    }

    fun postUserIdentifier() {
        // This runs first so the posted model reflects the current userIdentifier.
        setUserIdentifierModel()

        AuthDataSource(ApiMethod.POST).postForgotPasswordIdentifier(
            userIdentifierApiResponse,
            userType,
            userIdentifierModel
        )
    }

    @VisibleForTesting
    fun setUserIdentifierModel() {
        val isPhoneNumber = userIdentifier.isNumberOnly()

        // The other field is nulled so only one identifier is sent, while whatsAppNumber is left
        // untouched.
        if (isPhoneNumber) {
            userIdentifierModel.phoneNumber = userIdentifier
            userIdentifierModel.email = null
        } else {
            userIdentifierModel.email = userIdentifier
            userIdentifierModel.phoneNumber = null
        }
    }
}

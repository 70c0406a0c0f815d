/*
 * Requests a one-time password through a chosen verification method and publishes the parsed
 * reply. postRequestOtp first writes the method and destination into the shared otpModel, then
 * starts a POST request through AuthDataSource that reports its states into requestOtpApiLiveData,
 * exposed as requestOtpApiResponse. handleRequestOtpResponse maps each of those states: loading
 * toggles the base loading indicator, errors go to message, and success is parsed into a
 * RequestOtpResponse published on requestOtpResponse.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.dabang.networks.responses.RequestOtpResponse
import org.json.JSONObject

class BaseVerificationMethodViewModel : MamiViewModel() {

    companion object {
        const val SMS_METHOD_KEY = 0
        const val WA_METHOD_KEY = 1
    }

    private val requestOtpApiLiveData = mutableLiveDataOf<ApiResponse>()
    private val requestOtpLiveData = mutableLiveDataOf<RequestOtpResponse>()
    /**
     * Reused across requests; each postRequestOtp call overwrites only destination and via, so any
     * other fields keep earlier values.
     */
    var otpModel: OtpModel = OtpModel()
    var userIdentifierModel: UserIdentifierModel? = null
    var userAuthModel: UserAuthModel? = null
    var verificationPurpose: VerificationPurpose =
        VerificationPurpose.OWNER_VERIFICATION
    var userType: UserType = UserType.OWNER
    var verificationMethod: VerificationMethod = VerificationMethod.SMS

     /**
      * Both getters return the backing MutableLiveData itself, so observers can also write to it.
      */
     val requestOtpApiResponse: MutableLiveData<ApiResponse>
        get() = requestOtpApiLiveData

    val requestOtpResponse: MutableLiveData<RequestOtpResponse>
        get() = requestOtpLiveData

    /**
     * The loading indicator is shown on LOADING and hidden on both SUCCESS and ERROR; on error
     * only the server's errorMessage is surfaced through message.
     */
    fun handleRequestOtpResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessRequestOtpResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessRequestOtpResponse(apiResponse: ApiResponse) {
        val requestOtpResponse = getRequestOtpResponse(apiResponse)
        requestOtpLiveData.value = requestOtpResponse
    }

    /**
     * The otpModel must be updated before the request starts, because the same instance is handed
     * to requestOtp.
     */
    fun postRequestOtp(via: VerificationMethod, destination: String?) {
        setVerificationMethodValue(via, destination)

        // Adding the subscription to the base view model's disposables ties the request to that
        // shared container instead of leaving it untracked.
        disposables.add(
            AuthDataSource(ApiMethod.POST).requestOtp(
                requestOtpApiLiveData,
                otpModel
            )
        )
    }

    @VisibleForTesting
    fun setVerificationMethodValue(via: VerificationMethod, destination: String?) {
        this.verificationMethod = via
        // A null destination is stored as is, with no validation here.
        this.otpModel.destination = destination
        // The request body carries the method's code, while verificationMethod keeps the enum for
        // callers.
        this.otpModel.via = via.code
    }

    @VisibleForTesting
    fun getRequestOtpResponse(apiResponse: ApiResponse): RequestOtpResponse {
        // Prefers the already decoded dataResponse when it is not blank and otherwise decodes
        // baseResponse.data; if baseResponse or its data is null, rawData is an empty string.
        val rawData = if (apiResponse.baseResponse?.data != null && apiResponse.baseResponse != null) {
            if (apiResponse.dataResponse.isNullOrBlank().not()) apiResponse.dataResponse else ApiResponse.decodeDataResponse(
                apiResponse.baseResponse!!.data!!
            )
        } else ""

        val dataResponse = JSONObject(rawData)
        // Path of the request URL from the first element of data, or null when data or its url is
        // missing; it is passed to fromJson alongside the JSON.
        val apiEndpoint = apiResponse.data?.first?.url?.getPath()

        return GSONManager.fromJson(
            dataResponse,
            RequestOtpResponse::class.java,
            apiEndpoint
        )
    }
}

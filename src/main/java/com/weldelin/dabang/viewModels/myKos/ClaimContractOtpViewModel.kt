/*
 * Handles the OTP entry step of a contract claim. processIntent reads the delivery method and the
 * claim JSON from the intent. postRequestOtp resends a code through that method, and postSubmitOtp
 * sends the claim code, the tenant phone and the typed OTP to the claim endpoint. Claim results
 * come in claimApiResponse (v3 ApiResponse) and OTP results in requestOtpApiResponse (the older,
 * fully qualified type). Each has its own handler that maps status to loading, messages and a
 * success flag.
 */
package com.weldelin.dabang.viewModels.myKos

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.myKos.models.RequestCheckClaimModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.dabang.networks.responses.RequestOtpResponse
import org.json.JSONObject

class ClaimContractOtpViewModel : MamiViewModel() {

    companion object {
        const val FOR_CLAIM_CONTRACT = "claim_contract"
    }

    /**
     * Holds the last code passed to postSubmitOtp.
     */
    var otp = ""

    val claim = mutableLiveDataOf<CheckClaimResponse>()
    val claimApiResponse = mutableLiveDataOf<ApiResponse>()
    val isSuccessClaim = mutableLiveDataOf<Boolean>()

    var verificationMethod: Int = VerificationMethod.SMS.code
    /**
     * This is the older ApiResponse type, the one that AuthDataSource.requestOtp is handed.
     */
    val requestOtpApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val isSuccessRequestOtp = mutableLiveDataOf<Boolean>()

    @VisibleForTesting
    fun getCheckClaimErrorResponse(response: ApiResponse): CheckClaimResponse? {
        // Reads an error body as a CheckClaimResponse; a null body is parsed as an empty string,
        // and any parse failure yields null so the caller falls back to the generic error message.
        return try {
            GSONManager.fromJson(response.dataResponse ?: "", CheckClaimResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @VisibleForTesting
    fun getCheckClaimResponse(response: ApiResponse): CheckClaimResponse {
        // Parses the first component of the second element of data; the !! throws if data or that
        // element is null.
        return GSONManager.fromJson(response.data?.second?.component1()!!, CheckClaimResponse::class.java)
    }

    val maskedPhoneNumber: String
        get() = claim.value?.tenant?.maskedPhone() ?: ""

    @VisibleForTesting
    fun getRequestOtpResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): RequestOtpResponse {
        // Prefers a non-blank dataResponse, otherwise decodes the base data; the text is empty
        // when there is no base data.
        val encodedData = if (response.baseResponse?.data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() }
                ?: com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(response.baseResponse!!.data)
        } else {
            ""
        }

        return GSONManager.fromJson(JSONObject(encodedData), RequestOtpResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleCheckClaimResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(isShow = false)
                handleSuccessCheckClaimResponse(response)
            }
            else -> {
                showLoading(isShow = false)
                // A non-blank error field in the body wins: only it is toasted, and the method
                // returns early; otherwise the response's error message goes to both message and
                // toastCVMessage.
                getCheckClaimErrorResponse(response)?.error.takeIf { it.isNullOrBlank().not() }?.let {
                    toastCVMessage.value = it
                    return
                }
                message.value = response.error?.message
                toastCVMessage.value = response.error?.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessCheckClaimResponse(response: ApiResponse) {
        isSuccessClaim.value = getCheckClaimResponse(response).isClaimed
    }

    fun handleRequestOtpResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(isShow = true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(isShow = false)
                handleSuccessRequestOtpResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessRequestOtpResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        val requestOtpResponse = getRequestOtpResponse(response)
        // No message is posted when isStatus is not true, unlike the handler on the method screen.
        isSuccessRequestOtp.value = requestOtpResponse.isStatus
    }

    fun postRequestOtp() {
        // Resends with the method read from the intent in processIntent.
        sendRequestOtpApi(
            OtpModel(
                FOR_CLAIM_CONTRACT,
                verificationMethod,
                claim.value?.tenant?.phoneNumber.orEmpty()
            )
        )
    }

    fun postSubmitOtp(otpCode: String) {
        // Stored before sending; code and phone are null when claim did not parse.
        otp = otpCode
        sendClaimApi(
            request = RequestCheckClaimModel(
                code = claim.value?.code,
                phoneNumber = claim.value?.tenant?.phoneNumber,
                otp = otpCode
            )
        )
    }

    fun processIntent(intent: Intent) {
        // Bundle.getInt returns 0 for a missing key, so the SMS default applies only when extras
        // is null.
        verificationMethod = intent.extras?.getInt("extra_code") ?: VerificationMethod.SMS.code
        // Set through value rather than postValue, so this must run on the main thread; bad JSON
        // leaves claim null.
        claim.value = try {
            GSONManager.fromJson(intent.extras?.getString("extra_data").orEmpty(), CheckClaimResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @VisibleForTesting
    fun sendClaimApi(request: RequestCheckClaimModel) {
        // The returned subscription is kept in disposables, the base class's holder, so it can be
        // disposed along with the view model's other subscriptions.
        disposables.add(
            MyKosV3DataSource(method = ApiMethod.POST)
                .claimContract(
                    request = GSONManager.toJson(request),
                    liveData = claimApiResponse
                )
        )
    }

    @VisibleForTesting
    fun sendRequestOtpApi(request: OtpModel) {
        AuthDataSource(method = ApiMethod.POST)
            .requestOtp(liveData = requestOtpApiResponse, model = request)
    }

}

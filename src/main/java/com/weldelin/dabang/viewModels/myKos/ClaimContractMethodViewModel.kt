/*
 * Drives the choice of OTP delivery method for a contract claim. processIntent has to run first:
 * it takes the claim JSON, parses it into claim, and then reads remote config to set which methods
 * are offered. postRequestOtp records the chosen method and sends a request built from the
 * tenant's phone. Results arrive in requestOtpApiResponse, and handleRequestOtpResponse maps each
 * status to loading, an error message or isSuccessRequestOtp.
 */
package com.weldelin.dabang.viewModels.myKos

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.AuthDataSource
import com.weldelin.dabang.networks.responses.RequestOtpResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldelin.dabang.entities.VerificationMethodEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ClaimContractMethodViewModel : MamiViewModel() {

    companion object {
        /**
         * Purpose tag passed as the first OtpModel argument of each OTP request sent from here.
         */
        const val FOR_CLAIM_CONTRACT = "claim_contract"
    }

    /**
     * Once processIntent has run, this holds the string that was actually parsed, whether it was
     * preset or came from the intent.
     */
    var json: String? = null
    val claim = mutableLiveDataOf<CheckClaimResponse>()
    val requestOtpApiResponse = mutableLiveDataOf<ApiResponse>()
    val isSuccessRequestOtp = mutableLiveDataOf<Boolean>()

    var verificationMethod: Int = VerificationMethod.SMS.code
    var isShownSmsMethod = true
        private set
    var isShownWAMethod = true
        private set

    val maskedPhoneNumber: String
        get() = claim.value?.tenant?.maskedPhone() ?: ""

    @VisibleForTesting
    fun getRequestOtpResponse(response: ApiResponse): RequestOtpResponse {
        // The body is dataResponse when that is non-blank, otherwise it is decoded from the base
        // data; with no base data the text is empty.
        val encodedData = if (response.baseResponse?.data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse!!.data)
        } else {
            ""
        }

        return GSONManager.fromJson(JSONObject(encodedData), RequestOtpResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleRequestOtpResponse(response: ApiResponse) {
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
    fun handleSuccessRequestOtpResponse(response: ApiResponse) {
        val requestOtpResponse = getRequestOtpResponse(response)
        isSuccessRequestOtp.value = requestOtpResponse.isStatus
        // isStatus is nullable, so both false and null post the meta message.
        if (requestOtpResponse.isStatus != true) {
            message.postValue(requestOtpResponse.meta.message)
        }
    }

    fun postRequestOtp(method: Int) {
        // Stored before sending, so the chosen method can still be read after the request.
        verificationMethod = method
        sendRequestOtpApi(
            OtpModel(
                FOR_CLAIM_CONTRACT,
                method,
                claim.value?.tenant?.phoneNumber.orEmpty()
            )
        )
    }

    /**
     * Runs on the default dispatcher, which is why claim uses postValue; the returned Job lets a
     * caller wait until the method flags are set too.
     */
    fun processIntent(intent: Intent): Job = viewModelScope.safeLaunch(CoroutineHelper.defaultDispatcher) {
        // A preset json takes the place of the intent data
        val claimJson = if (json.isNullOrBlank()) intent.getStringExtra("extra_data") else json
        // Kept for the OTP screen, which the method screen opens with it.
        json = claimJson

        claim.postValue(
            try {
                GSONManager.fromJson(claimJson.orEmpty(), CheckClaimResponse::class.java)
            } catch (e: Exception) {
                // Bad JSON posts null instead of failing the coroutine; a missing string is parsed
                // as an empty one.
                null
            }
        )

        retrieveShownOtpMethods()
    }

    @VisibleForTesting
    suspend fun retrieveShownOtpMethods() = withContext(CoroutineHelper.ioDispatcher) {
        var shownOtpMethods: ArrayList<VerificationMethodEntity>? = null
        try {
            // Any read or parse failure is swallowed and leaves the list null, which shows both
            // methods; a parsed empty list hides both.
            val shownOtpMethodsJson = RemoteConfig.getString("shown_otp_methods")
            val listType = object : TypeToken<ArrayList<VerificationMethodEntity?>?>() {}.type
            shownOtpMethods = Gson().fromJson(shownOtpMethodsJson, listType)
        } catch (e: Exception) {
        }

        // A method is shown when the config is missing or lists its key
        isShownSmsMethod = shownOtpMethods == null || shownOtpMethods.any { it.key == 0 }
        // Key 0 sets isShownSmsMethod and key 1 sets isShownWAMethod; for example, a list holding
        // only key 1 gives false and true.
        isShownWAMethod = shownOtpMethods == null || shownOtpMethods.any { it.key == 1 }
    }

    @VisibleForTesting
    fun sendRequestOtpApi(request: OtpModel) {
        // A new data source is built for each call, and it posts its states into
        // requestOtpApiResponse instead of returning them.
        AuthDataSource(method = ApiMethod.POST)
            .requestOtp(liveData = requestOtpApiResponse, model = request)
    }

}

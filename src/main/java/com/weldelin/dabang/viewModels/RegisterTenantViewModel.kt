/*
 * Drives tenant registration and the phone verification request. Each post method adds a
 * TenantAuthDataSource subscription to disposables, and that subscription writes ApiResponse
 * states into an ApiResponse LiveData. The handle methods take those states, toggle loading, set
 * error text on message, and parse successful bodies into typed responses published on separate
 * LiveData. tenantAuthEntity is shared state: it is the default registration payload and the
 * source of the phone number for verification.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OtpVerificationEntity
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.RegisterTenantResponse
import com.weldelin.dabang.networks.remoteDataSource.TenantAuthDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class RegisterTenantViewModel : MamiViewModel() {
    /**
     * The data source writes raw LOADING/SUCCESS/ERROR states here; handleRegisterTenant
     * interprets states of this kind.
     */
    internal val registerTenantApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val registerTenantResponse = mutableLiveDataOf<RegisterTenantResponse>()
    internal val verificationRequestApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val successVerificationRequest = mutableLiveDataOf<Boolean>()
    internal val verificationMessage = mutableLiveDataOf<String>()

    fun getRegisterTenantApiResponse(): MutableLiveData<ApiResponse> = registerTenantApiResponse
    fun getRegisterTenantResponse(): MutableLiveData<RegisterTenantResponse> = registerTenantResponse
    fun getVerificationRequestApiResponse(): MutableLiveData<ApiResponse> = verificationRequestApiResponse
    fun isSuccessVerificationRequest(): MutableLiveData<Boolean> = successVerificationRequest
    fun getVerificationMessage(): MutableLiveData<String> = verificationMessage

    internal var fromPage: String? = null
    /**
     * Replaced as a whole by setTenantAuthEntity. postRegisterTenant sends it when given no
     * argument, and postVerificationRequest reads its phoneNumber.
     */
    internal var tenantAuthEntity: TenantAuthEntity = TenantAuthEntity()
    /**
     * One instance is reused for every verification request; only phoneNumber is overwritten
     * before each send.
     */
    internal val otpVerificationEntity: OtpVerificationEntity = OtpVerificationEntity()

    fun getFromPage() = fromPage
    fun setFromPage(fromPage: String?) {
        this.fromPage = fromPage
    }
    fun getTenantAuthEntity() = tenantAuthEntity
    fun setTenantAuthEntity(tenantAuthEntity: TenantAuthEntity) {
        this.tenantAuthEntity = tenantAuthEntity
    }

    /**
     * A null intent leaves fromPage unchanged, while an intent without the extra sets it to null.
     */
    fun processIntent(intent: Intent?) {
        intent?.run {
            this@RegisterTenantViewModel.fromPage = getStringExtra("extra_from_page")
        }
    }

    fun postRegisterTenant(entity: TenantAuthEntity? = null) {
        // An explicit entity is sent once without replacing the stored tenantAuthEntity.
        val tenantAuthEntity = entity ?: this.tenantAuthEntity
        disposables.add(TenantAuthDataSource(ApiMethod.POST).postRegisterTenant(registerTenantApiResponse, tenantAuthEntity))
    }

    fun handleRegisterTenant(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleSuccessRegisterTenant(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            else -> {
            }
        }
    }

    fun handleSuccessRegisterTenant(response: ApiResponse) {
        showLoading(false)
        val registerTenantResponse = getRegisterTenantResponse(response)

        // A failed registration whose messages carry a non-blank verificationCode gets no generic
        // error. A failure without one sets the default error text.
        if (!registerTenantResponse.isStatus) {
            if (registerTenantResponse.messages?.verificationCode.isNullOrBlank()) {
                message.value = response.getDefaultErrorResponse()
            }
        }

        // Published on success and failure alike, so observers must check isStatus themselves.
        this@RegisterTenantViewModel.registerTenantResponse.value = registerTenantResponse
    }

    fun postVerificationRequest() {
        // Copied at call time, so tenantAuthEntity must already hold the phone number before this
        // is called.
        otpVerificationEntity.phoneNumber = tenantAuthEntity.phoneNumber
        disposables.add(
            TenantAuthDataSource(ApiMethod.POST)
                .postTenantVerificationRequest(verificationRequestApiResponse, otpVerificationEntity)
        )
    }

    fun handleVerificationRequest(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleSuccessVerificationRequest(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            else -> {
            }
        }
    }

    fun handleSuccessVerificationRequest(response: ApiResponse) {
        showLoading(false)
        val verificationResponse = getVerificationResponse(response)

        // A failure sets both the generic error and the server's meta message, each on its own
        // LiveData.
        if (!verificationResponse.isStatus) {
            message.value = response.getDefaultErrorResponse()
            verificationMessage.value = verificationResponse.meta.message
        }

        // Set after the messages, so observers of this flag see the failure text already in place.
        this@RegisterTenantViewModel.successVerificationRequest.value = verificationResponse.isStatus
    }

    /**
     * Text source order: no baseResponse or null base data gives an empty string. Otherwise a
     * non-blank dataResponse is used as is, and only a blank one falls back to decoding baseData.
     * An empty string makes JSONObject throw JSONException to the caller.
     */
    fun getRegisterTenantResponse(response: ApiResponse): RegisterTenantResponse {
        val data = response.baseResponse?.let {
            val baseData = it.data
            if (baseData == null) ""
            else {
                val dataResponse = response.dataResponse
                if (dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(baseData)
                } else {
                    dataResponse
                }
            }
        } ?: run { "" }

        val jsonObject = JSONObject(data)
        // Taken from the url path of the first element of response.data; it is null if any link in
        // that chain is null.
        val resourcePath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, RegisterTenantResponse::class.java, resourcePath)
    }

    /**
     * Resolves the body text the same way as getRegisterTenantResponse, but maps it to
     * StatusResponse for the verification flow.
     */
    fun getVerificationResponse(response: ApiResponse): StatusResponse {
        val data = response.baseResponse?.let {
            val baseData = it.data
            if (baseData == null) ""
            else {
                val dataResponse = response.dataResponse
                if (dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(baseData)
                } else {
                    dataResponse
                }
            }
        } ?: run { "" }

        val jsonObject = JSONObject(data)
        val resourcePath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, StatusResponse::class.java, resourcePath)
    }

}

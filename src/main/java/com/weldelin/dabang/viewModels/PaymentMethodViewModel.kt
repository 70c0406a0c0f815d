/*
 * Backs a payment screen. It reads the package id and two flags from the launching Intent, starts
 * requests for the bank list, the Midtrans Snap token and finish, the owner profile and a package
 * request, and each request writes its state into an ApiResponse LiveData. The matching handle
 * method takes that ApiResponse, toggles the loading indicator and, on success, parses the payload
 * into a typed response that is published only when its status is true. The Gold Plus invoice flag
 * decides which token and finish endpoints are called. processIntent has to run before
 * getListBank, postMidtransSnapToken and postRequestPackage, because they read the values it sets.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.MidtransSnapFinishEntity
import com.weldelin.dabang.entities.OwnerRequestEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.BankAccountsResponse
import com.weldelin.dabang.network.responses.MidtransResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.OwnerRequestPackageResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.PaymentMethodDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

/**
 * disposables, message and showLoading are used here without being declared in this class, so they
 * come from MamiViewModel; every request's subscription is added to disposables.
 */
class PaymentMethodViewModel : MamiViewModel() {

    /**
     * Each request has two LiveData: one with the raw ApiResponse (loading, success or error) and
     * one with the parsed response, which is set only when that response reports a true status.
     */
    val listBankApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val listBankResponse: MutableLiveData<BankAccountsResponse> = mutableLiveDataOf()
    var bankId: Int? = null
    var packageId: MutableLiveData<String> = mutableLiveDataOf()
    val midtransSnapTokenApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val midtransSnapTokenResponse: MutableLiveData<MidtransResponse> = mutableLiveDataOf()
    val midtransSnapFinishApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val midtransSnapFinishResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()
    val requestPackageApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val requestPackageResponse: MutableLiveData<OwnerRequestPackageResponse> = mutableLiveDataOf()
    val profileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var profileResponse: MutableLiveData<OwnerProfileResponse> = mutableLiveDataOf()
    var isNeedManualTransfer: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isFromGoldPlusInvoice: MutableLiveData<Boolean> = mutableLiveDataOf()

    companion object {
        const val EXTRA_PACKAGE_ID: String = "extra_package_id"
        const val EXTRA_IS_NEED_MANUAL_TRANSFER: String = "extra_is_need_manual_transfer"
        const val RESET_BANK_ID = 0
        const val DEFAULT_MANUAL_TRANSFER = false
        const val PAYMENT_METHOD_REQUEST_CODE = 249
        const val PAYMENT_METHOD_RESULT_CODE = 250
        const val KEY_GOLD_PLUS_INVOICE = "key_gold_plus_invoice"
        const val EXTRA_IS_FROM = "extra_is_from"
        const val KEY_DETAIL_PREMIUM_PACKAGE = "key_detail_premium_package"
    }

    /**
     * A null intent sets all three values to null. A missing manual-transfer extra gives false.
     * isFromGoldPlusInvoice is null when the extra is absent, and true only when it matches
     * KEY_GOLD_PLUS_INVOICE ignoring case, so "KEY_GOLD_PLUS_INVOICE" also gives true.
     */
    fun processIntent(intent: Intent?) {
        packageId.value = intent?.getStringExtra(EXTRA_PACKAGE_ID)
        isNeedManualTransfer.value = intent?.getBooleanExtra(EXTRA_IS_NEED_MANUAL_TRANSFER, DEFAULT_MANUAL_TRANSFER)
        isFromGoldPlusInvoice.value = intent?.getStringExtra(EXTRA_IS_FROM)?.equals(KEY_GOLD_PLUS_INVOICE, true)
    }

    fun getListBank() {
        // The bank list is fetched only for manual transfer; a false or null flag sends no request
        // and leaves listBankApiResponse unchanged.
        if (isNeedManualTransfer.value == true)
            disposables.add(
                PaymentMethodDataSource().getListBank(listBankApiResponse)
            )
    }

    /**
     * Maps an ApiResponse, such as one posted into listBankApiResponse, to the loading indicator,
     * a parsed result or an error message; other statuses are ignored.
     */
    fun handleListBankApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed get list bank"
            }

            else -> Unit
        }
    }

    /**
     * Hides loading, parses the bank payload and publishes it when its status is true; otherwise
     * it shows the server's meta message, which may be null.
     */
    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val bankResponse = getBankAccountsResponse(apiResponse)
        if (bankResponse.isStatus)
            listBankResponse.value = bankResponse
        else
            message.value = bankResponse.meta?.message
    }

    fun postMidtransSnapToken() {
        // Without a package id no request is sent and the user sees "Package id not found".
        packageId.value?.let { pkg ->
            if (isFromGoldPlusInvoice.value == true) {
                disposables.add(
                    PaymentMethodDataSource(ApiMethod.POST).postMidtransGoldPlusToken(midtransSnapTokenApiResponse, pkg)
                )
            } else {
                disposables.add(
                    PaymentMethodDataSource(ApiMethod.POST).postMidtransSnapToken(midtransSnapTokenApiResponse, pkg)
                )
            }
        } ?: run {
            message.value = "Package id not found"
        }
    }

    /**
     * Same status handling as the bank list, with the token result going to
     * midtransSnapTokenResponse.
     */
    fun handleMidtransSnapTokenApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onMidtransSnapTokenSuccess(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed post midtrans snap Token"
            }

            else -> Unit
        }
    }

    private fun onMidtransSnapTokenSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val response = getMidtransSnapTokenResponse(apiResponse)
        if (response.isStatus)
            response.let { midtransSnapTokenResponse.value = it }
        else
            message.value = response.meta?.message
    }

    /**
     * Unlike the token request, this does not check the package id; the finish entity is sent as
     * given, to the Gold Plus or the regular endpoint according to the same flag.
     */
    fun postMidtransSnapFinish(midtransSnapFinishEntity: MidtransSnapFinishEntity) {
        if (isFromGoldPlusInvoice.value == true) {
            disposables.add(
                PaymentMethodDataSource(ApiMethod.POST).postMidtransGoldPlusFinish(
                    midtransSnapFinishApiResponse,
                    midtransSnapFinishEntity
                )
            )
        } else {
            disposables.add(
                PaymentMethodDataSource(ApiMethod.POST).postMidtransSnapFinish(
                    midtransSnapFinishApiResponse,
                    midtransSnapFinishEntity
                )
            )
        }
    }

    /**
     * Same status handling, with the finish result going to midtransSnapFinishResponse.
     */
    fun handleMidtransSnapFinishApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onMidtransSnapFinishSuccess(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed post midtrans snap finish"
            }

            else -> Unit
        }
    }

    private fun onMidtransSnapFinishSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val response = getMidtransSnapFinishResponse(apiResponse)
        if (response.isStatus)
            midtransSnapFinishResponse.value = response
        else
            message.value = response.meta?.message
    }

    /**
     * The loaded profile fills profileResponse, which buildOwnerRequestEntity reads for the
     * membership flags.
     */
    fun loadOwnerProfile() {
        disposables.add(DashboardOwnerDataSource().loadOwnerProfile(profileApiResponse))
    }

    /**
     * Same status handling, with the parsed profile stored in profileResponse.
     */
    fun handleOwnerProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onOwnerProfileSuccess(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load owner profile"
            }

            else -> Unit
        }
    }

    private fun onOwnerProfileSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        // This local profileResponse hides the property, so the next lines use
        // this.profileResponse to write the LiveData.
        val profileResponse = getOwnerProfileResponse(apiResponse)
        if (profileResponse.isStatus)
            this.profileResponse.value = profileResponse
        else
            message.value = profileResponse.meta?.message
    }

    /**
     * The package id string is parsed to an Int: "12" gives 12, while "abc" or a null id gives 0.
     * isUpgrade is true when the membership has not expired, and isCancel copies
     * isStatusConfirmationPayment. If the profile or its membership is null, neither field is set
     * here.
     */
    private fun buildOwnerRequestEntity(): OwnerRequestEntity {
        return OwnerRequestEntity(premiumPackageId = packageId.value?.toIntOrNull() ?: 0).apply {
            profileResponse.value?.membership?.let {
                isUpgrade = !it.isExpired
                isCancel = it.isStatusConfirmationPayment
            }
        }
    }

    /**
     * The entity is built at call time, so it reflects whatever profile has been loaded by then.
     */
    fun postRequestPackage() {
        disposables.add(
            PaymentMethodDataSource(ApiMethod.POST).postRequestPackage(
                requestPackageApiResponse, buildOwnerRequestEntity()
            )
        )
    }

    /**
     * Same status handling, with the request result going to requestPackageResponse.
     */
    fun handleRequestPackageApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.SUCCESS -> onRequestPackageSuccess(response)

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed post Request Package"
            }

            else -> Unit
        }
    }

    private fun onRequestPackageSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val response = getOwnerRequestPackageResponse(apiResponse)
        if (response.isStatus)
            requestPackageResponse.value = response
        else
            message.value = response.meta?.message
    }

    /**
     * Chooses the JSON source. A null baseResponse.data gives an empty string. A non-blank
     * dataResponse is used as is, and otherwise baseResponse.data is decoded; the non-null
     * assertion relies on the first branch having ruled out null. The request URL path from the
     * first element of response.data is passed to GSONManager along with the JSON.
     */
    fun getBankAccountsResponse(response: ApiResponse): BankAccountsResponse {
        val data = when {
            response.baseResponse?.data == null -> {
                ""
            }

            response.dataResponse.isNullOrBlank() -> {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

            else -> {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(JSONObject(data), BankAccountsResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Same payload selection as getBankAccountsResponse, parsed into MidtransResponse for the Snap
     * token.
     */
    fun getMidtransSnapTokenResponse(response: ApiResponse): MidtransResponse {
        val data = when {
            response.baseResponse?.data == null -> {
                ""
            }

            response.dataResponse.isNullOrBlank() -> {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

            else -> {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(JSONObject(data), MidtransResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Same payload selection, parsed into StatusResponse, whose status and meta message drive the
     * finish handling.
     */
    fun getMidtransSnapFinishResponse(response: ApiResponse): StatusResponse {
        val data = when {
            response.baseResponse?.data == null -> {
                ""
            }

            response.dataResponse.isNullOrBlank() -> {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

            else -> {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(JSONObject(data), StatusResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Same payload selection, parsed into OwnerProfileResponse, whose membership later feeds
     * buildOwnerRequestEntity.
     */
    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileResponse {
        val data = when {
            response.baseResponse?.data == null -> {
                ""
            }

            response.dataResponse.isNullOrBlank() -> {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

            else -> {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(JSONObject(data), OwnerProfileResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Same payload selection, parsed into OwnerRequestPackageResponse for the package request
     * result.
     */
    fun getOwnerRequestPackageResponse(response: ApiResponse): OwnerRequestPackageResponse {
        val data = when {
            response.baseResponse?.data == null -> {
                ""
            }

            response.dataResponse.isNullOrBlank() -> {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

            else -> {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(JSONObject(data), OwnerRequestPackageResponse::class.java, response.data?.first?.url?.path)
    }
}

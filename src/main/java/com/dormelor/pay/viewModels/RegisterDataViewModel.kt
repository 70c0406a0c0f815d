/*
 * Drives an owner registration screen. processIntent fills ownerDataModel and the flow flags from
 * intent extras, and form fields with their error flags sit as plain properties. Three requests
 * (bank list, registration and final kost submit) publish ApiResponse values into LiveData. Each
 * handle method branches on status, toggles isLoading, and on success decodes the payload through
 * a matching parser into typed LiveData or a message. doSaveOwnerData snapshots the post params so
 * that isNeedSendData can later tell whether the form changed.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.R
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.models.EmptyModel
import com.dormelor.pay.models.OwnerDataModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.BillingDataSource
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.networks.responses.BankListResponse
import com.dormelor.pay.networks.responses.createkost.SubmitKostResponse
import org.json.JSONObject

class RegisterDataViewModel : MamiViewModel() {
    /**
     * Written only by handleSubmitFinalKost and copied from the parsed response's status flag.
     */
    var isSuccessSubmitDraftKost = mutableLiveDataOf<Boolean>()
    var errorMessageSubmitDraftKost = mutableLiveDataOf<String>()
    var inputName: String = ""
    var isErrorInputName: Boolean = false
    var inputBankAccountNumber: String = ""
    var isErrorInputBankAccountNumber: Boolean = false
    var inputBankAccountName: String = ""
    var isErrorInputBankAccountName: Boolean = false
    /**
     * This flag and the four fields after it keep their defaults unless processIntent finds the
     * matching extra.
     */
    var isAfterCreateKost: Boolean = false
    var isAutoActivateBooking: Boolean = false
    /**
     * Stays null unless extra_property_id is present, so a missing id is distinct from 0.
     */
    var propertyId: Int? = null
    /**
     * Becomes the path argument of submitFinalKost; it is 0 when no extra_room_id was passed.
     */
    var roomId: Int = 0
    var redirectionSource: String = RedirectionSourceRegiterMamipayEnum.NORMAL_FLOW.value
    val ownerDataModel = OwnerDataModel()
    var balanceViewModel = BalanceViewModel()

    val activationBookingViewModel = PropertyAutoBbkListViewModel()

    val bankListApiResponse = mutableLiveDataOf<ApiResponse>()
    val registerBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerSubmitFinalKostApiResponse = mutableLiveDataOf<ApiResponse>()

    val bankListResponse = mutableLiveDataOf<BankListResponse>()
    val authResponse = mutableLiveDataOf<AuthResponse>()

    /**
     * Holds the post params captured by doSaveOwnerData, which isNeedSendData compares against.
     */
    var savedOwnerDataModel: String = ""
    var isNeedCheckBankName: Boolean = true

    fun doSaveOwnerData() {
        this.savedOwnerDataModel = this.ownerDataModel.asPostParams()
    }

    /**
     * Returns the key of the first bank whose name matches exactly, so the earliest of any
     * duplicate names wins. It is null when the list has not loaded or no name matches.
     */
    fun getKeyOfBank(bankName: String): String? {
        return bankListResponse.value?.data?.firstOrNull {
            it.bankName == bankName
        }?.key
    }

    /**
     * On success with a false status flag, the server's meta message is shown instead of the list.
     * A payload that fails to parse only clears isLoading.
     */
    fun handleBankListResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                getBankListResponse(response)?.let {
                    if (it.status) {
                        bankListResponse.value = it
                    } else {
                        message.value = it.meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = ApplicationProvider.context.getString(R.string.msg_failed_get_list_bank)
            }
        }
    }

    /**
     * On success the parsed value is assigned even when it is null. On error the server's
     * errorMessage takes precedence over the string resource.
     */
    fun handleRegisterMamiPayResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                authResponse.value = getAuthResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
                    ?: ApplicationProvider.context.getString(R.string.msg_failed_register_mamipay)
            }
        }
    }

    /**
     * Uses substring containment rather than equality: it returns false whenever the current
     * params appear anywhere inside the saved snapshot.
     */
    fun isNeedSendData() = savedOwnerDataModel.contains(ownerDataModel.asPostParams()).not()

    /**
     * The result lands in bankListApiResponse, which is the input that handleBankListResponse
     * reads.
     */
    fun loadBankNames() {
        disposables.add(
            BillingDataSource().getBankNames(bankListApiResponse)
        )
    }

    /**
     * Each field changes only when its extra exists, so values set earlier survive a second call
     * that lacks that extra.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_user_id")) {
            with(ownerDataModel) {
                userId = intent.getIntExtra("extra_user_id", 0)
            }
        }
        if (intent.hasExtra("extra_is_after_create_kost")) {
            isAfterCreateKost = intent.getBooleanExtra("extra_is_after_create_kost", false)
        }
        if (intent.hasExtra("extra_property_id")) {
            propertyId = intent.getIntExtra("extra_property_id", 0)
        }
        if (intent.hasExtra("extra_room_id")) {
            roomId = intent.getIntExtra("extra_room_id", 0)
        }
        if (intent.hasExtra("extra_is_auto_activate_booking")) {
            isAutoActivateBooking = intent.getBooleanExtra("extra_is_auto_activate_booking", false)
        }
        if (intent.hasExtra("extra_redirection_source")) {
            // A null string extra falls back to NORMAL_FLOW instead of clearing the source.
            redirectionSource = intent.getStringExtra("extra_redirection_source")
                ?: RedirectionSourceRegiterMamipayEnum.NORMAL_FLOW.value
        }
    }

    /**
     * Posts the current ownerDataModel params without snapshotting them; doSaveOwnerData must be
     * called separately.
     */
    fun sendRegisterMamiPay() {
        disposables.add(
            AuthDataSource(ApiMethod.POST).sendRegisterMamiPay(ownerDataModel.asPostParams(), registerBookingApiResponse)
        )
    }

    /**
     * Sends a PUT keyed by roomId with empty body params, for example "12" when roomId is 12. The
     * result lands in ownerSubmitFinalKostApiResponse.
     */
    fun submitFinalKost() {
        disposables.add(
            RemoteDataSource(ApiMethod.PUT).submitFinalKost(ownerSubmitFinalKostApiResponse,
                roomId.toString(), EmptyModel().toPostParams())
        )
    }

    /**
     * A null response is ignored. On success with a false status, the flag is set false, the meta
     * message is published and the method returns early. A payload that fails to parse only clears
     * isLoading.
     */
    fun handleSubmitFinalKost(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.LOADING -> {
                    isLoading.value = true
                }
                StatusApiResponse.SUCCESS -> {
                    isLoading.value = false
                    val submitFinalKostResponse = getSubmitFinalKostResponse(response)
                    submitFinalKostResponse?.let {
                        isSuccessSubmitDraftKost.value = it.status
                        if (!it.status) {
                            errorMessageSubmitDraftKost.value = it.meta?.message
                            return
                        }
                    }
                }
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    // Takes the message from response.error, unlike the registration handler,
                    // which reads errorMessage.
                    errorMessageSubmitDraftKost.value = response.error?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun getSubmitFinalKostResponse(response: ApiResponse): SubmitKostResponse? {
        // Uses the decoded dataResponse when it is already present, otherwise decodes
        // baseResponse.data; with no baseResponse data null is returned. The request path goes to
        // the parser with the JSON.
        val dataResponse = response.baseResponse?.data?.let { data ->
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(dataResponse),
            SubmitKostResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Uses the same decoding as the submit parser but targets AuthResponse. The JSONObject
     * constructor throws if the decoded text is not a JSON object.
     */
    @VisibleForTesting
    fun getAuthResponse(response: ApiResponse): AuthResponse? {
        val dataResponse = response.baseResponse?.data?.let { data ->
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(dataResponse),
            AuthResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Uses the same decoding path again for BankListResponse, and returns null when baseResponse
     * carries no data.
     */
    @VisibleForTesting
    fun getBankListResponse(response: ApiResponse): BankListResponse? {
        val dataResponse = response.baseResponse?.data?.let { data ->
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(dataResponse),
            BankListResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

/*
 * Runs the owner's flow for sending a unique code to a tenant: load the contract detail,
 * optionally change the tenant's phone, then send the code and record when it was sent. Each
 * request method passes one of the ApiResponse LiveData fields to OwnerSendUniqueCodeDataSource.
 * The matching handle method receives those responses, toggles loading, decodes the body through
 * an extract method, and publishes either the typed response or a message. processIntent must set
 * contractId before generateUniqueCode or sendUniqueCode runs. tenantId and phoneNumber come from
 * processIntentChangePhoneNumber or from a successful detail response. Send times are stored as
 * JSON in DormeLorSession.lastSentUniqueCodeFromOwner, and entries are matched by contract and
 * phone.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.models.OwnerSendCodeModel
import com.weldelin.dabang.feature.managecontract.models.TimeStampSendCodeModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerSendUniqueCodeDataSource
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class OwnerSendUniqueCodeViewModel : MamiViewModel() {

    @VisibleForTesting
    var detailContractResponse = mutableLiveDataOf<OwnerContractDetailResponse>()
    val detailContractApiResponse = mutableLiveDataOf<ApiResponse>()

    var sendCodeResponse = mutableLiveDataOf<StatusResponse>()
    val sendCodeApiResponse = mutableLiveDataOf<ApiResponse>()

    var changePhoneResponse = mutableLiveDataOf<StatusResponse>()
    val changePhoneApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * In this class it is set only when a change-phone reply decodes with status false; every
     * other failure goes to message.
     */
    var errorAfterSendCodeMessage = mutableLiveDataOf<String>()

    var phoneNumberError = mutableLiveDataOf<String>()

    var isEnabledButton = mutableLiveDataOf<Boolean>()

    var contractId = ""
    var tenantId = ""
    var phoneNumber = ""

    /**
     * This is a PUT that uses its arguments, not the tenantId and phoneNumber fields, and it
     * answers through changePhoneApiResponse.
     */
    fun changePhoneNumber(newPhone: String, idTenant: String) {
        disposables.add(
            OwnerSendUniqueCodeDataSource(ApiMethod.PUT)
                .changePhoneUniqueCode(newPhone, idTenant, changePhoneApiResponse)
        )
    }

    @VisibleForTesting
    fun extractChangePhoneResponse(response: ApiResponse): StatusResponse? {
        // Same decoding as the other extract methods. Missing base data gives null.
        val data =
            if (response.baseResponse != null && response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                } else {
                    response.dataResponse!!
                }
            } else return null

        val jsonObject = JSONObject(data)
        // The path of the first element's url goes to GSONManager; it is null when response.data,
        // its first element or the url is missing.
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            StatusResponse::class.java,
            path
        )
    }

    @VisibleForTesting
    fun extractContractDetailResponse(response: ApiResponse): OwnerContractDetailResponse? {
        val data =
            if (response.baseResponse != null && response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                } else {
                    response.dataResponse!!
                }
            } else return null

        val jsonObject = JSONObject(data)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            OwnerContractDetailResponse::class.java,
            path
        )
    }

    @VisibleForTesting
    fun extractSendCodeResponse(response: ApiResponse): StatusResponse? {
        val data =
            if (response.baseResponse != null && response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                } else {
                    response.dataResponse!!
                }
            } else return null

        val jsonObject = JSONObject(data)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            StatusResponse::class.java,
            path
        )
    }

    /**
     * The POST is given detailContractApiResponse, so its replies share the LiveData that carries
     * the contract detail; there is no separate LiveData for code generation.
     */
    fun generateUniqueCode() {
        disposables.add(
            OwnerSendUniqueCodeDataSource(ApiMethod.POST)
                .generateUniqueCode(contractId, detailContractApiResponse)
        )
    }

    /**
     * Each call parses the stored JSON again, so changes to the returned entry persist only when
     * they are written back, as sendUniqueCode does.
     */
    fun getTimeStampContract(): OwnerSendCodeModel? {
        if (DormeLorSession.lastSentUniqueCodeFromOwner.isEmpty()) {
            return null
        } else {
            val timeStampSendCodeModel = GSONManager.fromJson(
                    DormeLorSession.lastSentUniqueCodeFromOwner,
                    TimeStampSendCodeModel::class.java
            )
            // First stored entry for the current contract and phone number
            return timeStampSendCodeModel.data.firstOrNull {
                it.contract == contractId && it.phone == phoneNumber
            }
        }
    }

    fun handleChangePhoneApiResponse(response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> showLoading(true)

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val statusResponse = extractChangePhoneResponse(response)
                if (statusResponse != null) {
                    // There are two levels of failure. A body that decodes with status false shows
                    // the server's meta message, or the fallback string. A body that cannot be
                    // decoded at all shows the generic failure in message.
                    if (statusResponse.status) {
                        changePhoneResponse.value = statusResponse
                    } else {
                        errorAfterSendCodeMessage.value = statusResponse.meta?.message
                            ?: getStringById(R.string.feature_manage_contract_msg_failed_change_phone_number)
                    }
                } else {
                    message.value =
                        getStringById(R.string.feature_manage_contract_msg_failed_change_phone_number)
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value =
                    getStringById(R.string.feature_manage_contract_msg_failed_load_data)
            }
        }
    }

    fun handleDetailContractApiResponse(response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> showLoading(true)

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val statusResponse = extractContractDetailResponse(response)
                if (statusResponse != null) {
                    if (statusResponse.status) {
                        detailContractResponse.value = statusResponse

                        // These overwrite any values taken from processIntentChangePhoneNumber.
                        // Later timestamp lookups and saves match on this phoneNumber.
                        tenantId = statusResponse.contractProfile?.tenantId.toString()
                        phoneNumber = statusResponse.contractProfile?.phoneNumber ?: ""
                    } else {
                        message.value = statusResponse.meta?.message
                            ?: getStringById(R.string.feature_manage_contract_err_msg_fail_load_contract)
                    }
                } else {
                    message.value =
                        getStringById(R.string.feature_manage_contract_err_msg_fail_load_contract)
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value =
                    getStringById(R.string.feature_manage_contract_err_msg_fail_load_contract)
            }
        }
    }

    fun handleSendCodeApiResponse(response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> showLoading(true)

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val statusResponse = extractSendCodeResponse(response)
                if (statusResponse != null) {
                    if (statusResponse.status) {
                        sendCodeResponse.value = statusResponse
                    } else {
                        // A send that decodes with status false falls back to the load-data
                        // string, while an undecodable body uses the contract-load string.
                        message.value = statusResponse.meta?.message
                            ?: getStringById(R.string.feature_manage_contract_msg_failed_load_data)
                    }
                } else {
                    message.value =
                        getStringById(R.string.feature_manage_contract_err_msg_fail_load_contract)
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Unlike the other two handlers, ERROR here shows the response's own errorMessage
                // first.
                message.value = response.errorMessage
                    ?: getStringById(R.string.feature_manage_contract_msg_failed_load_data)
            }
        }
    }

    fun processIntent(intent: Intent) {
        // A missing extra leaves contractId as "", and the later requests are still sent with it.
        contractId = intent.getStringExtra("feature_manage_contract_extra_contract_id") ?: ""
    }

    fun processIntentChangePhoneNumber(intent: Intent) {
        tenantId = intent.getStringExtra("feature_manage_contract_extra_tenant_id") ?: ""
        phoneNumber = intent.getStringExtra("feature_manage_contract_extra_tenant_phone") ?: ""
    }

    fun sendUniqueCode() {
        // The stored JSON is replaced by this fresh model, which holds exactly one entry, so
        // entries for other contracts or phones are dropped. For example, if entries for contracts
        // A and B are stored and a send is made for A, afterwards only A is stored, with the new
        // time.
        val timestampSendCodeModel = TimeStampSendCodeModel()

        if (DormeLorSession.lastSentUniqueCodeFromOwner.isEmpty()) {
            timestampSendCodeModel.data.add(
                OwnerSendCodeModel().apply {
                    contract = contractId
                    phone = phoneNumber
                    timeLastSent = DateHelper.getTodayDate("yyyy-MM-dd HH:mm:ss")
                })

            DormeLorSession.lastSentUniqueCodeFromOwner = GSONManager.toJson(timestampSendCodeModel)
        } else {
            // getTimeStampContract parses the stored JSON twice here. The second result gets the
            // current time and becomes the single saved entry.
            if (getTimeStampContract() != null) {
                getTimeStampContract()?.apply {
                    timeLastSent = DateHelper.getTodayDate("yyyy-MM-dd HH:mm:ss")
                }?.let {
                    timestampSendCodeModel.data.add(
                        it
                    )
                }
            } else {
                timestampSendCodeModel.data.add(
                    OwnerSendCodeModel().apply {
                        contract = contractId
                        phone = phoneNumber
                        timeLastSent = DateHelper.getTodayDate("yyyy-MM-dd HH:mm:ss")
                    })
            }

            DormeLorSession.lastSentUniqueCodeFromOwner = GSONManager.toJson(timestampSendCodeModel)
        }

        // The timestamp is saved before the request is made, so it is recorded even when the send
        // later returns ERROR.
        disposables.add(
            OwnerSendUniqueCodeDataSource(ApiMethod.POST)
                .sendUniqueCode(contractId, sendCodeApiResponse)
        )
    }

    companion object {
        /**
         * Messages resolve through ApplicationProvider.context, so the handlers can produce
         * strings without an Activity.
         */
        fun getStringById(id: Int): String {
            return ApplicationProvider.context.getString(id)
        }
    }
}

/*
 * Sends the owner's rejection of a contract extension and turns the reply into state the screen
 * can observe. processIntent stores the request id from the intent. ownerRejectExtendContract
 * starts a POST through OwnerContractDataSource and hands it ownerRejectExtendContractApiResponse.
 * handleRejectExtendContract then takes an ApiResponse, updates isLoading and message, and on
 * success parses the body into ownerRejectExtendContractResponse.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSource
import com.weldelin.dabang.feature.managecontract.networks.OwnerExtendContractResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class OwnerRejectExtendContractViewModel : MamiViewModel() {

    var rejectExtendReason: MutableLiveData<String> = mutableLiveDataOf()

    var ownerRejectExtendContractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var ownerRejectExtendContractResponse: MutableLiveData<OwnerExtendContractResponse> =
        mutableLiveDataOf()

    var contractReqId: String? = ""

    @VisibleForTesting
    fun getSuccessOwnerSuccessRejectExtendContract(response: ApiResponse): OwnerExtendContractResponse {
        // The JSON text comes from dataResponse when it is non-blank, and otherwise is decoded
        // from baseResponse.data.
        val data =
            if (response.baseResponse != null && response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                } else {
                    response.dataResponse!!
                }
            } else ""

        val jsonObject = JSONObject(data)
        // The url path of the first element of response.data goes to GSONManager along with the
        // JSON; it is null when any part of that chain is missing.
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            OwnerExtendContractResponse::class.java,
            path
        )
    }

    fun handleRejectExtendContract(response: ApiResponse?) {
        // A null response, or any status other than these three, reaches the empty else and
        // changes nothing.
        when (response?.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.SUCCESS -> handleSuccessOwnerRejectExtendContract(response)

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = "Terjadi Kesalahan Tolak Perpanjang Kontrak"
            }
            else -> {}
        }
    }

    @VisibleForTesting
    fun handleSuccessOwnerRejectExtendContract(response: ApiResponse) {
        // isLoading is cleared before parsing, so it is already false if parsing throws.
        isLoading.value = false

        val data = getSuccessOwnerSuccessRejectExtendContract(response)

        ownerRejectExtendContractResponse.value = data
    }

    /**
     * The contractReqId argument hides the property of the same name, so the id read by
     * processIntent is used only if the caller passes it in. A null params is sent as "".
     */
    fun ownerRejectExtendContract(contractReqId: String, params: String?) {
        disposables.add(
            OwnerContractDataSource(ApiMethod.POST).ownerRejectExtendContract(
                contractReqId,
                params ?: "",
                ownerRejectExtendContractApiResponse
            )
        )
    }

    fun processIntent(intent: Intent) {
        // contractReqId is null when the intent has no extras, and "" when the extras lack the
        // key.
        contractReqId = intent.extras?.getString("extra_contract_req_id", "")
    }
}

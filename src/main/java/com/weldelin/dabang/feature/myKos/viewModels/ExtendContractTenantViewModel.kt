/*
 * Holds the data of a tenant's contract extension and sends the extension request. processIntent
 * must run first: it fills the label fields from Intent extras, derives the stepper value from the
 * contract type and parses two dates into timestamps. tenantRequestExtendContract posts the
 * request into requestExtendContractApiResponse, and handleExtendContractResponse turns each
 * update into loading state, a parsed RequestExtendResponse or a toast.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.RequestExtendResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import java.util.Locale

class ExtendContractTenantViewModel : MamiViewModel() {

    var contractId: Int? = null
    var requestExtendContractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var requestExtendContractResponse: MutableLiveData<RequestExtendResponse> = mutableLiveDataOf()

    var contractEndDateLabel: String? = ""
    var lastContractLabel: String? = ""
    var requestContractLabel: String? = ""
    var typeContractLabel: String? = ""
    var maxAvailableDate: String? = ""
    var totalPrice: String? = ""
    var stepperValue: MutableLiveData<Int> = mutableLiveDataOf()

    /**
     * Start at 0 and are replaced in processIntent by what DateHelper returns.
     */
    var maxAvailableDateTimeStamp: Long? = 0
    var dueDateTimeStamp: Long? = 0

    var mamiHelpWaTenant = "6280000000001"
    var mamiHelpWaOwner = "6280000000002"

    fun getExtendContractRealResponse(apiResponse: ApiResponse): RequestExtendResponse {
        // Takes the first component of data's second element as JSON; !! throws when data or that
        // value is null, so call this only for SUCCESS.
        val data = apiResponse.data!!.second.component1()!!
        return GSONManager.fromJson(data, RequestExtendResponse::class.java)
    }

    fun handleExtendContractResponse(response: ApiResponse){
        // There is no else branch, so any status other than these three leaves the state
        // unchanged.
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val data = getExtendContractRealResponse(response)
                requestExtendContractResponse.value = data
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Uses a fixed fallback text when the error or its message is null.
                val errorMessage = response.error?.message ?: "Terjadi Kesalahan"
                toastCVMessage.value = errorMessage
            }
        }
    }

    fun processIntent(intent: Intent){

        // A missing key gives 0 here; null only results when the Intent carries no extras at all,
        // and the string fields below behave the same way with "".
        contractId = intent.extras?.getInt("extra_contract_id", 0)

        contractEndDateLabel = intent.extras?.getString("extra_end_date", "")

        lastContractLabel = intent.extras?.getString("extra_duration_label", "")

        requestContractLabel = intent.extras?.getString("extra_request_date", "")

        typeContractLabel = intent.extras?.getString("extra_contract_type", "")

        totalPrice = intent.extras?.getString("extra_price", "")

        maxAvailableDate = intent.extras?.getString("extra_max_available_date", "")


        // The label is compared as given against lowercased enum texts, so a label that differs
        // only in case falls to the monthly prefix.
        stepperValue.value = getStepperValue(typeContractLabel ?: "")

        // Each date string is parsed with its own pattern: a numeric year-month-day here, and day,
        // full month name and year for the end date below.
        maxAvailableDateTimeStamp = DateHelper.convertFormatToTimestamp(
            maxAvailableDate,
            "yyyy-MM-dd"
        )

        dueDateTimeStamp = DateHelper.convertFormatToTimestamp(
            contractEndDateLabel,
            "dd MMMM yyyy"
        )

    }

    /**
     * Uses the contractId argument, not the field, and sends params as the caller built it.
     */
    fun tenantRequestExtendContract(contractId: Int, params: String) {
        disposables.add(
            MyKosV3DataSource(ApiMethod.POST).tenantRequestExtendContract(
                contractId, params, requestExtendContractApiResponse
            )
        )
    }

    /**
     * Matches the lowercased texts of QUARTERLY and SEMIANNUALLY exactly; any other value,
     * including an empty string, returns MONTHLY's prefix.
     */
    fun getStepperValue(rentType: String): Int {
        return when (rentType) {
            RentTypeEnum.QUARTERLY.text.lowercase(Locale.ROOT) -> RentTypeEnum.QUARTERLY.prefix
            RentTypeEnum.SEMIANNUALLY.text.lowercase(Locale.ROOT) -> RentTypeEnum.SEMIANNUALLY.prefix
            else -> RentTypeEnum.MONTHLY.prefix
        }
    }

}

/*
 * Loads one contract's details, seeds the editable selections (rent count, base amount, additional
 * costs, auto-extend) from them, lets the screen change those selections and sends them back as a
 * PUT request. The expected order is processIntent, then loadDetailContract, which checks the
 * session and fetches into detailContractApiResponse. handleDetailContractApiResponse decodes that
 * response and sets the baseline plus min/max bounds. The update functions change selections and
 * flag isUpdateSection. saveEditContract serializes the selections into editContractApiResponse,
 * whose result handleEditContractApiResponse reports through isSuccessEdit or messages. Rent
 * counts are stored as the contract duration multiplied by rentCountEnum.counter and divided back
 * when the request is built.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.enums.NavigationEnum
import com.weldelin.dabang.feature.managecontract.enums.RentCountEnum
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.models.RequestAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.models.RequestEditContractModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSource
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.tracker.ManageContractTracker
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Calendar

class OwnerEditContractViewModel : MamiViewModel() {

    companion object {
        const val ID_PARAM = "id"

        /**
         * Resolves strings through the application context, so the error handlers need no Context
         * argument.
         */
        private fun getStringFromResource(resId: Int): String {
            return ApplicationProvider.getContext().getString(resId)
        }
    }

    /**
     * Set by processIntent and becomes an empty string when neither the extra nor the query
     * parameter is present; it is used as the contract id in both API calls.
     */
    var contractId: String? = null
    @VisibleForTesting
    var detailContractResponse: OwnerContractDetailResponse? = null
    /**
     * Holds the loaded duration multiplied by rentCountEnum.counter. For example, a duration of 3
     * with a counter of 1 gives 3.
     */
    var selectedRentCount: Int = 0
    var selectedBaseAmount: Int = 0
    @VisibleForTesting
    var maxContract: Int = 0
    @VisibleForTesting
    var minContract: Int = 0
    val detailContractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Set to true after a successful load and after every update call, which signals that the
     * shown sections should refresh.
     */
    val isUpdateSection: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Defaults to true, matching the fallback used when the detail has no isAutoExtend value.
     */
    var selectedAutoExtend: Boolean = true
    var selectedAdditionalCosts: ArrayList<OwnerAdditionalCostModel> = arrayListOf()
    val editContractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val isSuccessEdit: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Falls back to "Other" when the intent lacks the redirect extra and is sent only with the
     * visit tracker.
     */
    @VisibleForTesting
    var redirectSource: String = "Other"

    val navigate = mutableLiveDataOf<String>()

    /**
     * Empty when no detail is loaded or the detail gives no value, which makes totalAmount omit
     * its " / type" suffix.
     */
    val contractTypeInBahasa: String
        get() = detailContractResponse?.contractValueBahasa() ?: ""

    // Moves the current end date forward by the rent periods added beyond the minimum
    val estimateEndContractDate: String?
        get() = detailContractResponse?.contractProfile?.endDateRaw?.let {
            // For example, with minContract 3, selectedRentCount 5 and MONTH, the end date moves
            // forward 2 months; WEEK adds 14 days. QUARTERLY and SEMIANNUALLY also add interval
            // months, so for those types the count is treated as months.
            val interval = selectedRentCount - minContract

            val calendarDate = DateHelper.getCalendarDateServer(it)
            when (rentCountEnum) {
                RentCountEnum.WEEK -> calendarDate.add(Calendar.DATE, interval * 7)
                RentCountEnum.DAY -> calendarDate.add(Calendar.DATE, interval)
                RentCountEnum.MONTH -> calendarDate.add(Calendar.MONTH, interval)
                RentCountEnum.QUARTERLY -> calendarDate.add(Calendar.MONTH, interval)
                RentCountEnum.SEMIANNUALLY -> calendarDate.add(Calendar.MONTH, interval)
                RentCountEnum.YEARLY -> calendarDate.add(Calendar.YEAR, interval)
            }
            // The whole property is null when there is no detail or no raw end date.
            DateHelper.convertTimestampToFormat(calendarDate.timeInMillis, "d MMMM yyyy")
        }

    val rentCountEnum: RentCountEnum
        get() {
            // A null or unrecognized contract type falls back to DAY, which then sets the counter
            // and the date step.
            return when (detailContractResponse?.contractTypeValue) {
                RentCountEnum.WEEK.key -> RentCountEnum.WEEK
                RentCountEnum.MONTH.key -> RentCountEnum.MONTH
                RentCountEnum.QUARTERLY.key -> RentCountEnum.QUARTERLY
                RentCountEnum.SEMIANNUALLY.key -> RentCountEnum.SEMIANNUALLY
                RentCountEnum.YEARLY.key -> RentCountEnum.YEARLY
                else -> RentCountEnum.DAY
            }
        }

    @get:VisibleForTesting
    val requestEditContract: String
        get() {
            val rentType = rentCountEnum.key
            // Integer division converts the stored count back to contract units and drops any
            // remainder. For example, 6 with a counter of 3 gives a duration of 2.
            val rentCount: Int = selectedRentCount / rentCountEnum.counter
            val baseAmount: Int = selectedBaseAmount
            val autoExtend = this.selectedAutoExtend
            // Each cost is sent with its originalType rather than a display type, keeping its id
            // so the server can match it.
            val additionalCosts = this.selectedAdditionalCosts.map {
                RequestAdditionalCostModel(
                    id = it.id,
                    name = it.name,
                    amount = it.amount,
                    type = it.originalType
                )
            }

            val requestBody = RequestEditContractModel(
                durationUnit = rentType,
                duration = rentCount,
                amount = baseAmount,
                isAutoExtend = autoExtend,
                additionalCosts = additionalCosts.toMutableList()
            )

            // This JSON string is the body that saveEditContract sends as postParams.
            return GSONManager.toJson(requestBody)
        }

    val totalAmount: String
        get() {
            // Costs with a null amount count as zero. For example, a base of 1000000 plus costs of
            // 50000 and null gives 1050000 before formatting.
            val additionalCostsAmount = selectedAdditionalCosts.sumOf {
                it.amount ?: 0
            }
            val totalAmount = selectedBaseAmount + additionalCostsAmount

            return if (contractTypeInBahasa.isBlank()) {
                totalAmount.toStringRupiahWithoutSpace()
            } else {
                totalAmount.toStringRupiahWithoutSpace() + " / " + contractTypeInBahasa
            }
        }


    fun isAdditionalCostChanged(): Boolean {
        // A missing list on the detail counts as empty, so any selected cost then counts as a
        // change. The comparison is positional and uses each model's equality, so reordering the
        // same costs also counts as a change.
        val originAdditionalCosts = detailContractResponse?.nearestAdditionalCosts ?: arrayListOf()

        if (selectedAdditionalCosts.size != originAdditionalCosts.size)
            return true

        return originAdditionalCosts.zip(selectedAdditionalCosts).any {
            it.first != it.second
        }
    }

    fun handleDetailContractApiResponse(context: Context, response: ApiResponse) {
        // LOADING shows the loader; SUCCESS and ERROR hide it before branching.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // An undecodable or absent body falls through to the run block and shows the
                // load-failure message.
                extractContractDetailResponse(response)?.apply {
                    if (status) {
                        // A successful load resets every selection to the server values and
                        // overwrites any edits not yet saved.
                        detailContractResponse = this
                        selectedBaseAmount = detailContractResponse?.basicAmount ?: 0
                        selectedAdditionalCosts = detailContractResponse?.nearestAdditionalCosts ?: arrayListOf()
                        selectedAutoExtend = detailContractResponse?.isAutoExtend ?: true
                        val contractDuration = detailContractResponse?.contractDuration ?: 0
                        val contractDurationLimit = detailContractResponse?.contractDurationLimit ?: 0
                        // Must run after detailContractResponse is assigned, because rentCountEnum
                        // reads the contract type from it; otherwise the counter would come from
                        // the DAY fallback.
                        selectedRentCount = contractDuration * rentCountEnum.counter
                        minContract = selectedRentCount
                        maxContract = contractDurationLimit * rentCountEnum.counter

                        isUpdateSection.value = true
                        onTrackEditContractVisited(context)
                    } else if (meta?.responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        navigate.value = NavigationEnum.SPLASH.path
                    } else {
                        this@OwnerEditContractViewModel.message.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_load_contract)
                    }
                } ?: run {
                    message.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_load_contract)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Only these two exact error strings redirect to owner login; any other error
                // shows the load-failure message.
                if (response.errorMessage.equals("invalid token") || response.errorMessage.equals("sign-in is required.")) {
                    navigate.value = NavigationEnum.LOGIN_OWNER.path
                } else {
                    message.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_load_contract)
                }
            }
        }
    }

    fun handleEditContractApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Has the same structure as the detail handler. An unsuccessful or undecodable
                // body uses toastCVMessage, while a transport ERROR uses message.
                extractEditContractResponse(response)?.apply {
                    if (status) {
                        isSuccessEdit.value = true
                    } else {
                        toastCVMessage.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_edit_contract)
                    }
                } ?: run {
                    toastCVMessage.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_edit_contract)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = getStringFromResource(R.string.feature_manage_contract_err_msg_fail_edit_contract)
            }
        }
    }

    fun isShowingAlert(): Boolean {
        // True when any selection differs from the loaded baseline. The rent count is checked only
        // upward because the stepper floor equals minContract.
        return selectedRentCount > minContract ||
                selectedBaseAmount != (detailContractResponse?.basicAmount ?: 0) ||
                isAdditionalCostChanged() ||
                selectedAutoExtend != (detailContractResponse?.isAutoExtend ?: true)
    }

    fun isStepperDownEnabled(): Boolean {
        return selectedRentCount > minContract
    }

    fun isStepperUpEnabled(): Boolean {
        // Enabled only below maxContract. If no limit was loaded, maxContract is 0 and the stepper
        // stays disabled.
        return selectedRentCount < maxContract
    }

    fun loadDetailContract() {
        // A tenant-side login is checked first and sent to splash. Only an owner session fetches,
        // and no session leads to owner login.
        if (DormeLorSession.isLoggedInUser) {
            navigate.value = NavigationEnum.SPLASH.path
        } else if (DormeLorSession.isLoggedInOwner) {
            callDetailContractAPI()
        } else {
            navigate.value = NavigationEnum.LOGIN_OWNER.path
        }
    }

    @VisibleForTesting
    fun callDetailContractAPI() {
        // The subscription is kept in disposables and the result arrives through
        // detailContractApiResponse.
        disposables.add(OwnerContractDataSource().detailContract(contractId.toString(), detailContractApiResponse))
    }

    @VisibleForTesting
    fun extractContractDetailResponse(response: ApiResponse): OwnerContractDetailResponse? {

        // An already decoded body is reused; otherwise the raw data is decoded; with no data at
        // all null is returned.
        val decodedDataResponse = if (response.baseResponse?.data != null) {
            // A body already decoded in dataResponse is reused; otherwise the raw baseResponse
            // data is decoded.
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(
                    response.baseResponse?.data ?: ""
                )
            } else {
                response.dataResponse
            }
        } else {
            return null
        }

        return GSONManager.fromJson<OwnerContractDetailResponse>(
            json = JSONObject(decodedDataResponse ?: ""),
            kelas = OwnerContractDetailResponse::class.java,
            url = response.data?.first?.url?.path
        )
    }


    @VisibleForTesting
    fun extractEditContractResponse(response: ApiResponse): StatusResponse? {

        // Follows the same decoding as extractContractDetailResponse but parses only the status
        // wrapper.
        val decodedDataResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(
                    response.baseResponse?.data ?: ""
                )
            } else {
                response.dataResponse
            }
        } else {
            return null
        }

        return GSONManager.fromJson<StatusResponse>(
            json = JSONObject(decodedDataResponse ?: ""),
            kelas = StatusResponse::class.java,
            url = response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun onTrackEditContractVisited(context: Context) {
        // Property fields are null when the detail has not loaded, so this runs only after a
        // successful load.
        ManageContractTracker.trackEditContractVisited(
            context = context,
            ownerId = DormeLorSession.ownerId.toString(),
            propertyId = detailContractResponse?.billingRule?.roomId?.toString(),
            propertyName = detailContractResponse?.billingRule?.roomName,
            goldPlusStatus = detailContractResponse?.goldplusStatus,
            contractId = contractId,
            redirectSource = redirectSource
        )
    }

    fun processIntent(intent: Intent) {
        // The intent extra takes precedence over the deep-link "id" query parameter.
        contractId =
            intent.extras?.getString("feature_manage_contract_extra_contract_id")
                ?: intent.data?.getQueryParameter(ID_PARAM) ?: ""
        redirectSource =
            intent.extras?.getString("feature_manage_contract_extra_from_redirect_source") ?: "Other"
    }

    fun saveEditContract() {
        // Sends the current selections as a PUT; the result goes to editContractApiResponse for
        // handleEditContractApiResponse.
        disposables.add(
            OwnerContractDataSource(
                method = ApiMethod.PUT
            ).editNearestInvoice(
                contractId = contractId.orEmpty(),
                postParams = requestEditContract,
                liveData = editContractApiResponse
            )
        )
    }

    fun sendSubscribedTracker(context: Context, isChecked: Boolean) {
        // The checkbox state is reported as isInterest together with the owner's session details.
        ManageContractTracker.trackChangeRentCountSubmitted(
            context = context,
            ownerId = DormeLorSession.ownerId.toString(),
            ownerName = DormeLorSession.ownerName,
            ownerEmail = DormeLorSession.ownerEmail,
            ownerPhoneNumber = DormeLorSession.ownerPhone,
            propertyId = detailContractResponse?.billingRule?.roomId?.toString(),
            propertyName = detailContractResponse?.billingRule?.roomName,
            goldPlusStatus = detailContractResponse?.goldplusStatus,
            isInterest = isChecked
        )
    }

    fun trackEditContractSubmitted(context: Context) {
        // The change flags reuse the comparisons in isShowingAlert. Auto-extend is sent as its
        // current value rather than as a changed flag.
        ManageContractTracker.trackEditContractSubmitted(
            context = context,
            ownerId = DormeLorSession.ownerId.toString(),
            propertyId = detailContractResponse?.billingRule?.roomId?.toString(),
            propertyName = detailContractResponse?.billingRule?.roomName,
            goldPlusStatus = detailContractResponse?.goldplusStatus,
            contractId = contractId,
            isLamaDurasiChanged = selectedRentCount > minContract,
            isHargaSewaChanged = selectedBaseAmount != (detailContractResponse?.basicAmount ?: 0),
            isBiayaLainnyaChanged = isAdditionalCostChanged(),
            isAutoExtend = selectedAutoExtend
        )
    }

    fun updateAdditionalCosts(value: ArrayList<OwnerAdditionalCostModel>) {
        // The list is stored by reference, so later changes to the caller's list change the
        // selection too.
        selectedAdditionalCosts = value
        isUpdateSection.value = true
    }

    fun updateAutoExtend(value: Boolean) {
        selectedAutoExtend = value
        isUpdateSection.value = true
    }

    fun updateBaseAmount(value: Int) {
        selectedBaseAmount = value
        isUpdateSection.value = true
    }

    fun updateSelectedRent(value: Int) {
        // No clamping happens here; the bounds hold only through isStepperDownEnabled and
        // isStepperUpEnabled.
        selectedRentCount = value
        isUpdateSection.value = true
    }
}

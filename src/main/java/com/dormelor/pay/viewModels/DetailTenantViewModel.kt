/*
 * Backs the tenant contract detail screen. It reads the launching intent to set the contract and
 * room ids and to record how the screen was opened. It then starts network requests that post
 * their states into LiveData fields, and the observer hands those states to the matching handle
 * methods. Each handle method turns LOADING, SUCCESS and ERROR into the shared isLoading and
 * message fields and into parsed response objects. A successful detail contract replaces roomId. A
 * successful termination or rejection reloads the contract status, and each status result
 * recomputes the check-in fields.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.ContractStatusResponse
import com.dormelor.pay.networks.responses.DetailContractResponse
import com.dormelor.pay.networks.responses.DetailRoomResponse
import com.dormelor.pay.networks.responses.PaymentContractResponse

import org.json.JSONObject

/**
 * Every request's Disposable goes into the inherited disposables container, so it stays tied to
 * this ViewModel's lifetime.
 */
class DetailTenantViewModel : NetworkViewModel() {

    companion object {
        /**
         * handleSuccessContractStatusResponse compares the server message with this text, ignoring
         * case, and shows no message when they match.
         */
        const val MSG_DATA_NOT_FOUND = "tidak ada data"
    }

    var rejectTerminateApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * These two flags are plain Booleans rather than LiveData, so nothing observes their changes.
     * processIntent sets them only on the paths that handle extras or the edit link.
     */
    var isFromConfirmContract: Boolean = false
    var isFromEditTenantScheme: Boolean = false
    var contractId = mutableLiveDataOf<Int>()
    var roomId = mutableLiveDataOf<Int>()
    var willDeleteContract = mutableLiveDataOf<Boolean>()
    var deleteContractResponse = mutableLiveDataOf<ApiResponse>()
    var sendReminderResponse = mutableLiveDataOf<ApiResponse>()
    var detailResponse = mutableLiveDataOf<ApiResponse>()
    var detailContractResponse = mutableLiveDataOf<DetailContractResponse>()
    /**
     * Stays null until a detail room request succeeds, and becomes null again if parsing that
     * response returns null.
     */
    var detailRoomResponse: DetailRoomResponse? = null
    val detailRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    var paymentResponse = mutableLiveDataOf<ApiResponse>()
    var paymentContractResponse = mutableLiveDataOf<PaymentContractResponse>()
    var profileModel = mutableLiveDataOf<TenantProfileModel>()
    var isFromResidentKost = mutableLiveDataOf<Boolean>()
    var willEditContract = mutableLiveDataOf<Boolean>()

    var isFromWhatsapp = mutableLiveDataOf<Boolean>()
    var schemeFromWhatsapp = mutableLiveDataOf<String>()

    var contractStatusApiResponse = mutableLiveDataOf<ApiResponse>()
    var contractStatusResponse = mutableLiveDataOf<ContractStatusResponse>()

    var terminateContractResponse = mutableLiveDataOf<ApiResponse>()
    var nearestCheckoutDateMultiple = ArrayList<String>()

    /**
     * Only the detail_tenant link with a contract parameter sets this to true. checkInVisible
     * returns false unless it is true.
     */
    var isFromNotif = mutableLiveDataOf<Boolean>()
    var isCheckInInfoVisible = mutableLiveDataOf<Boolean>()

    var checkInDate = mutableLiveDataOf<String>()
    var checkInTime = mutableLiveDataOf<String>()

    /**
     * With no data URI, values come from extras, defaulting to 0 and false. With a URI, the host
     * detail_tenant is tried first, then the detailpenghuni match, then a URI containing
     * tenant/edit. Every toInt here throws NumberFormatException on a non-numeric value.
     */
    fun processIntent(intent: Intent) {
        if (intent.data == null) {
            roomId.value = intent.getIntExtra("room_id", 0)
            contractId.value = intent.getIntExtra("contract_id", 0)
            isFromResidentKost.value =
                intent.getBooleanExtra("extra_resident_kost", false)
            isFromConfirmContract = intent.getBooleanExtra("extra_is_from_accept_contract", false)
        }
        else {
            // For example, host detail_tenant with ?contract=42 sets contractId to 42 and
            // isFromNotif to true. If the parameter is missing, both fields are left unchanged.
            if (intent.data!!.host == "detail_tenant") {
                intent.data!!.getQueryParameter("contract")?.let {
                    contractId.value = it.toInt()
                    isFromNotif.value = true
                }
            }
            else {
                if (isSchemeFromWhatsapp(intent.data)) {
                    intent.data?.let { data ->
                        data.lastPathSegment?.let {
                            contractId.value = it.toInt()
                        }
                    }
                    isFromWhatsapp.value = true
                    // The stored link is rebuilt from a fixed prefix plus the URI path only, so
                    // the original host and query string are not kept.
                    schemeFromWhatsapp.value = "app.rentpay.example:/" + intent.data?.path
                }
                else {
                    // The match runs on the whole URI string, so tenant/edit may appear in the
                    // host, path or query. isFromEditTenantScheme is set only when a contractId
                    // parameter is present.
                    if (intent.data?.toString()?.contains("tenant/edit") == true) {
                        intent.data?.getQueryParameter("contractId")?.let {
                            contractId.value = it.toInt()
                            isFromEditTenantScheme = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches detailpenghuni, ignoring case, in either the host or the path. A null URI, or one
     * with neither, gives false.
     */
    private fun isSchemeFromWhatsapp(data: Uri?): Boolean {
        data?.let {
            if (it.host?.contains("detailpenghuni", true) == true) {
                return true
            }
        }
        data?.let {
            if (it.path?.contains("detailpenghuni", true) == true) {
                return true
            }
        }
        return false
    }

    /**
     * A new data source is created for each call. It posts its request states into the LiveData
     * passed in, which the matching handle method then consumes.
     */
    fun loadRoomDetail(roomId: Int) {
        disposables.add(
            RoomDataSource().getDetailRoom(roomId, detailRoomApiResponse)
        )
    }

    fun loadDetailContract(contractId: Int) {
        disposables.add(
            ContractSubmissionDataSource().detailContract(
                contractId.toString(),
                detailResponse
            )
        )
    }

    fun loadContractStatus(contractId: Int) {
        disposables.add(
            ContractSubmissionDataSource().getContractStatus(
                contractStatusApiResponse,
                contractId.toString()
            )
        )
    }

    /**
     * Termination uses the data source's default method, while rejection builds its data source
     * with POST.
     */
    fun terminateContract(terminationId: Int) {
        disposables.add(
            ContractSubmissionDataSource().getTerminateContract(
                terminateContractResponse,
                terminationId.toString()
            )
        )
    }

    fun rejectTerminateContract(terminationId: Int) {
        disposables.add(
            ContractSubmissionDataSource(ApiMethod.POST)
                .rejectTerminateContract(rejectTerminateApiResponse, terminationId.toString())
        )
    }

    /**
     * Rejection success reuses handleSuccessTerminateResponse, so it also shows the server message
     * and reloads the contract status.
     */
    fun handleRejectTerminateContractResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessTerminateResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal menolak pengajuan berhenti kontrak"
            }
        }
    }

    /**
     * A null response is ignored. LOADING raises isLoading, and ERROR clears it and shows the
     * error message or the fixed fallback text.
     */
    fun handleDetailContractResponse(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> isLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessDetailContractResponse(it)
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    message.value = it.errorMessage ?: "Gagal mendapatkan detail kontrak."
                }
            }
        }
    }

    fun handleTerminateContract(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> isLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessTerminateResponse(it)
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    // The fallback text is the same as the one used for a failed detail contract
                    // load.
                    message.value = it.errorMessage ?: "Gagal mendapatkan detail kontrak."
                }
            }
        }
    }

    fun handleContractStatusApiResponse(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> isLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessContractStatusResponse(it)
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    message.value = it.errorMessage ?: "Gagal mendapatkan data."
                }
            }
        }
    }

    /**
     * The message may be set to null when the body cannot be parsed. The status reload only
     * happens if contractId already holds a value.
     */
    private fun handleSuccessTerminateResponse(response: ApiResponse) {
        isLoading.value = false
        val res = getSuccessTerminateResponse(response)
        message.value = res?.meta?.message

        contractId.value?.let {
            loadContractStatus(it)
        }
    }

    /**
     * On success this overwrites any roomId taken from the intent, using 0 when the billing rule
     * or its room id is missing. Any reply that does not have status true only sets message, which
     * may be null.
     */
    private fun handleSuccessDetailContractResponse(response: ApiResponse) {
        isLoading.value = false
        val res = getDetailContractResponse(response)
        if (res?.status == true) {
            roomId.value = res.billingRule?.roomId ?: 0
            detailContractResponse.value = res
        }
        else {
            message.value = res?.meta?.message
        }
    }

    /**
     * A failed or missing status clears contractStatusResponse, which lets checkInVisible pass its
     * status check.
     */
    private fun handleSuccessContractStatusResponse(response: ApiResponse) {
        isLoading.value = false
        val res = getContractStatusResponse(response)
        if (res?.status == true) {
            contractStatusResponse.value = res
        }
        else {
            contractStatusResponse.value = null
            // Because the comparison is negated, a null message also gets through and sets message
            // to null.
            if (!res?.meta?.message.equals(MSG_DATA_NOT_FOUND, ignoreCase = true)) {
                message.value = res?.meta?.message
            }
        }

        // All three values depend on detailContractResponse. If the detail contract has not
        // arrived yet, visibility is false and both texts are empty. Each getter calls
        // checkInVisible again.
        isCheckInInfoVisible.value = checkInVisible()
        checkInDate.value = getFormattedCheckInDate()
        checkInTime.value = getFormattedCheckInTime()
    }

    /**
     * Only raises a flag for the observer. The actual request needs a separate call to
     * deleteContract with the id as a string.
     */
    fun onDeleteContract(view: View) {
        willDeleteContract.value = true
    }

    fun deleteContract(contractId: String) {
        disposables.add(
            ContractSubmissionDataSource(ApiMethod.DELETE)
                .deleteContract(contractId, deleteContractResponse)
        )
    }

    fun onEditContract(view: View) {
        willEditContract.value = true
    }

    fun sendReminder(contractId: Int) {
        disposables.add(
            ContractSubmissionDataSource(ApiMethod.POST)
                .sendReminderUser(
                    contractId,
                    sendReminderResponse
                )
        )
    }

    fun handleSendReminderResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessSendReminderResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mengirim reminder, cek koneksi Anda."
            }
        }
    }

    private fun handleSuccessSendReminderResponse(response: ApiResponse) {
        isLoading.value = false
        val res = getSuccessSendReminderResponse(response)
        res?.meta?.message?.let {
            message.value = it
        }
    }

    /**
     * If contractId has no value, toString sends the text null as the id.
     */
    fun paymentContract(year: Int) {
        disposables.add(
            ContractSubmissionDataSource().paymentContract(contractId.value.toString(), year, paymentResponse)
        )
    }

    /**
     * The fallback text on error is the same as the reminder text.
     */
    fun handlePaymentContractResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessPaymentContractResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mengirim reminder, cek koneksi Anda."
            }
        }
    }

    private fun handleSuccessPaymentContractResponse(response: ApiResponse) {
        isLoading.value = false
        val res = getPaymentContractResponse(response)
        paymentContractResponse.value = res
    }


    fun handleDetailRoomResponse(response: ApiResponse?) {
        response?.let {
            when(it.status) {
                StatusApiResponse.LOADING -> isLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessDetailRoomResponse(it)
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    message.value = it.errorMessage ?: "Gagal mendapatkan detail kamar"
                }
            }
        }
    }

    /**
     * Unlike the other success handlers, this does not post to LiveData, so observers are not
     * notified and must read the field directly.
     */
    private fun handleSuccessDetailRoomResponse(response: ApiResponse) {
        isLoading.value = false
        detailRoomResponse =
            getDetailRoomResponse(response)
    }

    /**
     * Returns true only when every guard passes: the screen was opened from a notification, no
     * contract status model exists, the tenant has checked in, a check-in time is present, and
     * DateHelper reports that this time falls today. For example, if all other checks pass but the
     * check-in time is from yesterday, the result is false.
     */
    fun checkInVisible(): Boolean {
        if (isFromNotif.value != true) {
            return false
        }

        if (contractStatusResponse.value?.contractStatusModel != null) {
            return false
        }

        if (detailContractResponse.value?.hasCheckedIn != true) {
            return false
        }

        if (detailContractResponse.value?.checkinTime.isNullOrEmpty()) {
            return false
        }

        return DateHelper.todayIsTheDay(detailContractResponse.value?.checkinTime, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.ARG_DATE_FORMAT_SERVER)
    }

    /**
     * Returns the check-in date in the day-date format when checkInVisible is true, and an empty
     * string otherwise.
     */
    fun getFormattedCheckInDate(): String {
        return if (checkInVisible()) {
            DateHelper.getFormattedDate(detailContractResponse.value?.checkinTime, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.DAYS_DATE_FORMAT)
        }
        else {
            ""
        }
    }

    /**
     * Works the same way as getFormattedCheckInDate, but uses the time format.
     */
    fun getFormattedCheckInTime(): String {
        return if (checkInVisible()) {
            DateHelper.getFormattedDate(detailContractResponse.value?.checkinTime, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.TIME_FORMAT)
        }
        else {
            ""
        }
    }

    /**
     * Returns null when the base response has no data. Otherwise it uses the stored dataResponse
     * text if that is not blank, or decodes baseResponse.data. The result is wrapped in a
     * JSONObject, which throws JSONException on text that is not a JSON object, and mapped by
     * GSONManager together with the request's URL path. The other parsers below follow the same
     * steps with a different target class.
     */
    fun getSuccessTerminateResponse(response: ApiResponse): StatusResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Target type is DetailContractResponse, which handleSuccessDetailContractResponse reads for
     * status, billing rule and check-in fields.
     */
    fun getDetailContractResponse(response: ApiResponse): DetailContractResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            DetailContractResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Target type is ContractStatusResponse. A null result makes the status handler clear
     * contractStatusResponse.
     */
    fun getContractStatusResponse(response: ApiResponse): ContractStatusResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            ContractStatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Target type is StatusResponse, the same as the termination parser. Only its meta message is
     * read.
     */
    fun getSuccessSendReminderResponse(response: ApiResponse): StatusResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Target type is PaymentContractResponse. Its result, null included, is posted as it stands to
     * paymentContractResponse.
     */
    fun getPaymentContractResponse(response: ApiResponse): PaymentContractResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            PaymentContractResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Target type is DetailRoomResponse, stored directly in detailRoomResponse.
     */
    fun getDetailRoomResponse(response: ApiResponse): DetailRoomResponse? {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse!!
            }
            else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        }
        else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            DetailRoomResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}

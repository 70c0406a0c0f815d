/*
 * Drives a screen of unpaid bills: it reads a billing request from the screen arguments, builds
 * the sort options, and starts a banner summary request and a paged invoice request. The data
 * source calls are given LiveData holders for their results. Those ApiResponse values are passed
 * into the handle methods, which parse them and publish view states and data. Sending a reminder
 * stores the tracker parameters before the network call, so the matching handler reports the same
 * values once the response arrives. The shared request and offset decide which month, room and
 * page every call asks for.
 */
package com.weldelin.dabang.viewModels.billing

import android.content.Context
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.formatToStringNumber
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.BulkReminderRequest
import com.weldelin.dabang.models.UnpaidBillingInvoiceListModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummaryResponse
import com.weldelin.dabang.networks.responses.billing.UnpaidBillingInvoiceResponse
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingMessageComponent
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.trackers.BillingManagementTracker

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONObject

class UnpaidBillingViewModel : MamiViewModel() {

    /**
     * Parsed payload of the last invoice page whose response had a true status; it is left
     * unchanged on loading, error or failed-status responses.
     */
    var dataResponse: UnpaidBillingInvoiceListModel? = null
    /**
     * Page start passed to the invoice call. The invoice handler checks whether it is zero to tell
     * the first page from later pages.
     */
    var offset = 0
    /**
     * Month, year, room and rent type used by the banner and invoice calls and by every tracker
     * event. It is replaced as a whole by reload.
     */
    var request : BillingRequest = BillingRequest()
    /**
     * Number of invoice ids in the last bulk reminder; sendAllReminder sets it to 0 when nothing
     * can be reminded.
     */
    @VisibleForTesting
    var bulkReminderCount = 0
    /**
     * Comma-and-space separated invoice ids of the last bulk reminder, for example "12, 15" for
     * ids 12 and 15. It is an empty string when there are none.
     */
    @VisibleForTesting
    var bulkReminderIds = ""
    /**
     * Tracker values for the reminder in flight. The handlers read the keys property_rent_type,
     * schedule_date, tenant_name and status, so it must be set before the API call.
     */
    @VisibleForTesting
    var reminderParams: HashMap<String, String> = HashMap()

    /**
     * Passed into the banner data source call; its ApiResponse values are meant for
     * handleResponseBanner.
     */
    var bannerResponse = mutableLiveDataOf<ApiResponse>()
    val banner = mutableLiveDataOf<BillingStatusSummary>()
    var bannerLoading = mutableLiveDataOf<BillingBannerComponent.ViewState>()
    var lateLoading = mutableLiveDataOf<BillingMessageComponent.ViewState>()
    var invoiceLoading = mutableLiveDataOf<BillingBannerComponent.ViewState>()
    /**
     * Passed into the invoice data source call; its ApiResponse values are meant for
     * handleResponseInvoice.
     */
    var unpaidInvoicesApiResponse = mutableLiveDataOf<ApiResponse>()
    val unpaidInvoices = mutableLiveDataOf<ArrayList<UnpaidBillingInvoiceModel>>()
    var selectedSort = mutableLiveDataOf<FilterModel>()
    val sorts = ArrayList<FilterModel>()
    var personalReminderResponse = mutableLiveDataOf<ApiResponse>()
    var allReminderResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Set to true after a reminder succeeds, so an observer can fetch the list again.
     */
    val reloadInvoice = mutableLiveDataOf<Boolean?>()
    var allReminder = mutableLiveDataOf<Boolean>()

    /**
     * Source of the ids for the bulk reminder. reloadInvoices resets it to empty.
     */
    var invoiceList: ArrayList<UnpaidBillingInvoiceModel> = ArrayList()

    companion object {
        // Page size for every invoice request.
        const val LIMIT = 10
        // Status filter sent with both the banner and the invoice calls.
        const val STATUS = "unpaid"
        // Fallback text for a reminder failure. It is also shown after a successful reminder whose
        // response carries no meta message.
        const val DEFAULT_ERR_REMINDER_MSG = "Gagal mengirim reminder, cek koneksi Anda."
    }

    /**
     * Falls back to a default BillingRequest when the bundle or its "bundle_request" entry is
     * missing. The key and value string arrays are paired by index, so the value array must be at
     * least as long as the key array. The key array must not be empty, because the first sort
     * option is selected by default before the first load.
     */
    fun processArgument(bundle: Bundle?) {
        val request = bundle?.getParcelable<BillingRequest>("bundle_request")
            ?: BillingRequest()
        val sortKeys = ApplicationProvider.context.resources.getStringArray(R.array.array_billing_sorting_key)
        val sortTexts =
            ApplicationProvider.context.resources.getStringArray(R.array.array_billing_sorting_value)
        for (i in sortKeys.indices) {
            sorts.add(FilterModel(sortTexts[i], sortKeys[i]))
        }

        // The sort must be selected before reload, because loadInvoicesAPI reads the selected key
        // when it builds the request.
        setSorting(sorts[0])

        reload(request)
    }

    fun setSorting(selected: FilterModel) {
        this.selectedSort.value = selected
    }

    /**
     * Stores the new request first, so the banner call, the late-payment check and the invoice
     * reload all use it.
     */
    fun reload(data: BillingRequest) {
        this.request = data
        loadUnpaidBannerAPI()
        checkLatePayment()
        reloadInvoices()
    }

    /**
     * Clears the all-reminder flag and the collected invoices, then asks again for the first page
     * at offset 0.
     */
    fun reloadInvoices() {
        allReminder.value = false
        invoiceList = ArrayList()
        loadInvoices(0)
    }

    @VisibleForTesting
    fun loadInvoicesAPI() {
        // Room id 0 is sent when the request has none. The two null arguments are left unset, and
        // the result goes to unpaidInvoicesApiResponse.
        disposables.add(
            BillingManagementDataSource().invoices(
                request.month,
                request.year,
                request.roomId ?: 0,
                request.rentType,
                selectedSort.value?.key,
                null,
                null,
                LIMIT,
                offset,
                STATUS,
                unpaidInvoicesApiResponse
            )
        )
    }

    /**
     * Sets the offset before the call, so the response handler sees the page it belongs to. For
     * example, loadInvoices(10) asks for the second page of 10.
     */
    fun loadInvoices(newOffset: Int) {
        this.offset = newOffset
        loadInvoicesAPI()
    }

    @VisibleForTesting
    fun checkLatePayment() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM", DateHelper.defaultLocale)

        val currentDate = simpleDateFormat.parse(simpleDateFormat.format(Date()))
        val date = simpleDateFormat.parse("${request.year}-${request.month.formatToStringNumber()}")
        if (date != null && date.before(currentDate)) {
            lateLoading.value = BillingMessageComponent.ViewState.ERROR
        } else {
            lateLoading.value = BillingMessageComponent.ViewState.ERROR
        }
    }

    @VisibleForTesting
    fun loadUnpaidBannerAPI() {
        // Asks for the unpaid summary of the same month, year, room and rent type as the invoice
        // list.
        disposables.add(
            BillingManagementDataSource().banner(
                request.month,
                request.year,
                request.roomId ?: 0,
                request.rentType,
                STATUS,
                bannerResponse
            )
        )
    }

    @VisibleForTesting
    fun personalReminderAPI(id: Int) {
        // Sends a POST for one invoice id. The outcome goes to personalReminderResponse.
        disposables.add(
            BillingManagementDataSource(ApiMethod.POST).personalReminder(id, personalReminderResponse)
        )
    }

    @VisibleForTesting
    fun bulkReminderAPI(request: BulkReminderRequest) {
        // Sends a POST with the whole id list. The outcome goes to allReminderResponse.
        disposables.add(
            BillingManagementDataSource(ApiMethod.POST).bulkReminder(request, allReminderResponse)
        )
    }

    /**
     * Maps each response phase to a banner view state. A SUCCESS whose parsed body has a false
     * status is shown as ERROR, and the banner data is published only when the status is true.
     */
    fun handleResponseBanner(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                bannerLoading.value = BillingBannerComponent.ViewState.LOADING
            }
            StatusApiResponse.ERROR -> {
                bannerLoading.value = BillingBannerComponent.ViewState.ERROR
            }
            StatusApiResponse.SUCCESS -> {
                val bannerResponse = getBannerResponse(response)
                if (bannerResponse.isStatus) {
                    bannerLoading.value = BillingBannerComponent.ViewState.SUCCESS
                    banner.value = bannerResponse.data
                } else {
                    bannerLoading.value = BillingBannerComponent.ViewState.ERROR
                }
            }
        }
    }

    /**
     * Loading and error states change only for the first page (offset 0), so a failing later page
     * keeps the list already shown. For example, an error at offset 10 leaves invoiceLoading as it
     * was. A true status always publishes the page and sets SUCCESS.
     */
    fun handleResponseInvoice(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (offset == 0) invoiceLoading.value = BillingBannerComponent.ViewState.LOADING
            }
            StatusApiResponse.ERROR -> {
                if (offset == 0) invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
            }
            StatusApiResponse.SUCCESS -> {
                val bannerResponse = getInvoiceResponse(response)
                if (bannerResponse.isStatus) {
                    dataResponse = bannerResponse.data
                    unpaidInvoices.value = bannerResponse.data?.billings
                    invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
                } else if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                }
            }
        }
    }

    /**
     * Toggles the shared loading flag. On ERROR it shows the error message, or the fallback text,
     * and sends a failed tracker event. On SUCCESS it parses the body and sends a success or
     * failure event depending on its status. Every event is built from the current request and the
     * reminderParams stored by sendPersonalReminder.
     */
    fun handleSendReminderResponse(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                val message = response.errorMessage ?: DEFAULT_ERR_REMINDER_MSG
                this.message.value = message
                BillingManagementTracker.trackBMTenantReminderSubmit(
                    context = context,
                    redirection = "list menu billing management",
                    propertyId = request.roomId?.toString(),
                    propertyName = request.roomName,
                    propertyRentType = reminderParams["property_rent_type"],
                    scheduleDate = reminderParams["schedule_date"],
                    tenantName = reminderParams["tenant_name"],
                    isSuccess = false,
                    reason = message,
                    status = reminderParams["status"],
                )
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val reminderResponse = getReminderResponse(response)
                // This message is shown in both branches below, so a successful reminder shows the
                // server's meta message when there is one.
                val message = reminderResponse.meta?.message ?: DEFAULT_ERR_REMINDER_MSG
                if (reminderResponse.isStatus) {
                    // Asks the screen to reload only when the reminder was accepted.
                    reloadInvoice.value = true
                    BillingManagementTracker.trackBMTenantReminderSubmit(
                        context = context,
                        redirection = "list menu billing management",
                        propertyId = request.roomId?.toString(),
                        propertyName = request.roomName,
                        propertyRentType = reminderParams["property_rent_type"],
                        scheduleDate = reminderParams["schedule_date"],
                        tenantName = reminderParams["tenant_name"],
                        isSuccess = true,
                        reason = null,
                        status = reminderParams["status"]
                    )
                } else {
                    BillingManagementTracker.trackBMTenantReminderSubmit(
                        context = context,
                        redirection = "list menu billing management",
                        propertyId = request.roomId?.toString(),
                        propertyName = request.roomName,
                        propertyRentType = reminderParams["property_rent_type"],
                        scheduleDate = reminderParams["schedule_date"],
                        tenantName = reminderParams["tenant_name"],
                        isSuccess = false,
                        reason = message,
                        status = reminderParams["status"]
                    )
                }
                this.message.value = message
            }
        }
    }

    /**
     * Follows the same phase handling as the single reminder, but its tracker events report the
     * stored bulk count and joined ids, and always send a null rent type.
     */
    fun handleBulkReminderResponse(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                val message = response.errorMessage ?: DEFAULT_ERR_REMINDER_MSG
                this.message.value = message
                BillingManagementTracker.trackBMBulkReminderSubmit(
                    context = context,
                    propertyId = request.roomId?.toString(),
                    propertyName = request.roomName,
                    propertyRentType = null,
                    count = bulkReminderCount,
                    isSuccess = false,
                    reason = message,
                    invoiceIds = bulkReminderIds,
                )
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val reminderResponse = getReminderResponse(response)
                val message = reminderResponse.meta?.message ?: DEFAULT_ERR_REMINDER_MSG
                if (reminderResponse.isStatus) {
                    reloadInvoice.value = true
                    BillingManagementTracker.trackBMBulkReminderSubmit(
                        context = context,
                        propertyId = request.roomId?.toString(),
                        propertyName = request.roomName,
                        propertyRentType = null,
                        count = bulkReminderCount,
                        isSuccess = true,
                        reason = null,
                        invoiceIds = bulkReminderIds,
                    )
                } else {
                    BillingManagementTracker.trackBMBulkReminderSubmit(
                        context = context,
                        propertyId = request.roomId?.toString(),
                        propertyName = request.roomName,
                        propertyRentType = null,
                        count = bulkReminderCount,
                        isSuccess = false,
                        reason = message,
                        invoiceIds = bulkReminderIds,
                    )
                }
                this.message.value = message
            }
        }
    }

    /**
     * A null id does nothing: the tracker parameters stay as they were and no request is sent.
     */
    fun sendPersonalReminder(id: Int?, trackerParams: HashMap<String, String>) {
        if (id != null) {
            reminderParams = trackerParams
            personalReminderAPI(id)
        }
    }

    /**
     * Collects the ids of invoices that can be reminded, skipping those whose id is null. With no
     * ids left, it only resets the count and id string, sends no request, and leaves
     * reminderParams unchanged. Otherwise it records the count and ids for the tracker before
     * sending the request.
     */
    fun sendAllReminder(trackerParams: HashMap<String, String>) {
        val invoiceIds: ArrayList<Int> = invoiceList
            .filter { it.canRemindTenant() }
            .mapNotNull { it.invoiceId }
            .let { ArrayList(it) }

        if (invoiceIds.isEmpty()) {
            bulkReminderCount = 0
            bulkReminderIds = ""
        } else {
            bulkReminderCount = invoiceIds.size
            bulkReminderIds = invoiceIds.joinToString(separator = ", ")
            reminderParams = trackerParams
            bulkReminderAPI(BulkReminderRequest(invoiceIds))
        }
    }

    /**
     * Uses the already decoded dataResponse when it is non-blank, or else decodes
     * baseResponse.data. A missing baseResponse or data gives an empty string, and org.json
     * rejects that with a JSONException. The URL path of the response's first element is passed to
     * the JSON manager, and a null result throws through the non-null assertion.
     */
    @VisibleForTesting fun getBannerResponse(response: ApiResponse): BillingStatusSummaryResponse {
        val data = response.baseResponse?.data?.let {
            val dataResponse = response.dataResponse
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse!!
            }
        } ?: ""
        val jsonObject = JSONObject(data)
        val urlWrapper = response.data?.first?.url
        return GSONManager.fromJson(jsonObject, BillingStatusSummaryResponse::class.java, urlWrapper?.path)!!
    }

    /**
     * Decodes the invoice page in the same way as the banner: the cached dataResponse string wins,
     * otherwise the base data is decoded. An empty string fails in the JSONObject constructor, and
     * a null parse result throws.
     */
    @VisibleForTesting fun getInvoiceResponse(response: ApiResponse): UnpaidBillingInvoiceResponse {
        val strResponse = response.baseResponse?.data?.let {
            val dataResponse = response.dataResponse
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse!!
            }
        } ?: ""
        val jsonObject: JSONObject = JSONObject(strResponse)
        return GSONManager.fromJson(jsonObject, UnpaidBillingInvoiceResponse::class.java, response.data?.first?.url?.path)!!
    }

    /**
     * Shared by both reminder handlers. It parses only the generic status and meta fields, with
     * the same decoding order and the same failure on empty or unparsable data.
     */
    @VisibleForTesting fun getReminderResponse(response: ApiResponse): StatusResponse {
        val strResponse = response.baseResponse?.data?.let {
            val dataResponse = response.dataResponse
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse!!
            }
        } ?: ""
        val jsonObject: JSONObject = JSONObject(strResponse)
        return GSONManager.fromJson(jsonObject, StatusResponse::class.java, response.data?.first?.url?.path)!!
    }

}

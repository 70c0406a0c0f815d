/*
 * Drives a screen that searches a tenant's billing invoices and sends personal payment reminders.
 * processIntent reads the request, status and sort from intent extras and starts the first load.
 * onSearch and reloadInvoices repeat the load with a tenant name and an offset. Invoice responses
 * posted to invoicesApiResponse are meant for handleResponseInvoice, which picks the paid,
 * transferred or unpaid model by the current status and publishes the list along with a banner
 * state. sendPersonalReminder stores tracker fields and posts a reminder whose responses go to
 * personalReminderResponse; handleSendReminderResponse turns them into loading, message, reload
 * and tracking events.
 */
package com.weldelin.dabang.viewModels.billing

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.PaidBillingInvoiceListModel
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.TransferredBillingInvoiceListModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceListModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.networks.responses.billing.PaidBillingInvoiceResponse
import com.weldelin.dabang.networks.responses.billing.TransferredBillingInvoiceResponse
import com.weldelin.dabang.networks.responses.billing.UnpaidBillingInvoiceResponse
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.trackers.BillingManagementTracker
import org.json.JSONObject

class SearchBillingViewModel : MamiViewModel() {

    /**
     * Sent as the search term of the invoice request; it stays null until onSearch sets it.
     */
    var tenantName: String? = null
    /**
     * Paging offset sent with LIMIT. Only a value of 0 lets a LOADING response switch the banner
     * to its loading state.
     */
    var offset = 0
    /**
     * These three fields hold the last successfully decoded list model for each status family, and
     * getTotalInvoice reads its count from them.
     */
    @VisibleForTesting
    var unpaidResponse: UnpaidBillingInvoiceListModel? = null
    @VisibleForTesting
    var paidResponse: PaidBillingInvoiceListModel? = null
    @VisibleForTesting
    var transferredResponse: TransferredBillingInvoiceListModel? = null

    /**
     * Sent as the request status. It also picks the decoder in handleResponseInvoice and the field
     * in getTotalInvoice: "paid" and "has-paid" map to paid models, "transferred" to transferred
     * ones, and every other value to unpaid.
     */
    var status = "unpaid"
    @VisibleForTesting
    var sort = DEFAULT_SORT

    var searchKey = mutableLiveDataOf<String?>()

    /**
     * Supplies month, year, room id, room name and rent type. processIntent replaces it, falling
     * back to an empty BillingRequest when the extra is absent.
     */
    var request = BillingRequest()

    /**
     * Banner state for the invoice list, set to LOADING, SUCCESS or ERROR by the invoice handlers.
     */
    var invoiceLoading = mutableLiveDataOf<BillingBannerComponent.ViewState>()
    /**
     * The data source posts invoice responses here. It is passed as liveData in loadInvoicesAPI.
     */
    var invoicesApiResponse = mutableLiveDataOf<ApiResponse>()
    val unpaidInvoices = mutableLiveDataOf<ArrayList<UnpaidBillingInvoiceModel>?>()
    val paidInvoices = mutableLiveDataOf<ArrayList<PaidBillingInvoiceModel>?>()
    val transferredInvoices = mutableLiveDataOf<ArrayList<TransferredBillingInvoiceModel>?>()

    var personalReminderResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Set to true after a reminder succeeds, so observers can refresh the invoice list.
     */
    val reloadInvoice = mutableLiveDataOf<Boolean?>()
    /**
     * The tracker reads these by the keys property_rent_type, schedule_date, tenant_name and
     * status. A key that is missing sends null to the tracker.
     */
    @VisibleForTesting
    var reminderParams = hashMapOf<String, String>()

    /**
     * Maps each reminder response state to the shared loading flag and message. On success or
     * failure it also reports one tracking event, built from request and the reminderParams stored
     * by sendPersonalReminder.
     */
    fun handleSendReminderResponse(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val reminderResponse = getReminderResponse(response)
                // The fallback applies when meta or its message is null. The same text becomes the
                // tracker's failure reason and is shown to the user even when the reminder
                // succeeds.
                val message = reminderResponse.meta?.message
                    ?: DEFAULT_ERR_REMINDER_MSG

                if (reminderResponse.isStatus) {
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

                // The this qualifier is needed because the local val message shadows the inherited
                // LiveData.
                this.message.value = message
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A transport error has no decoded body, so the ApiResponse's own error message is
                // used, or the default.
                val errorMessage = response.errorMessage ?: DEFAULT_ERR_REMINDER_MSG
                message.value = errorMessage

                BillingManagementTracker.trackBMTenantReminderSubmit(
                    context = context,
                    redirection = "list menu billing management",
                    propertyId = request.roomId?.toString(),
                    propertyName = request.roomName,
                    propertyRentType = reminderParams["property_rent_type"],
                    scheduleDate = reminderParams["schedule_date"],
                    tenantName = reminderParams["tenant_name"],
                    isSuccess = false,
                    reason = errorMessage,
                    status = reminderParams["status"]
                )
            }
        }
    }

    /**
     * Routes invoice responses to the decoder matching the current status. Each decoder publishes
     * its list LiveData plus SUCCESS, or ERROR plus a message.
     */
    fun handleResponseInvoice(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                // Pages after the first keep the current banner, so loading more does not blank
                // the list with a loading state.
                if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.LOADING
                }
            }
            StatusApiResponse.SUCCESS -> {
                // The decoder is chosen by the status at the time the response arrives, not by the
                // status that made the request. Changing status between a load and its response
                // decodes the body as the wrong type.
                when (status) {
                    "paid", "has-paid" -> {
                        handlePaidResponse(response)
                    }
                    "transferred" -> {
                        val transferredInvoiceResponse = getTransferredBillingInvoiceResponse(response)
                        if (transferredInvoiceResponse.isStatus) {
                            transferredResponse = transferredInvoiceResponse.data
                            transferredInvoices.value = transferredInvoiceResponse.data?.billings
                            invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
                        } else {
                            invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                            message.value = transferredInvoiceResponse.meta?.message ?: DEFAULT_ERR_SEARCH_MSG
                        }
                    }
                    else -> {
                        // This branch handles "unpaid" and any status not matched above.
                        val unpaidInvoiceResponse = getUnpaidInvoiceResponse(response)
                        if (unpaidInvoiceResponse.isStatus) {
                            unpaidResponse = unpaidInvoiceResponse.data
                            unpaidInvoices.value = unpaidInvoiceResponse.data?.billings
                            invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
                        } else {
                            invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                            message.value = unpaidInvoiceResponse.meta?.message ?: DEFAULT_ERR_SEARCH_MSG
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                message.value = response.errorMessage ?: DEFAULT_ERR_SEARCH_MSG
            }
        }
    }

    /**
     * Paid counterpart of the branches in handleResponseInvoice. On success it caches the list
     * model and publishes its billings; otherwise it shows the meta message or
     * DEFAULT_ERR_SEARCH_MSG.
     */
    fun handlePaidResponse(response: ApiResponse) {
        val paidInvoiceResponse = getPaidInvoiceResponse(response)
        if (paidInvoiceResponse.isStatus) {
            paidResponse = paidInvoiceResponse.data
            paidInvoices.value = paidInvoiceResponse.data?.billings
            invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
        } else {
            invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
            message.value = paidInvoiceResponse.meta?.message ?: DEFAULT_ERR_SEARCH_MSG
        }
    }

    /**
     * Turns the raw ApiResponse into a paid invoice response. The request URL path is passed to
     * GSONManager.fromJson with the JSON object.
     */
    @VisibleForTesting
    fun getPaidInvoiceResponse(response: ApiResponse): PaidBillingInvoiceResponse {
        val data = response.baseResponse?.data
        // Prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            PaidBillingInvoiceResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Decodes the same way as getPaidInvoiceResponse, into the generic StatusResponse that carries
     * only isStatus and meta.
     */
    @VisibleForTesting
    fun getReminderResponse(response: ApiResponse): StatusResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Decodes the same way as getPaidInvoiceResponse, into the transferred invoice response type.
     */
    @VisibleForTesting
    fun getTransferredBillingInvoiceResponse(response: ApiResponse): TransferredBillingInvoiceResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            TransferredBillingInvoiceResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Decodes the same way as getPaidInvoiceResponse, into the unpaid invoice response type.
     */
    @VisibleForTesting
    fun getUnpaidInvoiceResponse(response: ApiResponse): UnpaidBillingInvoiceResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            UnpaidBillingInvoiceResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Returns the total of the cached model for the current status. For example, with status
     * "has-paid" and no paid response decoded yet, it returns 0.
     */
    fun getTotalInvoice(): Int {
        return when(status) {
            "paid", "has-paid" -> paidResponse?.total ?: 0
            "transferred" -> transferredResponse?.total ?: 0
            else -> unpaidResponse?.total ?: 0
        }
    }

    /**
     * The subscription is added to disposables, so onSearch's clear can cancel it. A null roomId
     * is sent as 0, filterType is always null, and each page asks for LIMIT items.
     */
    @VisibleForTesting
    fun loadInvoicesAPI() {
        disposables.add(
            BillingManagementDataSource().invoices(
                month = request.month,
                year = request.year,
                roomId = request.roomId?: 0,
                rentType = request.rentType,
                sort = sort,
                search = tenantName,
                filterType = null,
                limit = LIMIT,
                offset = offset,
                status = status,
                liveData = invoicesApiResponse
            )
        )
    }

    /**
     * Clearing disposables before reloading drops any pending invoice request, so an older
     * search's results do not arrive after the new one. It also cancels a pending reminder
     * request, because both share disposables. The offset resets to 0.
     */
    fun onSearch(search: String) {
        tenantName = search
        disposables.clear()
        reloadInvoices(0)
    }

    @VisibleForTesting
    fun personalReminderAPI(id: Int) {
        disposables.add(
            BillingManagementDataSource(ApiMethod.POST).personalReminder(
                paymentId = id,
                liveData = personalReminderResponse
            )
        )
    }

    /**
     * Missing extras fall back to "unpaid" and DEFAULT_SORT. The load reuses the current offset,
     * which is 0 unless reloadInvoices or onSearch has already changed it.
     */
    fun processIntent(intent: Intent) {
        request = intent.extras?.getParcelable("extra_data") ?: BillingRequest()
        status = intent.extras?.getString("extra_status") ?: "unpaid"
        sort = intent.extras?.getString("extra_sort") ?: DEFAULT_SORT
        reloadInvoices(offset)
    }

    /**
     * Stores the offset before loading because loadInvoicesAPI reads the field. With LIMIT 10, a
     * caller asking for the second page would pass 10.
     */
    fun reloadInvoices(offset: Int) {
        this.offset = offset
        loadInvoicesAPI()
    }

    /**
     * A null id sends nothing and leaves the previous reminderParams in place.
     */
    fun sendPersonalReminder(id: Int?, trackerParams: HashMap<String, String>) {
        id?.let {
            // The params are stored before the request so the tracking in
            // handleSendReminderResponse reads the values for this reminder.
            reminderParams = trackerParams
            personalReminderAPI(it)
        }
    }

    companion object {
        /**
         * Page size for each invoice request.
         */
        const val LIMIT = 10

        /**
         * Default user-facing messages, used when a failed response carries no message of its own.
         */
        const val DEFAULT_ERR_SEARCH_MSG = "Gagal cari nama penyewa, cek koneksi Anda."
        const val DEFAULT_ERR_REMINDER_MSG = "Gagal mengirim reminder, cek koneksi Anda."
        /**
         * Sort key used when the intent gives none.
         */
        const val DEFAULT_SORT = "scheduled_date"
    }
}

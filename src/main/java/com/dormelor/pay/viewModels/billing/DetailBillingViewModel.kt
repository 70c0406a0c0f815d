/*
 * Loads one invoice's billing detail and drives the screen state for it. It also marks the invoice
 * as paid outside the payment flow, sends tenant reminders and checks whether payment proof can be
 * downloaded. processIntent picks the invoice and property ids from a deep-link URI or from
 * extras, then starts the detail request. Each data source posts ApiResponse values into one of
 * the LiveData fields, and the matching handle* method switches on LOADING, SUCCESS or ERROR. On
 * success the get*Response helpers decode the payload, the handler updates LiveData and reports to
 * BillingManagementTracker. Tracker calls read detailResponse, so their invoice fields stay null
 * until a detail load has succeeded.
 */
package com.dormelor.pay.viewModels.billing

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.R
import com.dormelor.pay.enums.ViewState
import com.dormelor.pay.models.billing.DetailBillingModel
import com.dormelor.pay.models.billing.InvoiceCostModel
import com.dormelor.pay.models.billing.InvoiceDiscountModel
import com.dormelor.pay.networks.remoteDataSource.BillingDataSource
import com.dormelor.pay.networks.remoteDataSource.DetailStatusPaymentDataSource
import com.dormelor.pay.networks.responses.DetailBillingResponse
import com.dormelor.pay.networks.responses.DownloadStatusResponse
import com.dormelor.pay.trackers.BillingManagementTracker
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * disposables, isLoading and message are used here without being declared, so they come from
 * MamiViewModel; request disposables, loading flags and toast-style messages all go through those
 * inherited members.
 */
class DetailBillingViewModel :
    MamiViewModel() {
    /**
     * The three MSG_ texts are fallbacks, used only when neither the response's errorMessage nor
     * its meta message is present.
     */
    companion object {
        const val ZERO_VALUE_STRING = "0"
        const val KEY_QUERY_INVOICE_ID = "invoice_id"
        const val KEY_QUERY_PROPERTY_ID = "property_id"
        const val KEY_QUERY_PROPERTY_NAME = "property_name"
        const val MSG_FAILED_PAY_WITHOUT_MAMIPAY = "Gagal menandai bayar diluar mamiPay"
        const val MSG_FAILED_REMINDER = "Gagal mengirim reminder, cek koneksi Anda."
        const val MSG_FAILED_DOWNLOAD = "Bukti transfer tidak ditemukan"
    }

    /**
     * Set by processIntent and passed to the reminder tracker; the global-extra branch of
     * processIntent leaves propertyName untouched.
     */
    var propertyId: String? = null
    var propertyName: String? = null
    /**
     * Null or non-positive values make processIntent show the not-found error, and a null value
     * turns sendReminder and setManualPayment into no-ops.
     */
    var invoiceId: Int? = null
    /**
     * Goes to LOADING in processIntent, then to SUCCESS or ERROR once the detail response is
     * handled.
     */
    var detailState: MutableLiveData<ViewState> = mutableLiveDataOf(viewModel = this)
    /**
     * Text paired with ViewState.ERROR, taken from the server message when present, otherwise from
     * the not-found string resource.
     */
    var emptyMessage: MutableLiveData<String> = mutableLiveDataOf(viewModel = this)
    /**
     * Target LiveData that loadDetailAPI hands to BillingDataSource; its values are meant for
     * handleResponseDetailBilling.
     */
    var detailApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    var showTenantInfo: MutableLiveData<Boolean> = mutableLiveDataOf(viewModel = this)
    var detailResponse: MutableLiveData<DetailBillingModel> = mutableLiveDataOf(viewModel = this)
    var showAdditionalInfo: MutableLiveData<Boolean> = mutableLiveDataOf(viewModel = this)
    /**
     * Posted true only after a manual payment or reminder request whose decoded status is true.
     */
    var onReload: MutableLiveData<Boolean> = mutableLiveDataOf(viewModel = this)
    var manualPaymentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    var sendReminderResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    var downloadStatusApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    /**
     * Becomes true only when the download status response has status true and available == true;
     * every other decoded outcome sets false.
     */
    var canDownload: MutableLiveData<Boolean> = mutableLiveDataOf(viewModel = this)
    var applyPriceToAll = false
    /**
     * Set together with onReload, so the flag stays true after the LiveData event has been
     * consumed.
     */
    var isReloadBillingPage = false
    /**
     * Guards sendDetailTracker so the detail-view event fires at most once per view model, even
     * when the detail is reloaded.
     */
    var trackerSent = false
    /**
     * Read from the URI query parameter "source" before the branch below, so it is null for
     * extra-based launches, and is sent as the tracker redirection.
     */
    var source: String? = null

    /**
     * A URI with a non-empty scheme wins over extras. Next comes the "global_extra" key set, then
     * the plain extras. For example, a launch with no "extra_invoice_id" extra gets 0 from getInt,
     * which fails the id > 0 check and shows the not-found error.
     */
    fun processIntent(intent: Intent) {
        detailState.value = ViewState.LOADING
        source = intent.data?.getQueryParameter("source")
        val scheme = intent.data?.scheme
        // Deep links always show tenant info, whatever the URI carries; a non-numeric invoice_id
        // becomes null through toIntOrNull.
        if (intent.data != null && !scheme.isNullOrEmpty()) {
            propertyId = intent.data?.getQueryParameter(KEY_QUERY_PROPERTY_ID)
            propertyName = intent.data?.getQueryParameter(KEY_QUERY_PROPERTY_NAME)
            invoiceId = intent.data?.getQueryParameter(KEY_QUERY_INVOICE_ID)?.toIntOrNull()
            showTenantInfo.value = true
        } else if (intent.hasExtra("global_extra_invoice_id_detail_billing")) {
            invoiceId = intent.extras?.getInt("global_extra_invoice_id_detail_billing")
            propertyId = intent.extras?.getString("global_extra_song_id_detail_billing")
            // getBoolean returns false when the key is absent, so tenant info is hidden unless the
            // sender sets it.
            showTenantInfo.value =
                intent.extras?.getBoolean("global_extra_show_tenant_info_detail_billing")
        } else {
            propertyId = intent.extras?.getString("extra_property_id")
            propertyName = intent.extras?.getString("extra_property_name")
            invoiceId = intent.extras?.getInt("extra_invoice_id")
            // The true default applies only when extras is null; if extras exist but lack the key,
            // getBoolean gives false.
            showTenantInfo.value = intent.extras?.getBoolean("extra_show_tenant_info") ?: true
        }
        // invoiceId is a mutable property, so it is copied to a local value for the null and range
        // check to smart-cast.
        val id = invoiceId
        if (id != null && id > 0) {
            loadDetailAPI(id)
        } else {
            emptyMessage.value =
                getProviderContext().getString(R.string.msg_billing_invoice_not_found)
            detailState.value = ViewState.ERROR
        }
    }

    /**
     * Parses through Double and rounds to nearest, so "12.5" gives 13 and "12.4" gives 12. Null
     * becomes "0" and gives 0, and any unparsable text such as "1,000" also gives 0.
     */
    fun formattedStringToInt(value: String?): Int {
        val numValue = (value ?: ZERO_VALUE_STRING).toDoubleOrNull() ?: 0.0
        return numValue.roundToInt()
    }

    /**
     * Keeps only discounts whose type equals "dormelor", ignoring case, and turns each into a cost
     * row tagged with the discount label. A null list gives an empty result.
     */
    fun getDormelorDiscount(data: ArrayList<InvoiceDiscountModel>?): List<InvoiceCostModel> {
        return (data ?: arrayListOf())
            .filter { "dormelor".equals(it.discountType, ignoreCase = true) }
            .map {
                InvoiceCostModel(
                    costName = it.discountName,
                    costAmount = it.discountAmount,
                    costDescription = getProviderContext().getString(R.string.msg_discount_from_dormelor)
                )
            }
    }

    /**
     * These getters and the property below return null until handleSuccessDetailBilling has stored
     * a detail in detailResponse.
     */
    fun getStatusTracker() = detailResponse.value?.statusTracker

    fun getTenantName() = detailResponse.value?.tenantName

    fun getRentType() = detailResponse.value?.roomRentType

    fun getScheduleDate() = detailResponse.value?.invoiceScheduledDate

    fun getScheduledLabel() = detailResponse.value?.invoiceScheduledLabel

    fun getInvoiceStatus() = detailResponse.value?.invoiceStatus

    val isStatusPaymentFromMamipay: Boolean?
        get() = detailResponse.value?.fromMamipay


    /**
     * The detail request's Disposable is kept in disposables, and its result arrives through
     * detailApiResponse, not as a return value.
     */
    @VisibleForTesting
    fun loadDetailAPI(id: Int) {
        disposables.add(
            BillingDataSource()
                .detailBilling(id, detailApiResponse)
        )
    }

    /**
     * Uses a PUT data source; its response lands in manualPaymentResponse for
     * handleManualPaymentResponse.
     */
    @VisibleForTesting
    fun loadManualPaymentAPI(id: Int) {
        disposables.add(DetailStatusPaymentDataSource(ApiMethod.PUT).setManualPayment(invoiceId = id, manualPaymentResponse))
    }

    /**
     * Uses a POST data source; its response lands in sendReminderResponse for
     * handleSendReminderResponse.
     */
    @VisibleForTesting
    fun loadReminderAPI(id: Int) {
        disposables.add(DetailStatusPaymentDataSource(ApiMethod.POST).sendReminderUser(id, sendReminderResponse))
    }

    /**
     * The id comes from the caller as a string, not from the invoiceId field, and the returned
     * value of downloadStatus is not stored; results land in downloadStatusApiResponse.
     */
    fun checkDownloadStatusAPI(invoiceId: String) {
        val dataSource = BillingDataSource()
        dataSource.downloadStatus(invoiceId = invoiceId, downloadStatusApiResponse)
    }

    /**
     * isFirstInvoiceAndBooking is true only when both flags are true; a missing detail or a null
     * flag counts as false.
     */
    fun trackOwnerInfoRefundClicked(context: Context) {
        BillingManagementTracker.trackOwnerInfoRefundClicked(
            context = context,
            ownerId = DormeLorSession.ownerId,
            ownerName = DormeLorSession.ownerName,
            invoiceStatus = detailResponse.value?.invoiceStatusTracker,
            isFirstInvoiceAndBooking = (detailResponse.value?.isFirstBooking == true && detailResponse.value?.isFirstInvoice == true)
        )
    }

    /**
     * LOADING only resets the view state, while SUCCESS may still end in ERROR when the decoded
     * body carries status false.
     */
    fun handleResponseDetailBilling(context: Context, response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> detailState.value = ViewState.LOADING

            StatusApiResponse.SUCCESS -> handleSuccessDetailBilling(context, response)

            StatusApiResponse.ERROR -> {
                emptyMessage.value =
                    response.errorMessage ?: getProviderContext().getString(R.string.msg_billing_invoice_not_found)
                detailState.value = ViewState.ERROR
            }
        }
    }

    /**
     * A SUCCESS transport status can still carry a failed business status, so the decoded
     * StatusResponse.status chooses between the success and failure tracker calls. If decoding
     * yields null, loading is cleared and nothing else happens.
     */
    fun handleManualPaymentResponse(context: Context, response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                getStatusResponse(response)?.let { payWithoutMamipayResponse ->
                    val statusMessage = payWithoutMamipayResponse.meta?.message ?: MSG_FAILED_PAY_WITHOUT_MAMIPAY
                    if (payWithoutMamipayResponse.status) {
                        onReload.value = true
                        isReloadBillingPage = true
                        BillingManagementTracker.trackBMPaidOutsideMamipaySubmitted(
                            context = context,
                            successStatus = true,
                            failReason = null,
                            status = getStatusTracker(),
                            tenantName = getTenantName()
                        )
                    } else {
                        BillingManagementTracker.trackBMPaidOutsideMamipaySubmitted(
                            context = context,
                            successStatus = false,
                            failReason = statusMessage,
                            status = getStatusTracker(),
                            tenantName = getTenantName()
                        )
                    }
                    // The message is shown for both outcomes, preferring the server's meta message
                    // over the fallback text.
                    message.value = statusMessage
                }
            }

            // Transport errors are tracked as failures with the error text, then loading is
            // cleared and the same text is shown.
            StatusApiResponse.ERROR -> {
                val errorMessage = response.errorMessage ?: MSG_FAILED_PAY_WITHOUT_MAMIPAY
                BillingManagementTracker.trackBMPaidOutsideMamipaySubmitted(
                    context = context,
                    successStatus = false,
                    failReason = errorMessage,
                    status = getStatusTracker(),
                    tenantName = getTenantName()
                )
                isLoading.value = false
                message.value = errorMessage
            }
        }
    }

    /**
     * Follows the same flow as the manual payment handler, but the tracker gets the scheduled
     * label as its status, plus property and schedule fields.
     */
    fun handleSendReminderResponse(context: Context, response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                getStatusResponse(response)?.let { sendReminderResponse ->
                    val statusMessage = sendReminderResponse.meta?.message ?: MSG_FAILED_REMINDER
                    if (sendReminderResponse.status) {
                        onReload.value = true
                        isReloadBillingPage = true
                        // propertyId and propertyName come from processIntent, so they can be null
                        // for launches that did not supply them.
                        BillingManagementTracker.trackBMTenantReminderSubmit(
                            context = context,
                            redirection = "detail tagihan",
                            propertyId = propertyId,
                            propertyName = propertyName,
                            propertyRentType = getRentType(),
                            scheduleDate = getScheduleDate(),
                            tenantName = getTenantName(),
                            isSuccess = true,
                            reason = null,
                            status = getScheduledLabel()
                        )
                    } else {
                        BillingManagementTracker.trackBMTenantReminderSubmit(
                            context = context,
                            redirection = "detail tagihan",
                            propertyId = propertyId,
                            propertyName = propertyName,
                            propertyRentType = getRentType(),
                            scheduleDate = getScheduleDate(),
                            tenantName = getTenantName(),
                            isSuccess = false,
                            reason = statusMessage,
                            status = getScheduledLabel()
                        )
                    }
                    message.value = statusMessage
                }
            }

            // A failed request is tracked with the transport error text, or MSG_FAILED_REMINDER
            // when it has none.
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                val errorMessage = response.errorMessage ?: MSG_FAILED_REMINDER
                BillingManagementTracker.trackBMTenantReminderSubmit(
                    context = context,
                    redirection = "detail tagihan",
                    propertyId = propertyId,
                    propertyName = propertyName,
                    propertyRentType = getRentType(),
                    scheduleDate = getScheduleDate(),
                    tenantName = getTenantName(),
                    isSuccess = false,
                    reason = errorMessage,
                    status = getScheduledLabel()
                )
                message.value = errorMessage
            }
        }
    }

    /**
     * Only LOADING and ERROR are handled inline; SUCCESS delegates, and that path clears loading
     * itself.
     */
    fun handleResponseDownloadStatus(context: Context, response: ApiResponse) {
        when (response.status) {

            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.SUCCESS -> handleSuccessDownloadStatus(context, response)

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                val errorMessage = response.errorMessage ?: MSG_FAILED_DOWNLOAD
                message.value = errorMessage
                sendDownloadPaymentStatusTracker(
                    context = context,
                    isSuccess = false,
                    reason = errorMessage
                )
            }
        }
    }

    /**
     * The detail is stored and the tracker called only when the decoded status is true; a null
     * decode leaves detailState unchanged, still LOADING.
     */
    @VisibleForTesting
    fun handleSuccessDetailBilling(context: Context, response: ApiResponse) {
        getDetailBillingResponse(response)?.let {
            if (it.status) {
                detailState.value = ViewState.SUCCESS
                detailResponse.value = it.data
                sendDetailTracker(context, it.data)
            } else {
                emptyMessage.value = it.meta?.message
                    ?: getProviderContext().getString(R.string.msg_billing_invoice_not_found)
                detailState.value = ViewState.ERROR
            }
        }
    }

    /**
     * available is compared with true because the field is nullable, so a null availability falls
     * to the failure branch like false does.
     */
    @VisibleForTesting
    fun handleSuccessDownloadStatus(context: Context, response: ApiResponse) {
        isLoading.value = false
        getDownloadStatusResponse(response)?.let { downloadStatusResponse ->
            if (downloadStatusResponse.status && downloadStatusResponse.available == true) {
                // Inside this branch available is known to be true, so this posts true.
                canDownload.value = downloadStatusResponse.available
                sendDownloadPaymentStatusTracker(
                    context = context,
                    isSuccess = true,
                    reason = null
                )
            } else {
                canDownload.value = false
                val errorMessage = downloadStatusResponse.meta?.message ?: MSG_FAILED_DOWNLOAD
                message.value = errorMessage
                sendDownloadPaymentStatusTracker(
                    context = context,
                    isSuccess = false,
                    reason = errorMessage
                )
            }
        }
    }

    /**
     * Silently does nothing when no valid invoice id was parsed from the intent.
     */
    fun sendReminder() {
        invoiceId?.let { loadReminderAPI(it) }
    }

    fun setManualPayment() {
        invoiceId?.let { loadManualPaymentAPI(it) }
    }

    /**
     * The invoice id and tenant name come from the loaded detail, so they are null if called
     * before a successful detail load.
     */
    fun sendDownloadPaymentStatusTracker(
        context: Context,
        isSuccess: Boolean,
        reason: String?
    ) {
        BillingManagementTracker.trackBMDownloadPaymentProofClicked(
            context = context,
            invoiceId = detailResponse.value?.invoiceId,
            successStatus = isSuccess,
            tenantName = getTenantName(),
            failReason = reason
        )
    }

    /**
     * Fires once; later successful loads, such as the reload after onReload, skip it because
     * trackerSent stays true.
     */
    fun sendDetailTracker(context: Context, data: DetailBillingModel) {
        if (!trackerSent) {
            BillingManagementTracker.trackBMDetailTagihan(
                context = context,
                tenantId = data.tenantId,
                tenantName = data.tenantName,
                contractId = data.contractId,
                invoiceStatus = data.invoiceStatusTracker,
                invoiceId = data.invoiceId,
                ownerId = DormeLorSession.ownerId,
                ownerName = DormeLorSession.ownerName,
                ownerPhone = DormeLorSession.ownerPhone,
                redirection = source
            )
            trackerSent = true
        }
    }

    /**
     * Returns null when the base response has no raw data. JSONObject throws if the chosen string
     * is not a JSON object, and the request URL path is passed on to GSONManager alongside the
     * class.
     */
    @VisibleForTesting
    fun getDetailBillingResponse(response: ApiResponse): DetailBillingResponse? {
        // Use the already decoded payload when present, otherwise decode the raw data
        val rawData = response.baseResponse?.data
        val json = if (rawData != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(rawData)
        } else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(json),
            DetailBillingResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same decoding steps as getDetailBillingResponse, targeting DownloadStatusResponse.
     */
    @VisibleForTesting
    fun getDownloadStatusResponse(response: ApiResponse): DownloadStatusResponse? {
        val rawData = response.baseResponse?.data
        val json = if (rawData != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(rawData)
        } else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(json),
            DownloadStatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same decoding steps, shared by the manual payment and reminder handlers, which both read
     * status and meta.message from the result.
     */
    @VisibleForTesting
    fun getStatusResponse(response: ApiResponse): StatusResponse? {
        val rawData = response.baseResponse?.data
        val json = if (rawData != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(rawData)
        } else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(json),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * String resources in this class resolve through the application context from
     * ApplicationProvider, not through the Context the handlers receive.
     */
    @VisibleForTesting
    fun getProviderContext(): Context {
        return ApplicationProvider.getContext()
    }
}

/*
 * Builds the step-by-step status tracker for one invoice's payment. processIntent reads the
 * invoice id and origin flag from the intent, then starts the status request, which posts its
 * ApiResponse into statusApiResponse. handleTrackingResponse takes those responses, parses a
 * successful one and passes its data to generateTrackerSystemList. That method turns the billing
 * dates into an ordered list of tracker rows and publishes it through status; each row is SUCCESS
 * when its date is present and LOADING otherwise. Errors and unsuccessful payloads set isEmptyView
 * and message instead.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.R
import com.dormelor.pay.enums.ViewState
import com.dormelor.pay.models.billing.BillingStatusModel
import com.dormelor.pay.models.billing.BillingTrackingModel
import com.dormelor.pay.networks.remoteDataSource.BillingDataSource
import com.dormelor.pay.networks.responses.BillingStatusResponse
import org.json.JSONObject

class StatusPaymentViewModel : MamiViewModel() {

    /**
     * Both fields stay null until processIntent runs, and fromMamipay must be exactly false, not
     * null, to take the outside-transfer path.
     */
    var invoiceId: Int? = null
    var fromMamipay: Boolean? = null
    var statusApiResponse = mutableLiveDataOf<ApiResponse>()
    val status = mutableLiveDataOf<ArrayList<BillingTrackingModel>>()
    val isEmptyView = mutableLiveDataOf<Boolean>()

    /**
     * True only when fromMamipay is explicitly false and a paid date exists, so a null flag counts
     * as not outside.
     */
    fun isTransferredOutsideMamipay(data: BillingStatusModel) = fromMamipay == false && data.invoicePaidAt != null

    /**
     * Rows are added in a fixed order: created, payment, check-in (first payments only), then
     * transferred. Example: a paid first payment with no check-in time, no transfer date and
     * fromMamipay true yields created SUCCESS, paid SUCCESS, check-in LOADING and transferred
     * LOADING. With fromMamipay false and a paid date, the payment and check-in rows are removed,
     * which leaves created and transferred.
     */
    @VisibleForTesting
    fun generateTrackerSystemList(data: BillingStatusModel) {
        val trackerList = arrayListOf<BillingTrackingModel>()

        // tracking created_at
        trackerList.add(
            BillingTrackingModel(
                title = data.formattedCreatedDate(),
                description = applicationProvider.getString(R.string.msg_billing_tracker_due_date, data.formattedScheduledDate()),
                time = data.formattedCreatedTime(),
                status = ViewState.SUCCESS,
                showLine = false
            )
        )

        // start NOT PAID state
        val trackingNotPaidModel = BillingTrackingModel(
            description = applicationProvider.getString(R.string.msg_billing_tracker_unpaid),
            status = ViewState.LOADING,
            showLine = false
        )

        // The row starts as unpaid and is rewritten in place only once a paid date exists, so its
        // title and time stay unset while unpaid.
        if (data.invoicePaidAt != null) {
            trackingNotPaidModel.apply {
                description = if (data.isFirstPayment == true) applicationProvider.getString(R.string.msg_billing_tracker_paid_first_payment)
                    else applicationProvider.getString(R.string.msg_billing_tracker_paid)
                title = data.formattedPaidDate()
                time = data.formattedPaidTime()
                status = ViewState.SUCCESS
            }
        }
        // end NOT PAID state
        trackerList.add(trackingNotPaidModel)

        // start ADD CHECK IN state
        var trackerCheckInModel : BillingTrackingModel? = null
        // A null isFirstPayment counts as not first, so no check-in row is built.
        if (data.isFirstPayment == true) {
            trackerCheckInModel = BillingTrackingModel(
                description = applicationProvider.getString(R.string.msg_billing_tracker_check_in),
                status = ViewState.LOADING,
                showLine = false
            )

            if (data.tenantCheckinTime != null) {
                trackerCheckInModel.apply {
                    title = data.formattedCheckInDate()
                    time = data.formattedCheckInTime()
                    status = ViewState.SUCCESS
                }
            }
            trackerList.add(trackerCheckInModel)
        }
        // end ADD CHECK IN state

        // start remove tracking NOT PAID and CHECK IN STATE
        if(isTransferredOutsideMamipay(data)) {
            // Drops the payment and check-in rows when the transfer happened outside; the ?.let
            // covers the case where no check-in row was built.
            trackerCheckInModel?.let { trackerList.remove(it) }
            trackerList.remove(trackingNotPaidModel)
        } // end remove tracking NOT PAID and CHECK IN state

        // start TRANSEFERRED state
        val trackingTransferredModel = BillingTrackingModel(
            description = if(isTransferredOutsideMamipay(data))
                applicationProvider.getString(R.string.msg_billing_tracker_transfered_outside_mamipay)
                else applicationProvider.getString(R.string.msg_billing_tracker_transferrred),
            status = ViewState.LOADING,
            showLine = true
        )

        // In the outside-transfer case the title shows the paid date, while the time still comes
        // from the transferred time.
        if (data.invoiceTransferredAt != null) {
            trackingTransferredModel.apply {
                title = if(isTransferredOutsideMamipay(data))
                    data.formattedPaidDate() else data.formattedTransferredDate()

                time = data.formattedTransferredTime()
                status = ViewState.SUCCESS
            }
        }
        // end TRANSFERRED state
        trackerList.add(trackingTransferredModel)

        // The list always holds at least the created and transferred rows, so isEmptyView is set
        // to false here.
        status.value = trackerList
        isEmptyView.value = trackerList.isEmpty()
    }

    /**
     * Fetches the application context on every access; here it is used only to resolve string
     * resources.
     */
    @get:VisibleForTesting
    val applicationProvider: Context
        get() = ApplicationProvider.getContext()

    @VisibleForTesting
    fun getBillingStatusResponse(response: ApiResponse): BillingStatusResponse? {
        // Uses the raw data response when it is non-blank, otherwise decodes the base response
        // data; with no base data null is returned.
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(it) } ?: return null
        val jsonObject = JSONObject(data)
        // The request URL path is passed along with the JSON, and a malformed data string makes
        // the JSONObject constructor throw.
        return GSONManager.fromJson(jsonObject, BillingStatusResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * While loading, isEmptyView is reset to null, so neither the list nor the empty view is
     * forced. On success with an unparseable body, only isLoading changes and no message is set.
     */
    fun handleTrackingResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
                isEmptyView.value = null
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                getBillingStatusResponse(response)?.let {
                    if (it.status) {
                        generateTrackerSystemList(it.data)
                    } else {
                        // A payload whose status flag is false shows the empty view with the
                        // server message, or with the fallback text when the message is absent.
                        isEmptyView.value = true
                        message.value = it.meta?.message ?: MSG_FAILED_TRACKING
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                isEmptyView.value = true
                message.value = response.errorMessage ?: MSG_FAILED_TRACKING
            }
        }
    }

    @VisibleForTesting
    fun loadBillingStatusAPI() {
        // Results arrive through statusApiResponse rather than a return value, and the request's
        // subscription is kept in disposables.
        disposables.add(BillingDataSource().status(invoiceId, statusApiResponse))
    }

    fun processIntent(intent: Intent) {
        // A missing extras bundle leaves both fields null. If the bundle lacks a key, getInt gives
        // 0 and getBoolean gives false, which enables the outside-transfer path whenever a paid
        // date exists.
        invoiceId = intent.extras?.getInt("extra_invoice_id")
        fromMamipay = intent.extras?.getBoolean("extra_from_mami_pay")

        // The request must start after invoiceId is set, because it reads that field.
        loadBillingStatusAPI()
    }

    companion object {
        /**
         * Shown when neither the server payload nor the error carries a message.
         */
        const val MSG_FAILED_TRACKING = "Gagal load detail status, cek koneksi Anda."
    }
}

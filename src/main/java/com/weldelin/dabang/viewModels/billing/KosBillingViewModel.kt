/*
 * Keeps the state of a kos billing screen. processIntent reads the contract, room, chat channel,
 * review rating, booking and selected bill from the launching Intent, and it opens the detail
 * section. loadInvoiceSchedule requests the selected bill's invoice and posts the result into
 * invoiceResponse. handleInvoiceResponse maps an ApiResponse onto uiState, and onto either
 * invoiceModel or the inherited message. The copy and download actions read invoiceModel, so they
 * do nothing until a successful response has been handled.
 */
package com.weldelin.dabang.viewModels.billing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.feature.myKos.models.BookingDateModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.networks.responses.ScheduleInvoiceResponse
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.dormelor.pay.models.DetailPaymentModel
import com.dormelor.pay.networks.remoteDataSource.InvoiceDataSource
import java.util.HashMap
import org.json.JSONObject

class KosBillingViewModel : MamiViewModel() {

    companion object {
        const val KEY_INTERFACE = "interface"
        const val KEY_IS_REVIEWED = "is_reviewed"
        const val VALUE_MOBILE_ANDROID = "mobile-android"
    }

    /**
     * These fields, userReview and detailBill are set only by processIntent; an absent extra
     * leaves 0, 0.0f or null.
     */
    var contractId = 0
    var roomId = 0
    var groupChannelUrl: String? = null
    var bookingModel: UserBookingDataEntity? = null

    /**
     * Any value above 0.0f counts as reviewed in getFinishContractTrackerParams.
     */
    @VisibleForTesting
    var userReview = 0.0f

    /**
     * Its id selects the invoice in loadInvoiceSchedule; while it is null, id 0 is requested.
     */
    @VisibleForTesting
    var detailBill: ScheduleInvoiceModel? = null

    val uiState: MutableLiveData<PaymentViewState> = mutableLiveDataOf()
    val invoiceResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val invoiceModel: MutableLiveData<DetailPaymentModel> = mutableLiveDataOf()
    val isShowDetail: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Rebuilt on every read from bookingModel's checkin and checkout; both are null while no
     * booking is set.
     */
    val bookingDate: BookingDateModel
        get() = BookingDateModel(
            "yyyy-MM-dd HH:mm",
            bookingModel?.checkin,
            bookingModel?.checkout
        )

    fun onShowButtonClick() {
        isShowDetail.value = true
    }

    fun onHideButtonClick() {
        isShowDetail.value = false
    }

    /**
     * Copies the invoice number to the clipboard; nothing is copied while no invoice is loaded.
     */
    fun onCopyTextButtonClicked() {
        val number = invoiceModel.value?.invoiceNumber ?: return
        val context = ApplicationProvider.getContext()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("label", number))
        message.value = context.getString(R.string.feature_my_kos_msg_copied)
    }

    /**
     * Downloads the paid bill's invoice PDF, the way the invoice page does: by the last path
     * segment of the invoice link, under a time-stamped file name.
     */
    fun onDownloadClicked() {
        // Returns early when no invoice is loaded or the link has no path; a link whose path ends
        // in "/pdf/123" sends only "123".
        val link = Uri.parse(invoiceModel.value?.invoiceLink ?: return).lastPathSegment ?: return
        val context = ApplicationProvider.getContext()
        // The name carries the current date and time down to the second, so repeated downloads get
        // distinct names.
        val fileName = context.getString(R.string.title_invoice_pdf_name_format, DateHelper.getTodayDate("ddMMyyyy_HHmmss"))
        InvoiceDataSource(context).downloadInvoice(link, fileName)
    }

    /**
     * The info icon of an unpaid bill shows the invoice information text.
     */
    fun onInfoButtonClicked() {
        message.value = ApplicationProvider.getContext().getString(R.string.feature_my_kos_msg_info_invoice)
    }

    /**
     * is_reviewed is sent as the string "true" or "false", e.g. userReview 4.5f gives "true" and
     * 0.0f gives "false".
     */
    fun getFinishContractTrackerParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
            put(KEY_IS_REVIEWED, (userReview > 0.0f).toString())
        }
    }

    /**
     * A SUCCESS transport status can still carry a failed body; in that case the body's isStatus
     * is false, and its meta message is shown with the ERROR state.
     */
    fun handleInvoiceResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> uiState.value = PaymentViewState.LOADING
            StatusApiResponse.SUCCESS -> {
                val invoiceResp = getInvoiceResponse(response)
                if (invoiceResp.isStatus) {
                    // The model is set before uiState, so an observer reacting to SUCCESS already
                    // reads the new invoice.
                    invoiceModel.value = invoiceResp.data
                    uiState.value = PaymentViewState.SUCCESS
                } else {
                    message.value = invoiceResp.meta.message
                    uiState.value = PaymentViewState.ERROR
                }
            }

            StatusApiResponse.ERROR -> {
                message.value = response.errorMessage
                uiState.value = PaymentViewState.ERROR
            }
        }
    }

    /**
     * The result arrives through invoiceResponse, not as a return value; the subscription is kept
     * in the inherited disposables.
     */
    fun loadInvoiceSchedule() {
        val userProfileDataSource = BookingStatusDataSource()
        disposables.add(
            userProfileDataSource.loadDetailScheduleInvoice(
                detailBill?.id ?: 0,
                invoiceResponse
            )
        )
    }

    fun processIntent(intent: Intent) {
        contractId = intent.extras?.getInt("extra_contract_id", 0) ?: 0
        roomId = intent.extras?.getInt("id_property_review", 0) ?: 0
        groupChannelUrl = intent.extras?.getString("extra_group_channel_url")
        userReview = intent.extras?.getFloat("extra_user_has_review", 0.0f) ?: 0.0f
        bookingModel = intent.extras?.getParcelable("extra_booking_model")
        detailBill = intent.extras?.getParcelable("extra_detail_bill")
        // The detail section starts expanded on every new Intent.
        isShowDetail.value = true
    }

    @VisibleForTesting
    fun getInvoiceResponse(response: ApiResponse): ScheduleInvoiceResponse {
        // Parses the chosen text into a JSONObject and hands it to GSONManager together with the
        // target class and a URL path.
        val base64Response = response.baseResponse?.data
        // Use the plain data response when present, otherwise decode the base response data
        val resBase64 = when {
            base64Response == null -> ""

            response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(
                base64Response
            )

            else -> response.dataResponse
        }
        val invoiceResponse = JSONObject(resBase64.toString())
        // The path comes from the url of the first component of response.data; it is null when any
        // link in that chain is missing.
        val url = response.data?.first?.url?.path

        return GSONManager.fromJson(
            json = invoiceResponse,
            kelas = ScheduleInvoiceResponse::class.java,
            url = url
        )
    }
}

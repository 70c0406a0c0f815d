/*
 * A view model that loads one payment's status detail and runs follow-up actions on it: marking it
 * paid manually, sending a reminder, reacting to invoice price add, update and delete results,
 * splitting cost components and downloading the invoice PDF. Request methods need paymentId, which
 * processIntent fills, and each data source call is added to disposables and handed the LiveData
 * it reports to. Each handle method takes one ApiResponse, switches on its status, toggles
 * isLoading, parses a success body into a typed response and publishes the result or a message.
 * The cost-splitting methods read the last paymentDetailResponse, so they depend on a detail
 * success having arrived first.
 */
package com.dormelor.pay.viewModels

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.CostComponentModel
import com.dormelor.pay.networks.remoteDataSource.DetailStatusPaymentDataSource
import com.dormelor.pay.networks.remoteDataSource.InvoiceDataSource
import com.dormelor.pay.networks.responses.AddPriceInvoiceResponse
import com.dormelor.pay.networks.responses.PaymentDetailResponse

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

@SuppressLint("CheckResult")
class DetailStatusViewModel: NetworkViewModel() {

    var detailStatusResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Key for loadDetailStatusPayment, setManualPayment and sendReminder; while it is null those
     * calls do nothing and send no request.
     */
    var paymentId = mutableLiveDataOf<Int>()
    var paymentDetailResponse = mutableLiveDataOf<PaymentDetailResponse>()
    var manualPaymentResponse = mutableLiveDataOf<ApiResponse>()
    var statusAddPriceToInvoiceResponse = mutableLiveDataOf<ApiResponse>()
    var addPriceInvoiceResponse = mutableLiveDataOf<AddPriceInvoiceResponse>()
    var statusUpdatePriceInvoiceResponse = mutableLiveDataOf<ApiResponse>()
    var statusDeletePriceInvoiceResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Written by applyPriceInvoiceStatus, so both update and delete successes land here and share
     * one value.
     */
    var statusResponse = mutableLiveDataOf<StatusResponse>()
    var isFromResidentKost = mutableLiveDataOf<Boolean>()
    /**
     * Only handleDetailStatusResponse sets this, on a successful detail whose status is true.
     */
    var isVisibleAdditionalPrice = mutableLiveDataOf<Boolean>()
    var roomId = mutableLiveDataOf<Int>()
    var sendReminderResponse = mutableLiveDataOf<ApiResponse>()
    var infoChangeKostPrice = mutableLiveDataOf<Boolean>()
    var infoAdditionalPrice = mutableLiveDataOf<Boolean>()


    fun loadDetailStatusPayment(){
        paymentId.value?.let {
            disposables.add(DetailStatusPaymentDataSource().detailStatusPayment(it, detailStatusResponse))
        }
    }

    /**
     * Same payment id as the detail load, but the data source is built for a PUT request and
     * reports into manualPaymentResponse.
     */
    fun setManualPayment(){
        paymentId.value?.let {
            disposables.add(DetailStatusPaymentDataSource(ApiMethod.PUT).setManualPayment(it, manualPaymentResponse))
        }
    }

    /**
     * On SUCCESS with status true the detail is published, and with status false a message is
     * shown only if the server sent one; ERROR falls back to a fixed text, and any other status is
     * ignored.
     */
    fun handleDetailStatusResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val res = getPaymentDetailResponse(response)
                if (res?.status == true){
                    paymentDetailResponse.value = res

                    // Additional price is only shown for unpaid payments made inside Mamipay
                    val isNotVisible = if (res.data?.isPaymentNotInMamipayAppMamirooms() != false) true else res.data?.isPaymentPaid
                    isVisibleAdditionalPrice.value = isNotVisible == false
                } else {
                    res?.meta?.message?.let { message.value = it }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mendapatkan data detail payment"
            }
            else -> {}
        }
    }

    @VisibleForTesting
    fun getPaymentDetailResponse(response: ApiResponse): PaymentDetailResponse? {
        val data = response.baseResponse?.data?.run {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(this)
            } else {
                response.dataResponse
            }
        }.orEmpty()

        val jsonObj = JSONObject(data)
        // The path of the URL in response.data's first element goes to GSONManager together with
        // the target class.
        return GSONManager.fromJson(jsonObj, PaymentDetailResponse::class.java, response.data?.first?.url?.path)
    }

    fun sendReminder(){
        paymentId.value?.let {
            disposables.add(DetailStatusPaymentDataSource(ApiMethod.POST).sendReminderUser(it, sendReminderResponse))
        }
    }

    /**
     * A successful reminder only surfaces the server message; the parsed StatusResponse is not
     * stored anywhere.
     */
    fun handleSendReminderResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                getSuccessSendReminderStatusResponse(response)?.let {
                    it.meta?.message?.let { msg -> message.value = msg }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mengirim reminder, cek koneksi Anda."
            }
            else -> {}
        }
    }

    @VisibleForTesting
    fun getSuccessSendReminderStatusResponse(response: ApiResponse): StatusResponse? {
        val data = response.baseResponse?.data?.run {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(this)
            } else {
                response.dataResponse
            }
        }.orEmpty()

        val jsonObj = JSONObject(data)
        val resp = GSONManager.fromJson(jsonObj, StatusResponse::class.java, response.data?.first?.url?.path)

        return resp
    }

    fun handleAddPriceToInvoiceResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val res = getAddPriceInvoiceResponse(response)
                if (res?.status == true){
                    addPriceInvoiceResponse.value = res
                } else {
                    // Unlike the detail handler, this assigns even a null message, which replaces
                    // whatever message was set before.
                    message.value = res?.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal menambah biaya lain."
            }
            else -> {}
        }
    }

    @VisibleForTesting
    fun getAddPriceInvoiceResponse(response: ApiResponse): AddPriceInvoiceResponse? {
        val data = response.baseResponse?.data?.run {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(this)
            } else {
                response.dataResponse
            }
        }.orEmpty()

        val jsonObj = JSONObject(data)
        val resp = GSONManager.fromJson(jsonObj, AddPriceInvoiceResponse::class.java, response.data?.first?.url?.path)

        return resp
    }

    /**
     * Update and delete share applyPriceInvoiceStatus on success and differ only in their fallback
     * error texts.
     */
    fun handleUpdatePriceToInvoiceResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> applyPriceInvoiceStatus(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mmengubah biaya lain"
            }
            else -> {}
        }
    }

    fun handleDeletePriceToInvoiceResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> applyPriceInvoiceStatus(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal menghapus biaya lain"
            }
            else -> {}
        }
    }

    private fun applyPriceInvoiceStatus(response: ApiResponse) {
        isLoading.value = false
        val res = getUpdatePriceInvoiceStatusResponse(response)
        if (res?.status == true) statusResponse.value = res

        // Runs on success and failure alike, so a status-true response still shows its message,
        // and a missing one sets null.
        message.value = res?.meta?.message
    }

    @VisibleForTesting
    fun getUpdatePriceInvoiceStatusResponse(response: ApiResponse): StatusResponse? {
        val data = response.baseResponse?.data?.run {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(this)
            } else {
                response.dataResponse
            }
        }.orEmpty()

        val jsonObj = JSONObject(data)
        val resp = GSONManager.fromJson(jsonObj, StatusResponse::class.java, response.data?.first?.url?.path)

        return resp
    }

    /**
     * Traced: for a non-DP payment, [deposit, fine, rent] gives [deposit, fine]; when isDp is true
     * or null, only [fine] is kept, since a null isDp counts as not non-DP.
     */
    fun getDepositFineCostData(data:List<CostComponentModel>): ArrayList<CostComponentModel>{
        val dataFineCost = ArrayList<CostComponentModel>()
        for (value in data) {
            // Reads the same LiveData on every pass, so the result is the same for each item in
            // the loop.
            val isNonDPPayment =
                paymentDetailResponse.value?.data?.isDp?.equals(false) == true
            // Case-insensitive match; a null originalType never matches, so such an item is kept
            // only if it is a fine cost.
            if (isNonDPPayment && "deposit".equals(value.originalType, false)) {
                dataFineCost.add(value)
            } else if (value.isFineCost){
                dataFineCost.add(value)
            }
        }
        return dataFineCost
    }

    /**
     * Complement of getDepositFineCostData for non-DP payments: [deposit, fine, rent] gives
     * [rent]; a DP or unknown payment always gives an empty list.
     */
    fun getOtherCostData(data: List<CostComponentModel>): ArrayList<CostComponentModel> {
        val otherCostData = arrayListOf<CostComponentModel>()
        val isNonDPPayment = paymentDetailResponse.value?.data?.isDp?.equals(false) == true
        if (isNonDPPayment) {
            for (d in data) {
                if (!"deposit".equals(d.originalType, false) && !d.isFineCost) {
                    otherCostData.add(d)
                }
            }
        }

        return otherCostData
    }

    fun processIntent(intent: Intent){
        // Without a data URI the values come from extras, and a missing id defaults to 0, which is
        // not null, so the request methods will still send a request for id 0.
        if (intent.data == null){
            paymentId.value = intent.getIntExtra("extra_payment_id", 0)
            isFromResidentKost.value = intent.getBooleanExtra("extra_resident_kost", false)
            roomId.value = intent.getIntExtra("room_id", 0)
        } else {
            val uri = intent.data
            // Only the detail-status host is handled; any other host leaves every LiveData
            // untouched, and roomId is never set on this path.
            if (uri != null && uri.host == "detail-status"){
                uri.getQueryParameter("id")?.let {
                    // toInt throws NumberFormatException if the query value is not a decimal
                    // integer.
                    paymentId.value = it.toInt()
                    isFromResidentKost.value = true
                }
            }
        }
    }

    fun downloadPdf(context: Context) {
        // The timestamp uses the device locale's default date-time format, so the file name text
        // varies by locale.
        val timeStamp = DateFormat
            .getDateTimeInstance()
            .format(Date())
        val fileName = "dormelor_$timeStamp.pdf"

        val invPdf = paymentDetailResponse.value?.data?.invoiceLink ?: return
        // Nothing is downloaded until a detail response with an invoice link has arrived.
        val uri = Uri.parse(invPdf)
        // Only the last path segment of the invoice link goes to the downloader; a link with no
        // path segment downloads nothing.
        uri.lastPathSegment?.let {
            InvoiceDataSource(context).downloadInvoice(it, fileName)
        }
    }
}

/*
 * Drives a monthly payment report screen: it reads the room, year, month and name from intent
 * extras or a pay_report deep link, copies them with the chosen status and time into a post model,
 * and requests the report. It then turns the API status into the loading flag, an error message,
 * the empty-report flag and an appended payment list. The post model must be assigned from outside
 * before a request, since every write to it is skipped while it is null.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.models.PaymentReportModel
import com.dormelor.pay.models.PaymentReportPostModel
import com.dormelor.pay.networks.remoteDataSource.PaymentReportDataSource
import com.dormelor.pay.networks.responses.PaymentReportResponse
import com.dormelor.pay.networks.responses.TimeReportModel
import org.json.JSONObject
import java.net.URLDecoder

class PaymentReportViewModel : NetworkViewModel() {

    companion object {
        const val KEY_STATUS_PAID = "paid"
        /**
         * The pending key's wire value is "unpaid", and paymentStatus starts with it.
         */
        const val KEY_STATUS_PENDING = "unpaid"
    }

    /**
     * Stays null unless set from outside; getPaymentReportMonth and downloadPaymentReport both
     * send whatever it holds.
     */
    var paymentPostModel: PaymentReportPostModel? = null
    var statusResponse = mutableLiveDataOf<ApiResponse>()
    var paymentReportResponse = mutableLiveDataOf<PaymentReportResponse>()
    var roomId = mutableLiveDataOf<Int>()
    var yearFromScheme = mutableLiveDataOf<Int>()
    var monthFromScheme = mutableLiveDataOf<Int>()
    var paymentStatus = KEY_STATUS_PENDING
    var roomName = mutableLiveDataOf<String>()
    var months = mutableLiveDataOf<Array<String>>()
    var isVisibleDownloadButton = mutableLiveDataOf<Boolean>()
    var isVisibleEmptyReport = mutableLiveDataOf<Boolean>()
    var payments = mutableLiveDataOf<ArrayList<PaymentReportModel>>()
    var availableTimeReports = mutableLiveDataOf<ArrayList<TimeReportModel>>()
    var selectedTimeReport = mutableLiveDataOf<TimeReportModel>()


    fun processIntent(intent: Intent) {
        if (intent.data == null) {
            roomId.value = intent.getIntExtra("room_id", 0)
            // The month from the extras is shifted down by one, so payment_month 3 is stored as 2
            // and a missing extra becomes -1; the deep-link month below is stored unshifted.
            monthFromScheme.value = intent.getIntExtra("payment_month", 0)-1
            yearFromScheme.value =  intent.getIntExtra("payment_year", 0)
            roomName.value = intent.getStringExtra("room_name")
        } else {
            // Opened from a deep link: read the report parameters from the query string
            if (intent.data?.host == "pay_report") {
                intent.data?.getQueryParameter("room")?.let {
                    // A non-numeric query value is ignored; the same
                    // holds for year and month.
                    it.toIntOrNull()?.let { id -> roomId.value = id }
                }
                intent.data?.getQueryParameter("year")?.let {
                    it.toIntOrNull()?.let { year -> yearFromScheme.value = year }
                }
                intent.data?.getQueryParameter("month")?.let {
                    it.toIntOrNull()?.let { month -> monthFromScheme.value = month }
                }
                intent.data?.getQueryParameter("room_name")?.let {
                   // The query value is percent-decoded once more here, so a literal plus sign in
                   // the name becomes a space; a value that does not decode, such as one with a
                   // stray "%", is used as is.
                   roomName.value = try { URLDecoder.decode(it, "UTF-8") } catch (e: IllegalArgumentException) { it }
                }
            }
        }
    }

    fun getPaymentReportMonth(context: Context) {
        // Each copy uses a safe call, so with no post model none of these fields is set and the
        // request is still made with null.
        paymentPostModel?.roomId = roomId.value
        paymentPostModel?.roomName = roomName.value
        paymentPostModel?.status = paymentStatus
        paymentPostModel?.selectedTime = selectedTimeReport.value
        loadPaymentReportMonthApi(context)
    }

    fun loadPaymentReportMonthApi(context: Context) {
        // The returned disposable is kept in disposables, and statusResponse is handed to the data
        // source together with the post model.
        disposables.add(PaymentReportDataSource(context).getPaymentReportMonth(paymentPostModel,
            statusResponse))
    }

    fun handleResponsePaymentReport(response: ApiResponse) {
        // Statuses other than the three listed leave every field unchanged.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }

            StatusApiResponse.SUCCESS -> {
                handleSuccessPaymentReportResponse(response)
            }

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // The server's error text is shown when present; the fixed text is only a fallback
                // for a null message.
                message.value = response.errorMessage ?: "Gagal memuat laporan bulanan, cek koneksi Anda."
            }

            else -> {
            }
        }
    }

    private fun handleSuccessPaymentReportResponse(response: ApiResponse) {
        isLoading.value = false
        getPaymentReportResponse(response)?.let {
            // A response with status false shows the meta message, if any, and leaves the report,
            // list and empty flag as they were.
            if (it.status) {
                paymentReportResponse.value = it
                isVisibleEmptyReport.value = it.data.isNullOrEmpty()
                // New items are appended to the current list rather than replacing it, so two
                // successful loads of three items each leave six; nothing is added while payments
                // has no value.
                it.data?.let { pay -> payments.value?.addAll(pay) }
            } else {
                it.meta?.let { meta ->
                    meta.message?.let { msg -> message.value = msg }
                }
            }
        }
    }

    fun downloadPaymentReport(context: Context) {
        // Sends the post model as last filled by getPaymentReportMonth.
        PaymentReportDataSource(context).downloadPaymentReport(paymentPostModel)
    }

    fun getPaymentReportResponse(response: ApiResponse): PaymentReportResponse? {
        val baseData = response.baseResponse?.data

        val responseString = if (baseData != null) {
            // Prefer the already decoded data, otherwise decode the raw base response data
            val dataResponse = response.dataResponse
            // A blank decoded string counts as missing, so an empty dataResponse falls back to
            // decoding the base data.
            if (!dataResponse.isNullOrBlank())
                dataResponse
            else
                ApiResponse.decodeDataResponse(baseData)
        } else ""
        val json = JSONObject(responseString)

        // The request URL path, when present, is passed to GSONManager along with the JSON.
        return GSONManager.fromJson(
            json,
            PaymentReportResponse::class.java,
            response.data?.first?.url?.path
        )

    }

}

/*
 * Holds the state of a down-payment screen as LiveData fields, filled first from the launching
 * Intent by processIntent, which then computes the total and the payment dates.
 * setRemainingRepayment later splits that total into a down payment, a percentage of the rental
 * price, and the remaining amount. The list of allowed percentages comes from a network call:
 * getDownPaymentPercentage posts raw results into statusResponse, and
 * handleResponseDownPaymentPercentage turns them into loading, message or
 * statusSuccessPercentageResponse updates. rentTypeValues and rentTypeCode have to be set before
 * processIntent, or rentCount falls back to their defaults.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.networks.remoteDataSource.DownPaymentDataSource
import com.dormelor.pay.networks.responses.DownPaymentPercentageResponse
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DownPaymentViewModel : NetworkViewModel() {

    var deposit: MutableLiveData<Int> = mutableLiveDataOf()
    var bookingRequestModel: MutableLiveData<BookingRequestModel> = mutableLiveDataOf()
    var prices: MutableLiveData<ArrayList<AdditionalPriceModel>> = mutableLiveDataOf()
    var total: MutableLiveData<Int> = mutableLiveDataOf()
    var downPaymentAmount: MutableLiveData<Int> = mutableLiveDataOf()
    var isDownPayment: MutableLiveData<Boolean> = mutableLiveDataOf()
    var dateDownPayment: MutableLiveData<String> = mutableLiveDataOf()
    var remainingRepayment: MutableLiveData<Int> = mutableLiveDataOf()
    var startDateDownPaymentMamiPay: MutableLiveData<String> = mutableLiveDataOf()
    var dateDownPaymentMamiPay: MutableLiveData<String> = mutableLiveDataOf()
    var rentalPrice: MutableLiveData<Int> = mutableLiveDataOf()
    var statusResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Only grows: setPercentageList appends, so calling it twice repeats every entry.
     */
    var percentageList: ArrayList<String> = arrayListOf()
    var statusSuccessPercentageResponse: MutableLiveData<DownPaymentPercentageResponse> = mutableLiveDataOf()
    var positionPercentage: MutableLiveData<Int> = mutableLiveDataOf()
    var startDateDownPaymentMamiPayView: MutableLiveData<String> = mutableLiveDataOf()
    var dateDownPaymentMamiPayView: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Multiplier for extra prices, taken from rentTypeCode at the index of the booking's rent
     * type.
     */
    var rentCount: Int? = 0
    var rentTypeValues: Array<String>? = null
    var rentTypeCode: IntArray? = null

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("deposit")) {
            deposit.value = intent.getIntExtra("deposit", 0)
        }
        if (intent.hasExtra("down_payment_amount")) {
            downPaymentAmount.value = intent.getIntExtra("down_payment_amount", 0)
        }
        if (intent.hasExtra("rental_price")) {
            rentalPrice.value = intent.getIntExtra("rental_price", 0)
        }
        if (intent.hasExtra("detail_booking")) {
            bookingRequestModel.value = intent.getParcelableExtra("detail_booking")

            // indexOf gives -1 for an unknown rent type, so getOrNull then yields a null
            // rentCount; a null rentTypeValues makes the index fall back to 0.
            val position = rentTypeValues?.indexOf(bookingRequestModel.value?.rentType)
            rentCount = rentTypeCode?.getOrNull(position ?: 0)

        }
        if (intent.hasExtra("extra_prices")) {
            prices.value = intent.getParcelableArrayListExtra("extra_prices")
        }
        if (intent.hasExtra("extra_percentage_down_payment")) {
            positionPercentage.value = intent.getIntExtra("extra_percentage_down_payment", 0)
        }
        // Must run after deposit, rentalPrice, prices and rentCount are read above, since the
        // total is built from them.
        totalPayment()
        // Runs only when a "yyyy-MM-dd" startDate is present.
        if (bookingRequestModel.value?.startDate != null) setDateDownPayment()
        // Reset so a missing extra leaves false rather than a value from an earlier intent.
        isDownPayment.value = false
        if (intent.hasExtra("extra_is_down_payment")) {
            isDownPayment.value = intent.getBooleanExtra("extra_is_down_payment", false)
        }

    }


    /**
     * The total is rental price plus deposit plus extra prices, with each missing part counted as
     * 0.
     */
    fun totalPayment() {
        val additionalPrices = prices.value?.let { list ->
            list.takeIf { it.isNotEmpty() }?.sumBy {
                // With rentCount 3 and extra prices of 10000 and 5000, the sum is 30000 + 15000 =
                // 45000; with rentCount null or 0 each price counts once. An empty or null list
                // adds 0.
                if ((rentCount ?: 0) > 0) (rentCount?.times(it.fieldValue)) ?: 1 else it.fieldValue
            }
        }
        total.value = (rentalPrice.value ?: 0) + (deposit.value ?: 0) + (additionalPrices ?: 0)
    }

    private fun getDownPayment(selectedPercentage: String?): Double {
        var downPayment = 0.0
        rentalPrice.value?.let {
            selectedPercentage?.takeIf { percentage -> percentage.isNotBlank() }?.let { percentage ->
                downPayment = it.toDouble().times(percentage.toDouble()).div(100.0)
            }
        }

        return downPayment
    }

    fun setRemainingRepayment(selectedPercentage: String?) {
        downPaymentAmount.value = getDownPayment(selectedPercentage).toInt()
        // The remaining amount is set, and isDownPayment switched on, only when a total exists, so
        // totalPayment has to run first. A total of 1500000 with a 300000 down payment leaves
        // 1200000.
        total.value?.let { totalPrice ->
            downPaymentAmount.value?.let { downPayment ->
                remainingRepayment.value = totalPrice.minus(downPayment)
                isDownPayment.value = true
            }
        }
    }

    fun setDateDownPayment() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("in"))
        val cal = Calendar.getInstance()
        val newCal = Calendar.getInstance()
        // newCal is midnight of the start day, while cal keeps the current time; parse throws
        // ParseException for text not in "yyyy-MM-dd".
        newCal.setTime(sdf.parse(bookingRequestModel.value?.startDate))
        // When now is still before the start day, the down-payment date is moved to tomorrow;
        // otherwise it stays today.
        if (cal < newCal) {
            cal?.add(Calendar.DATE, 1)
        }

        dateDownPayment.value = sdf?.format(cal?.time)
        // Both dates are kept in the "dd/MM/yyyy" form that getDateFormatView expects, and are
        // then turned into display text.
        startDateDownPaymentMamiPay.value = bookingRequestModel.value?.startDate?.toDateMamiPay()
        dateDownPaymentMamiPay.value = dateDownPayment.value?.toDateMamiPay()
        this.startDateDownPaymentMamiPay.value?.let {
            startDateDownPaymentMamiPayView.value = getDateFormatView(it)
        }
        this.dateDownPaymentMamiPay.value?.let {
            dateDownPaymentMamiPayView.value = getDateFormatView(it)
        }
    }

    // Turns "yyyy-MM-dd" into "dd/MM/yyyy"
    private fun String.toDateMamiPay(): String {
        val listDate = if (this.isNotEmpty()) split(Regex("-")) else null
        val year = listDate?.get(2) ?: ""
        val mount = listDate?.get(1) ?: ""
        val date = listDate?.get(0) ?: ""
        return "$year/$mount/$date"
    }

    @Throws(ParseException::class)
    private fun getDateFormatView(date: String): String {
        // Month names in the result come from the Indonesian locale; the input has to match
        // "dd/MM/yyyy" or ParseException is thrown.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("in"))
        val cal = Calendar.getInstance()
        cal.time = sdf.parse(date)
        return SimpleDateFormat("dd MMM yyyy", Locale("in")).format(cal.time)
    }

    fun getDownPaymentPercentage() {
        disposables.add(
            DownPaymentDataSource()
                .getDownPaymentPercentage(statusResponse)
        )
    }

    fun handleResponseDownPaymentPercentage(response: ApiResponse) {
        // LOADING and ERROR are handled here; SUCCESS is passed on and clears loading there.
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessDownPaymentPercentageResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // Falls back to a fixed Indonesian message when the response carries no error
                // text.
                message.value = response.errorMessage
                        ?: "Gagal memuat status booking, cek koneksi Anda."
            }
        }
    }

    fun handleSuccessDownPaymentPercentageResponse(response: ApiResponse) {
        isLoading.value = false

        val responseJosn = getDownPaymentPercentageResponse(response)

        // The response is published only when it parses and its status flag is true; otherwise the
        // meta message is shown, which is null when parsing gave nothing.
        if (responseJosn != null && responseJosn.status) {
            statusSuccessPercentageResponse.value = responseJosn
        } else {
            message.value = responseJosn?.meta?.message
        }
    }

    fun setPercentageList(statusSuccessPercentageResponse: DownPaymentPercentageResponse) {
        statusSuccessPercentageResponse.data?.let { percentageList.addAll(it) }
    }

    fun getDownPaymentPercentageResponse(response: ApiResponse): DownPaymentPercentageResponse? {
        // The raw dataResponse is preferred. The base data is decoded only when dataResponse is
        // blank. With neither, null is returned.
        val data = response.dataResponse?.takeIf { it.isNotBlank() }
            ?: response.baseResponse?.data?.let { baseResponse ->
                ApiResponse.decodeDataResponse(baseResponse)
            } ?: ""
        if (data.isBlank()) return null

        // JSONObject throws JSONException when the text is not a JSON object; the third argument
        // is the path of the first request URL, if present.
        return GSONManager.fromJson(
            JSONObject(data),
            DownPaymentPercentageResponse::class.java,
            response.data?.first?.url?.path
        )
    }

}

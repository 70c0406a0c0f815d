/*
 * Drives the screen where an owner accepts a booking request. It reads the booking, room id and
 * source from the launching intent, loads the room's details, checks the room number the owner
 * types, asks the server for a prorated price for a chosen billing date, and posts the acceptance.
 * Each request is started through a data source that writes into its own LiveData
 * (statusDetailRoomResponse, calculateProrataResponse, statusAddTenantResponse). The matching
 * handle methods take those ApiResponse values, switch the loading flag, publish messages and fill
 * the derived LiveData. Requests depend on processIntent having set roomId and
 * bookingRequestModel, and the rent-type price lookups return 0 until a detail-room response has
 * filled roomModel.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.helpers.isAlphaNumeric
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.DetailTenantBookingModel
import com.dormelor.pay.models.ProrataModel
import com.dormelor.pay.models.TenantFormModel
import com.dormelor.pay.networks.remoteDataSource.ProrataDataSource
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.AcceptBookingResponse
import com.dormelor.pay.networks.responses.CalculateProrataResponse
import com.dormelor.pay.trackers.OwnerBookingTracker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * disposables, isLoading and message are used here without being declared, so they come from
 * MamiViewModel. Every request subscription is added to disposables.
 */
class AcceptBookingViewModel : MamiViewModel() {

    /**
     * Starts at 0. processIntent sets it from the extra or the deep link, and then replaces it
     * with the booking request's roomId when a detail_booking extra is present.
     */
    var roomId: Int = 0
    /**
     * Copied from the booking request amount in processIntent, and 0 when there is no request or
     * no amount.
     */
    var rentAmount: Int = 0
    var bookingModel: BookingModel? = null
    var bookingRequestModel: BookingRequestModel? = null
    /**
     * Becomes true only when the intent carries a detail_booking extra.
     */
    var isForBooking: Boolean = false
    var sourceFrom: String = ""

    /**
     * saveDataPayment posts this form after forcing ownerAccept to true.
     */
    var tenantFormModel: TenantFormModel = TenantFormModel()
    var lastPosition: MutableLiveData<Int> = mutableLiveDataOf()

    var roomAllotment: MutableLiveData<RoomNumberModel> = mutableLiveDataOf()
    var isDataAccountComplete: MutableLiveData<Boolean> = mutableLiveDataOf()

    var roomNumber: MutableLiveData<String> = mutableLiveDataOf()
    var roomName: MutableLiveData<String> = mutableLiveDataOf()
    var wordingContractBooking: MutableLiveData<String> = mutableLiveDataOf()

    var dateCheckIn: MutableLiveData<String> = mutableLiveDataOf()
    var dateCheckOut: MutableLiveData<String> = mutableLiveDataOf()
    var isProrateActive: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Starts at DEFAULT_DATE, so changing that constant also changes this initial value.
     */
    var selectedDateProrata: Int = DEFAULT_DATE

    var statusDetailRoomResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var roomModel: MutableLiveData<RoomModel> = mutableLiveDataOf()
    var rentTypeSelected: MutableLiveData<String> = mutableLiveDataOf()
    var originalPrice: MutableLiveData<Int> = mutableLiveDataOf()
    var rentalDuration: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * handleSuccessCalculateProrata fills both this field and tenantPrice with the same
     * prorataAmount.
     */
    var prorataPrice: MutableLiveData<Long> = mutableLiveDataOf()
    var tenantPrice: MutableLiveData<Long> = mutableLiveDataOf()
    var isDownPayment: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * setDetailTenantList only ever appends to this list, so each call adds another full set of
     * rows.
     */
    var detailTenantList = arrayListOf<DetailTenantBookingModel>()
    var statusAddTenantResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var statusResponse: MutableLiveData<AcceptBookingResponse> = mutableLiveDataOf()

    var calculateProrataResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var prorataModel: MutableLiveData<ProrataModel> = mutableLiveDataOf()

    var listBillingDateSpinner: ArrayList<DropdownItem> = arrayListOf()
    var listPenaltySpinner: ArrayList<DropdownItem> = arrayListOf()

    /**
     * Nothing is sent when bookingRequestModel or its id is null. The outcome arrives in
     * statusAddTenantResponse.
     */
    fun saveDataPayment() {
        tenantFormModel.ownerAccept = true
        val requestBody = tenantFormModel.toPostParam()
        bookingRequestModel?.id?.toInt()?.let {
            disposables.add(
                ProrataDataSource(ApiMethod.POST)
                    .saveOwnerBookingAccept(
                        bookingUserId = it,
                        postParams = requestBody,
                        liveData = statusAddTenantResponse
                    )
            )
        }
    }

    /**
     * Expects a response that carries data. Without it the JSON text becomes empty, and org.json's
     * JSONObject rejects empty text with a JSONException before any parsing happens.
     */
    fun getCalculateProrataResponse(response: ApiResponse): CalculateProrataResponse? {
        // Prefer the already decoded body, otherwise decode the raw data
        val responseJson =
                JSONObject(response.baseResponse?.data?.let { data ->
                    val dataResponse = response.dataResponse
                    if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
                }.orEmpty())
        val modelCalculateProrataRoot =
                GSONManager.fromJson(
                        responseJson, CalculateProrataResponse::class.java,
                        response.data?.first?.url?.path
                )
        return modelCalculateProrataRoot
    }

    /**
     * Decodes the same way as getCalculateProrataResponse, but into AcceptBookingResponse, so it
     * has the same need for response data.
     */
    fun getAcceptBookingResponse(response: ApiResponse): AcceptBookingResponse? {
        // Prefer the already decoded body, otherwise decode the raw data
        val responseJson =
                JSONObject(response.baseResponse?.data?.let { data ->
                    val dataResponse = response.dataResponse
                    if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
                }.orEmpty())
        val modelAcceptBookingRoot =
                GSONManager.fromJson(
                        responseJson,
                        AcceptBookingResponse::class.java,
                        response.data?.first?.url?.path
                )
        return modelAcceptBookingRoot
    }

    /**
     * A non-numeric billingDate becomes a null billingDate in the model. originalAmount is 0 while
     * roomModel is still unloaded or when the selected rent type matches none of the known types.
     */
    fun calculateProrata(billingDate: String) {
        val model = ProrataModel(
                billingDate = billingDate.toIntOrNull(),
                startDate = bookingRequestModel?.startDate,
                amount = bookingRequestModel?.amount?.toLong(),
                originalAmount = getOriginalPriceBasedOnRentType(
                        rental = rentTypeSelected.value
                                ?: ""
                ),
                rentType = bookingRequestModel?.rentType
        )
        // The server's answer lands in calculateProrataResponse, and
        // handleResponseCalculateProrata reads it from there.
        disposables.add(ProrataDataSource().postCalculateProrata(model, calculateProrataResponse))
    }

    /**
     * An invalid room number does nothing here: no flag, no tracking event and no message.
     */
    fun nextForm(context: Context) {
        if (isValidRoomNumber()) {
            isDataAccountComplete.value = true
            trackOwnerFillingRoomNumber(context = context)
        }
    }

    /**
     * An explicit room id extra wins. Otherwise the room comes from the "room" query parameter of
     * a payment_list deep link, and a non-numeric value is ignored there.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra(EXTRA_ROOM_ID)) {
            roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0)
        } else {
            if (intent.data?.host == "payment_list") {
                intent.data?.getQueryParameter("room")?.let {
                    roomId = it.toIntOrNull() ?: roomId
                }
            }
        }

        // This step runs after the room id step, so a detail_booking extra overrides any extra or
        // deep-link id. When the request has no roomId, roomId falls to 0 rather than keeping the
        // earlier value.
        if (intent.hasExtra("detail_booking")) {
            isForBooking = true
            bookingRequestModel = intent.getParcelableExtra("detail_booking")
            roomId = bookingRequestModel?.roomId ?: 0
            rentAmount = bookingRequestModel?.amount ?: 0
            // The rows are appended, so running processIntent twice with the same intent
            // duplicates them.
            setDetailTenantList()
        }

        if (intent.hasExtra("booking_model")) {
            bookingModel = intent.getParcelableExtra("booking_model")
        }

        // Set to an empty string when the extra is missing.
        sourceFrom = intent.getStringExtra(KEY_SOURCE_FROM).orEmpty()
        // Clearing the room number makes isValidRoomNumber return false until the owner enters
        // one.
        this.roomNumber.value = ""
    }

    /**
     * The value is returned from inside apply. The trailing 0 is reached only when roomModel is
     * null. An unmatched rental, or a null originalPrice or price field, also gives 0.
     */
    fun getOriginalPriceBasedOnRentType(rental: String): Int {
        roomModel.value?.apply {
            return when (rental) {
                weekly -> {
                    this.originalPrice?.priceWeekly
                            ?: 0
                }
                monthly -> {
                    this.originalPrice?.priceMonthly
                            ?: 0
                }
                quarterly -> {
                    this.originalPrice?.priceQuarterly
                            ?: 0
                }
                semiannualy -> {
                    this.originalPrice?.priceSemiannualy
                            ?: 0
                }
                yearly -> {
                    this.originalPrice?.priceYearly
                            ?: 0
                }
                else -> 0
            }
        }
        return 0
    }

    /**
     * Uses the same rent-type switch as getOriginalPriceBasedOnRentType, but reads the room's own
     * listing prices instead of its originalPrice block.
     */
    fun getlistingPriceBasedOnRentType(rental: String): Int {
        roomModel.value?.apply {
            return when (rental) {
                weekly -> this.priceWeekly
                monthly -> this.priceMonthly
                quarterly -> this.priceQuarterly
                semiannualy -> this.priceSemiannualy
                yearly -> this.priceYearly
                else -> 0
            }
        }
        return 0
    }

    /**
     * On error, a fixed fallback text is shown when the response carries no errorMessage.
     */
    fun handleResponseSaveData(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessSaveDataResponse(context, response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
                        ?: "Gagal menyimpan data, cek koneksi Anda."
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessSaveDataResponse(context: Context, response: ApiResponse) {
        isLoading.value = false
        val acceptBookingResponse = getAcceptBookingResponse(response)
        if (acceptBookingResponse?.status == true) {
            statusResponse.value = acceptBookingResponse
            OwnerBookingTracker.trackSendAcceptBooking(
                    context = context,
                    roomId = roomId,
                    roomModel = roomModel.value,
                    bookingRequestModel = bookingRequestModel,
                    bookingModel = bookingModel,
                    tenantFormModel = tenantFormModel,
                    tenantId = statusResponse.value?.data?.contract?.tenantId,
                    sourceFrom = sourceFrom,
                    roomNumber = roomNumber.value,
                    ownerName = DormeLorSession.ownerName,
                    ownerPhone = DormeLorSession.ownerPhone,
                    ownerEmail = DormeLorSession.ownerEmail,
                    ownerId = DormeLorSession.ownerId,
                    tenantPrice = tenantPrice.value,
                    proratePrice = prorataPrice.value
            )
        } else {
            acceptBookingResponse?.meta?.message?.let {
                message.value = it
            }
        }
    }

    /**
     * Gender, status, occupation and email rows are always added, even when their values are null.
     * Parent name and parent phone rows are added only when those values are non-empty.
     */
    @VisibleForTesting
    fun setDetailTenantList() {
        detailTenantList.add(DetailTenantBookingModel("Jenis kelamin", bookingRequestModel?.genderBahasa))

        // A null or blank userStatus is shown as KEY_SINGLE instead.
        if (bookingRequestModel?.userStatus.isNullOrBlank()) {
            detailTenantList.add(
                    DetailTenantBookingModel(
                            title = "Status",
                            value = KEY_SINGLE
                    )
            )
        } else {
            detailTenantList.add(
                    DetailTenantBookingModel(
                            title = "Status",
                            value = bookingRequestModel?.userStatus
                    )
            )
        }
        detailTenantList.add(DetailTenantBookingModel("Pekerjaan", bookingRequestModel?.occupation))
        detailTenantList.add(DetailTenantBookingModel("Email", bookingRequestModel?.email))
        if (bookingRequestModel?.parentName?.isNotEmpty() == true)
            detailTenantList.add(
                    DetailTenantBookingModel("Nama orangtua", bookingRequestModel?.parentName)
            )
        if (bookingRequestModel?.parentPhoneNumber?.isNotEmpty() == true)
            detailTenantList.add(
                    DetailTenantBookingModel(
                            "No telpon orang tua",
                            bookingRequestModel?.parentPhoneNumber
                    )
            )
    }

    /**
     * Uses the same loading, success and error dispatch as handleResponseSaveData, with its own
     * fallback error text.
     */
    fun handleResponseCalculateProrata(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessCalculateProrata(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal kalkulasi prorata"
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessCalculateProrata(apiResponse: ApiResponse) {
        isLoading.value = false
        val response = getCalculateProrataResponse(apiResponse)
        if (response?.status == true) {
            prorataModel.value = response.data
            originalPrice.value = response.data.prorataAmountToOwner
            prorataPrice.value = response.data.prorataAmount
            tenantPrice.value = response.data.prorataAmount
        } else message.value = response?.meta?.message ?: "Gagal kalkulasi prorata"
    }

    /**
     * Needs startDate to be non-null and in yyyy-MM-dd form, because it is parsed directly. It
     * returns the current calendar, not the start date, moved one day ahead when the current time
     * is before the start's midnight. For example, today before the start day gives tomorrow, and
     * any time on the start day gives today. The passed calendar is changed in place.
     */
    fun getStartDateBooking(currentCalendar: Calendar, startDate: String?): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("in"))
        val startBookingDate: Calendar = Calendar.getInstance()
        startBookingDate.time = dateFormat.parse(startDate)
        if (currentCalendar.compareTo(startBookingDate) < 0) {
            currentCalendar.add(Calendar.DATE, DEFAULT_DATE)
        }
        return dateFormat.format(currentCalendar.time)
    }

    /**
     * Multiplies before dividing so that only the final integer division truncates. For example, 7
     * of 30 days at 1,000,000 gives 7,000,000 / 30 = 233,333. totalAllDays must not be 0.
     */
    fun getProrataPrice(totalFirstDay: Long, totalAllDays: Long, rentalPrice: Long): Long {
        return (totalFirstDay * rentalPrice) / totalAllDays
    }

    /**
     * Uses integer math, so the result truncates. For example, 150,000 at 10 gives 15,000, and 999
     * at 10 gives 99. A price of 0 returns 0, which the formula would also give.
     */
    fun calculatePercentage(currentPrice: Int, numberPercentage: Int): Int {
        return if (currentPrice == 0) {
            currentPrice
        } else {
            (currentPrice * numberPercentage) / 100
        }
    }

    /**
     * The booking request id goes along with the room id, and is null when there is no request.
     * The result lands in statusDetailRoomResponse.
     */
    fun getDetailRoom() {
        disposables.add(
                RoomDataSource().getDetailRoomForConfirmation(
                        roomId = roomId,
                        liveData = statusDetailRoomResponse,
                        booking_id = bookingRequestModel?.id
                )
        )
    }

    fun handleDetailRoomResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessDetailRoomResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
                        ?: "Gagal merubah status booking"
            }
        }
    }

    /**
     * Uses the same decoding as the other response parsers. The `?: ""` here has the same effect
     * as their orEmpty.
     */
    fun getDetailRoomResponse(response: ApiResponse): DetailRoomResponse? {
        // Prefer the already decoded body, otherwise decode the raw data
        val responseJson = JSONObject(response.baseResponse?.data?.let { data ->
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } ?: "")
        val modelRoot = GSONManager.fromJson(
                responseJson, DetailRoomResponse::class.java, response.data?.first?.url?.path
        )
        return modelRoot
    }

    @VisibleForTesting
    fun handleSuccessDetailRoomResponse(response: ApiResponse) {
        isLoading.value = false
        val detailRoomResponse = getDetailRoomResponse(response)
        if (detailRoomResponse?.status == true) {
            roomModel.value = detailRoomResponse.room
        } else message.value = detailRoomResponse?.meta?.message
    }

    /**
     * Works on a clone, so fromDate is not changed. It steps one day at a time until the copy is
     * no longer before nextDate, then adds 1, so the count includes both ends. For example, the
     * same instant gives 1, and day 1 to day 3 at the same hour gives 2 + 1 = 3. A fromDate after
     * nextDate also gives 1.
     */
    fun daysBetween(fromDate: Calendar, nextDate: Calendar): Long {
        val calendar = (fromDate.clone() as Calendar)
        var daysBetween: Long = 0
        while (calendar.before(nextDate)) {
            calendar.add(Calendar.DAY_OF_MONTH, DEFAULT_DATE)
            daysBetween++
        }

        return daysBetween + 1
    }

    /**
     * The checkout is the next payment date when durations equals 1. Otherwise the date is moved
     * one day forward, and then forward by the remaining duration in years when rentTypes is
     * "tahun", or in months otherwise. For example, a remaining duration of 2 on a monthly booking
     * gives the payment date plus 1 day plus 2 months.
     */
    fun setDateCheckOutWithProrate(nextPaymentDate: Date) {
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale("in"))
        val dateCheckIn = dateFormat.format(nextPaymentDate)

        if (bookingRequestModel?.durations == DEFAULT_DATE) {
            dateCheckOut.value = dateCheckIn
        } else {
            val calendar = nextPaymentDate.shiftCalendar(DEFAULT_DATE, "day")
            val durationRent = bookingRequestModel?.remainingDuration()
            val finalDate = if (bookingRequestModel?.rentTypes == "tahun") {
                durationRent?.toInt()?.let { calendar.time.shiftCalendar(it, "year") }
            } else {
                durationRent?.toInt()?.let { calendar.time.shiftCalendar(it, "month") }
            }
            dateCheckOut.value = dateFormat.format(finalDate?.time)
        }
    }

    /**
     * Null and blank are rejected first, and any other value is valid only when isAlphaNumeric
     * returns true.
     */
    fun isValidRoomNumber(): Boolean {
        return when {
            roomNumber.value.isNullOrBlank() -> {
                false
            }
            roomNumber.value?.isAlphaNumeric() == true -> {
                true
            }
            else -> {
                false
            }
        }
    }

    @VisibleForTesting
    fun trackOwnerFillingRoomNumber(context: Context) {
        OwnerBookingTracker.trackOwnerFillingRoomNumber(
                context = context,
                bookingModel = bookingModel,
                roomModel = roomModel.value,
                bookingRequestModel = bookingRequestModel,
                ownerEmail = DormeLorSession.ownerEmail,
                ownerId = DormeLorSession.ownerId,
                roomNumber = roomNumber.value
        )
    }

    /**
     * Returns false when there is no booking request or its flag is null.
     */
    fun isUsingDownPayment(): Boolean {
        return bookingRequestModel?.isBookingUsingDownPayment ?: false
    }

    companion object {
        /**
         * Builds a new Calendar set to this date and adds amount in the given unit. An unknown
         * unit returns the date unchanged, and a negative amount moves it back.
         */
        fun Date.shiftCalendar(amount: Int, unit: String): Calendar {
            return Calendar.getInstance().apply {
                time = this@shiftCalendar
                when (unit) {
                    "year" -> add(Calendar.YEAR, amount)
                    "month" -> add(Calendar.MONTH, amount)
                    "day" -> add(Calendar.DATE, amount)
                }
            }

        }

        /**
         * Intent extra key whose presence makes processIntent take the room id from the extra
         * instead of the deep link.
         */
        const val EXTRA_ROOM_ID = "room_id"
        const val KEY_ROOM = "room"
        /**
         * Serves as the initial selectedDateProrata, the one-day step in the date methods, and the
         * durations value that makes checkout equal the payment date, so changing it changes all
         * of these.
         */
        const val DEFAULT_DATE = 1
        const val KEY_SOURCE_FROM = "source_from"
        /**
         * The status text shown when the booking request has no userStatus.
         */
        const val KEY_SINGLE = "Belum kawin"
    }
}

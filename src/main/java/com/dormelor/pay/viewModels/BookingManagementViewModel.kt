/*
 * Holds the state for an owner's booking management screen. Each fetch method passes a
 * MutableLiveData to BookingDataSource, DeviceDataSource or AuthDataSource as the target for the
 * result, and adds the returned subscription to disposables. A matching handle method reads an
 * ApiResponse by status: it toggles isLoading, sends errors to message, and on success parses the
 * body into a typed response with one of the get...Response parsers before posting it to LiveData.
 * A successful owner profile load chains straight into getStatusBooking. processIntent must run
 * before getCertainBookings, because that call sends roomId.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.KostManagementInfoModel
import com.dormelor.pay.models.OwnerGoldPlusInterceptModel
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.StatusBookingModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.remoteDataSource.DeviceDataSource
import com.dormelor.pay.networks.responses.BookingListResponse
import com.dormelor.pay.networks.responses.DetailAcceptBookingResponse
import com.dormelor.pay.networks.responses.OwnerGoldPlusInterceptResponse
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import com.dormelor.pay.networks.responses.StatusBookingResponse

import org.json.JSONObject

/**
 * isLoading, message and disposables used throughout are inherited from MamiViewModel.
 */
class BookingManagementViewModel : MamiViewModel() {

    companion object {
        const val KEY_OWNER_CONFIRM_REJECT_BOOKING_TRACK =
            "[Owner] Click Confirm / Reject Booking Button"
    }

    /**
     * Set from the room_id extra by processIntent, 0 when the extra is absent; getCertainBookings
     * sends whatever value it holds at call time.
     */
    var roomId: Int = 0
    /**
     * Replaced only when the intent carries extra_default_filter_position, so otherwise it keeps 0
     * or a value set earlier.
     */
    var defaultFilterPosition: Int = 0
    /**
     * Read from the booking_id bundle entry; left unchanged when parseBundle receives null
     * arguments.
     */
    var idBookingFromNotif: Int = 0

    /**
     * Shared result target of getBooking and getCertainBookings, so responses from either call
     * land in this one LiveData.
     */
    var bookingResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var ownerBookingAcceptResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Scanned by isAvailableUnreadBooking; nothing in this class adds to it.
     */
    var bookings: ArrayList<BookingModel> = arrayListOf()
    var bookingListResponse: MutableLiveData<BookingListResponse> = mutableLiveDataOf()
    var detailAcceptBookingResponse: MutableLiveData<DetailAcceptBookingResponse> = mutableLiveDataOf()
    var areaFormatted: String? = ""
    var isMamiPayUser: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isShowEmptyDataView: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isShowButton: MutableLiveData<Boolean> = mutableLiveDataOf()

    var statusBalanceBookingResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Receives the same StatusBookingModel as statusBookingListModel on each successful status
     * response.
     */
    var statusBalanceBookingModel: MutableLiveData<StatusBookingModel> = mutableLiveDataOf()
    var statusBookingListModel: MutableLiveData<StatusBookingModel> = mutableLiveDataOf()

    var isHaveNotificationBooking: MutableLiveData<Boolean> = mutableLiveDataOf()
    var willOpenNotificationBooking: MutableLiveData<Boolean> = mutableLiveDataOf()
    var ownerProfileResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var ownerProfileModel: MutableLiveData<OwnerProfileModel> = mutableLiveDataOf()

    val goldPlusInterceptApiResponse = mutableLiveDataOf<ApiResponse>()
    val goldPlusInterceptModel = mutableLiveDataOf<OwnerGoldPlusInterceptModel>()

    /**
     * offset and listFilter go to the data source unchanged; the result arrives through
     * bookingResponse rather than a return value.
     */
    fun getBooking(offset: Int, listFilter: List<Int>) {
        val singleObserver = BookingDataSource().getBooking(
            offset,
            bookingResponse,
            listFilter
        )
        disposables.add(singleObserver)
    }

    /**
     * Picks dataResponse when it has text, otherwise decodes baseResponse.data, and passes the
     * path of data.first's URL to GSONManager. Unlike getBookingListResponse, it declares a
     * non-null return and replaces a missing body with an empty string instead of returning null.
     */
    fun getBookingApiRealResponse(rawResponse: ApiResponse): BookingListResponse {
        val responseBody = rawResponse.baseResponse?.data?.let { data ->
            if (rawResponse.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else rawResponse.dataResponse
        }.orEmpty()
        val urlPath = rawResponse.data?.first?.url?.path

        // An empty body makes JSONObject throw JSONException, so a response with no base data
        // fails here rather than yielding null; the parsers below return null for it instead.
        val dataObject = JSONObject(responseBody)

        return GSONManager.fromJson(dataObject, BookingListResponse::class.java, urlPath)
    }

    /**
     * Same as getBooking, but also sends roomId so the request is limited to that room.
     */
    fun getCertainBookings(offset: Int, listFilter: List<Int>) {
        val disposable = BookingDataSource().getCertainBookings(
            roomId,
            offset,
            bookingResponse,
            listFilter
        )
        disposables.add(disposable)
    }

    /**
     * Returns null in two cases: the stored session string is blank, or GSONManager throws while
     * parsing it. Any exception is swallowed, so a malformed stored value looks the same as no
     * value.
     */
    fun getKostManagementInfo(): KostManagementInfoModel? {
        return if (MamiApp.sessionManager.kostManagementInfo.isNotBlank()) {
            try {
                GSONManager.fromJson(
                    MamiApp.sessionManager.kostManagementInfo,
                    KostManagementInfoModel::class.java
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * The result goes to ownerBookingAcceptResponse, which handleBookingAcceptResponse is written
     * to read.
     */
    fun getOwnerBookingAccept(bookingId: Int) {
        val singleObserver =
            BookingDataSource().getOwnerBookingAccept(bookingId, ownerBookingAcceptResponse)
        disposables.add(singleObserver)
    }

    fun getOwnerGoldPlusIntercept() {
        val disposable = DeviceDataSource().getOwnerGoldPlusIntercept(goldPlusInterceptApiResponse)
        disposables.add(disposable)
    }

    /**
     * Shared body selection used by every nullable parser here: dataResponse wins when it is
     * non-blank, otherwise baseResponse.data is decoded. If baseResponse.data is null the method
     * returns null even when dataResponse has text. A non-empty body that is not valid JSON still
     * throws from JSONObject.
     */
    @VisibleForTesting
    fun getOwnerGoldPlusInterceptResponse(response: ApiResponse): OwnerGoldPlusInterceptResponse? {
        val responseBody = response.baseResponse?.data?.let { data ->
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
        } ?: return null
        val urlPath = response.data?.first?.url?.path
        val dataObject = JSONObject(responseBody)
        return GSONManager.fromJson(
            dataObject,
            OwnerGoldPlusInterceptResponse::class.java,
            urlPath
        )
    }

    /**
     * Same body selection as getOwnerGoldPlusInterceptResponse, parsed into
     * OwnerProfileMamipayResponse.
     */
    fun getOwnerProfileMamipayResponse(response: ApiResponse): OwnerProfileMamipayResponse? {
        val responseBody = response.baseResponse?.data?.let { data ->
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
        } ?: return null
        val urlPath = response.data?.first?.url?.path
        val dataObject = JSONObject(responseBody)

        return GSONManager.fromJson(dataObject, OwnerProfileMamipayResponse::class.java, urlPath)
    }

    /**
     * Maps a rent type and duration to a tracking label. For example, MONTHLY's localText with 3
     * gives QUARTERLY, with 6 gives SEMIANNUALLY, and with 4 falls through to MONTHLY. YEARLY
     * gives YEARLY for any count, and any other text gives MONTHLY.
     */
    @VisibleForTesting
    fun getRentTypeTracking(currentType: String, durationCount: Int): String {
        if (currentType == RentType.MONTHLY.localText && durationCount == 3) {
            return RentBookingType.QUARTERLY.tracker
        }

        if (currentType == RentType.MONTHLY.localText && durationCount == 6) {
            return RentBookingType.SEMIANNUALLY.tracker
        }

        if (currentType == RentType.YEARLY.localText) {
            return RentBookingType.YEARLY.tracker
        }

        return RentBookingType.MONTHLY.tracker
    }

    /**
     * Also started from handleResponseOwnerProfile once a profile loads successfully; results go
     * to statusBalanceBookingResponse.
     */
    fun getStatusBooking() {
        val disposable =
            BookingDataSource().getStatusBooking(statusBalanceBookingResponse)
        disposables.add(disposable)
    }

    fun getStatusBookingResponse(response: ApiResponse): StatusBookingResponse? {
        val responseBody = response.baseResponse?.data?.let { data ->
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
        } ?: return null
        val urlPath = response.data?.first?.url?.path
        val dataObject = JSONObject(responseBody)

        return GSONManager.fromJson(
            dataObject,
            StatusBookingResponse::class.java,
            urlPath
        )
    }

    /**
     * Handles the accept call's LiveData. LOADING turns isLoading on; ERROR turns it off and shows
     * the error text or a fixed fallback. SUCCESS turns it off and parses the body.
     */
    fun handleBookingAcceptResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal menerima booking"
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val responseAccept = getDetailAcceptBookingResponse(response)

                when {
                    // The == true check sends a null parse result or a null status to the meta
                    // message branch; when neither branch matches, only isLoading changes.
                    responseAccept?.status == true -> {
                        detailAcceptBookingResponse.value = responseAccept
                    }
                    responseAccept?.meta?.message != null -> {
                        message.value = responseAccept.meta?.message!!
                    }
                }
            }
        }
    }

    /**
     * Follows the same LOADING, ERROR and SUCCESS pattern as handleBookingAcceptResponse, but
     * posts a BookingListResponse to bookingListResponse.
     */
    fun handleBookingResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat list booking"
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val responseBooking = getBookingListResponse(response)

                when {
                    responseBooking?.status == true -> {
                        bookingListResponse.value = responseBooking
                    }
                    responseBooking?.meta?.message != null -> {
                        message.value = responseBooking.meta?.message!!
                    }
                }
            }
        }
    }

    /**
     * Same status handling as the other handlers; on success, all parsing and filtering happens in
     * handleSuccessOwnerGoldPlusInterceptResponse.
     */
    fun handleOwnerGoldPlusInterceptResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // There is no fallback text here, so message receives null when errorMessage is
                // null.
                message.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessOwnerGoldPlusInterceptResponse(response)
            }
        }
    }

    /**
     * On success, records whether the owner is a user, keeps mamipayAccountStatus in the session
     * in step with it, and when status is true posts the profile and starts the status booking
     * request.
     */
    fun handleResponseOwnerProfile(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat profile, cek koneksi Anda."
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val profile = getOwnerProfileMamipayResponse(response)
                // Becomes null when parsing fails, so neither the false branch below nor the
                // status check acts on it.
                isMamiPayUser.value = profile?.isMamipayUser

                // Clearing runs first, so a response with status true and a non-null profile
                // status still ends with that status stored.
                if (isMamiPayUser.value == false) {
                    MamiApp.sessionManager.mamipayAccountStatus = ""
                }

                when {
                    profile?.status == true -> {
                        ownerProfileModel.value = profile.profile
                        profile.profile?.status?.let {
                            MamiApp.sessionManager.mamipayAccountStatus = it
                        }
                        // Status booking is requested only after a profile response with status
                        // true; failed or unregistered profiles never trigger it.
                        getStatusBooking()
                    }
                    profile?.meta?.message != null -> {
                        val metaMessage = profile.meta?.message
                        // This one meta message is not forwarded to message; any other meta
                        // message is.
                        if (metaMessage != "Anda belum terdaftar sebagai user MamiPay") {
                            message.value = profile.meta?.message!!
                        }
                    }


                }
            }
        }
    }

    /**
     * Same status handling pattern; on success with status true, the parsed data goes to both
     * status LiveData fields.
     */
    fun handleResponseStatusBooking(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value =
                    response.errorMessage ?: "Gagal memuat status booking, cek koneksi Anda."
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val disbursementModel = getStatusBookingResponse(response)

                when {
                    disbursementModel?.status == true -> {
                        statusBalanceBookingModel.value = disbursementModel.data
                        statusBookingListModel.value = disbursementModel.data
                    }
                    disbursementModel?.meta?.message != null -> {
                        message.value = disbursementModel.meta?.message!!
                    }

                }
            }
        }
    }

    /**
     * Posts to goldPlusInterceptModel only when parsing succeeds, status is true, data is present
     * and isShowLabel is true. In every other case the LiveData keeps its previous value, because
     * nothing is posted.
     */
    @VisibleForTesting
    fun handleSuccessOwnerGoldPlusInterceptResponse(response: ApiResponse) {
        getOwnerGoldPlusInterceptResponse(response)?.let { goldPlusInterceptResponse ->
            if (goldPlusInterceptResponse.status == true) {
                goldPlusInterceptResponse.data?.let { data ->
                    if (data.isShowLabel == true) {
                        goldPlusInterceptModel.value = goldPlusInterceptResponse.data
                    }
                }
            }
        }
    }

    /**
     * Returns true if at least one booking has isOpen exactly false; a null isOpen counts as
     * opened, and an empty list gives false.
     */
    fun isAvailableUnreadBooking(): Boolean {
        var result = false
        bookings.let {
            if (it.isNullOrEmpty().not()) {
                it.forEach { booking ->
                    if (booking.isOpen == false) {
                        result = true
                        return@forEach
                    }
                }
            }
        }
        return result
    }

    /**
     * A null count is treated as 0. For example, null or 0 gives false, 1 gives true, and negative
     * counts give false.
     */
    fun isEnableBookingStaySettings(approvedBbk: Int?): Boolean {
        return (approvedBbk ?: 0) > 0
    }

    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerProfileResponse))
    }

    /**
     * With null arguments both boolean LiveData fields are set to null. When a bundle is present
     * but lacks a key, getBoolean yields false and getInt yields 0.
     */
    fun parseBundle(arguments: Bundle?) {
        arguments?.let {
            idBookingFromNotif = it.getInt("booking_id")
        }
        isHaveNotificationBooking.value = arguments?.getBoolean("is_have_notification")
        willOpenNotificationBooking.value = arguments?.getBoolean("will_open_notification_booking")
    }

    /**
     * area_formatted becomes null when the extra is missing, overwriting the initial empty string.
     */
    fun processIntent(intent: Intent) {
        roomId = intent.getIntExtra("room_id", 0)
        areaFormatted = intent.getStringExtra("area_formatted")
        if (intent.hasExtra("extra_default_filter_position")) {
            defaultFilterPosition =
                intent.getIntExtra("extra_default_filter_position", 0)
        }
    }

    /**
     * Nullable counterpart of getBookingApiRealResponse, with the same body selection as the other
     * parsers; handleBookingResponse uses this one.
     */
    fun getBookingListResponse(response: ApiResponse): BookingListResponse? {
        val responseBody = response.baseResponse?.data?.let { data ->
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
        } ?: return null
        val urlPath = response.data?.first?.url?.path
        val dataObject = JSONObject(responseBody)

        return GSONManager.fromJson(dataObject, BookingListResponse::class.java, urlPath)
    }

    /**
     * Same body selection as the other parsers, parsed into DetailAcceptBookingResponse for
     * handleBookingAcceptResponse.
     */
    fun getDetailAcceptBookingResponse(response: ApiResponse): DetailAcceptBookingResponse? {
        val responseBody = response.baseResponse?.data?.let { data ->
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
        } ?: return null
        val urlPath = response.data?.first?.url?.path
        val dataObject = JSONObject(responseBody)

        return GSONManager.fromJson(
            dataObject,
            DetailAcceptBookingResponse::class.java,
            urlPath
        )
    }
}

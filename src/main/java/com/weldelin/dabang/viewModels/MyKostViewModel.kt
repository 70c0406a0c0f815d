/*
 * Loads the tenant's current kos contract and fills LiveData that holds the booking, room, prices,
 * invoices, contract status, review and recommendations. loadMyBooking starts the chain; its
 * result, passed to handleBookingResponse, is decoded and handed to processResponse.
 * processResponse publishes data only after a successful check-in, stores contractId, and then
 * starts the contract-status, invoice-filter and review loads that depend on that id. Each handle
 * method maps LOADING, ERROR and SUCCESS to the loading flag, the shared message and its own
 * LiveData, and each get method decodes a response the same way. The tracker parameter builders
 * read whatever state those handlers have already stored.
 */
package com.weldelin.dabang.viewModels

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPriceEntity
import com.weldelin.dabang.entities.RoomBookingEntity
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.feature.myKos.enums.ButtonTypeEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.feature.myKos.models.EmptyMyKosModel
import com.weldelin.dabang.feature.myKos.networks.TerminateContractStatusResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.network.responses.MyBookingResponse
import com.weldelin.dabang.networks.remoteDataSource.DetailReviewDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import com.weldelin.dabang.networks.remoteDataSource.WishListDataSource
import com.weldelin.dabang.networks.responses.DetailReviewResponse
import com.weldelin.dabang.networks.responses.FilterInvoiceResponse

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class MyKostViewModel : MamiViewModel() {

    /**
     * Server date (yyyy-MM-dd, any time part ignored) as an ISO date for the tracker.
     */
    private val String.dateFormatISO: String
        get() = DateHelper.convertDateFormat(this, DateHelper.ARG_DATE_FORMAT_SERVER, DateHelper.FORMAT_DATE_ISO)

    companion object {
        const val EXTRA_BOOKING_MODEL = "extra_booking_model"
        // Posted to messageBooking by processResponse when there is no booking data or check-in
        // has not succeeded.
        const val MUST_CHECK_IN = "Anda harus check-in terlebih dahulu"
        // Posted to messageBooking when the booking request fails or its decoded status is false.
        const val KEY_BOOKING_NOT_FOUND = "booking tidak ditemukan"
        const val ACTIVE_TAB_BILL = "Tagihan"
        const val ACTIVE_TAB_CONTRACT = "Kontrak"
        const val KEY_REDIR_SOURCE_CONTRACT = "Kontrak"
        const val KEY_REDIR_SOURCE_BILL = "Tagihan"
        // Compared ignoring case with the contract-status meta message, so that "no data" reply is
        // not shown to the user.
        const val MSG_DATA_NOT_FOUND = "tidak ada data"
        const val KEY_FINISH_CONTRACT_TRACKER = "[User] Hentikan Kontrak Sewa Clicked"
        const val KEY_MY_KOST = "kost_saya"
        // Number of recommended kos requested in callRecommendationApi.
        const val RECOMMENDATION_KOST_LIST_LIMIT = 8
    }

    /**
     * Zero means no contract is known yet; processResponse sets it, and loadFilterStatusBooking
     * sends it as text.
     */
    var contractId = 0
    var groupChannelUrl: String? = null
    var typeRentString: String? = null
    val bookingResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Shared by loadFilterStatusBooking and filterYearSchedule, so results of both requests reach
     * the same handleFilterResponse logic.
     */
    val filterResponse = mutableLiveDataOf<ApiResponse>()
    val contractStatusApiResponse = mutableLiveDataOf<ApiResponse>()

    val contractStatusResponse = mutableLiveDataOf<TerminateContractStatusResponse>()
    val roomBookingModel = mutableLiveDataOf<RoomBookingEntity>()
    val bookingModel = mutableLiveDataOf<UserBookingDataEntity>()
    val roomPhotoModel = mutableLiveDataOf<PhotoUrlEntity>()
    val priceBookingModel = mutableLiveDataOf<BookingPriceEntity>()
    val invoiceModel = mutableLiveDataOf<ArrayList<ScheduleInvoiceModel>>()
    var bookingYears = mutableLiveDataOf<ArrayList<String>>()
    var billingDate = mutableLiveDataOf<String>()
    val messageBooking = mutableLiveDataOf<String>()
    val activeTab = mutableLiveDataOf<String>()
    val isFromRedirection = mutableLiveDataOf<Boolean>()
    /**
     * Remembers the last chosen filter, so that processResponse reloads the invoices with the same
     * filter after a new booking arrives.
     */
    private var nearestFilter = true
    var rentType = ""
    val kosReviewResponse = mutableLiveDataOf<ApiResponse>()
    var isReviewHasContent = false
    /**
     * Replaceable predicate used for the "is_reviewed" tracker value; by default a rating above
     * zero counts as reviewed.
     */
    var isUserHasReview: (Float) -> Boolean = { it > 0f }
    /**
     * Becomes null when a review response has no rating average.
     */
    var userReview: Float? = 0f
    /** The user's own review of this kos (text and average rating), handed to the review screen. */
    var currentUserReview: RoomReviewEntity? = null
    val redirSource = mutableLiveDataOf<String>()
    val tenantName = mutableLiveDataOf<String>()
    val emptyKosData = mutableLiveDataOf<EmptyMyKosModel>()
    val recommendationApiResponse = mutableLiveDataOf<ApiResponse>()
    val recommendationResponse = mutableLiveDataOf<HistoryFavoriteResponse>()
    val favoriteApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * True requests the coming-soon invoices with a literal "true" flag; false requests the paid
     * ones. Both use the current contractId, so the result is only meaningful after
     * processResponse has stored it.
     */
    fun loadFilterStatusBooking(isNearest: Boolean) {
        nearestFilter = isNearest
        if (isNearest) {
            disposables.add(
                UserProfileDataSource().loadFilterComingSoon(
                    filterResponse,
                    contractId.toString(),
                    "true"
                )
            )
        } else {
            disposables.add(
                UserProfileDataSource().loadFilterPaid(
                    filterResponse,
                    contractId.toString()
                )
            )
        }
    }

    fun loadMyBooking() {
        disposables.add(UserProfileDataSource().loadContractBooking(bookingResponse))
    }

    /**
     * Result goes to kosReviewResponse, which handleKosReviewResponse decodes.
     */
    fun loadRoomReview(contractId: String) {
        disposables.add(
            DetailReviewDataSource(ApiMethod.GET).getReviewDetailByContract(
                kosReviewResponse,
                contractId
            )
        )
    }

    /**
     * The status is force-unwrapped, so a response with a null status throws. On success the
     * rating, the has-content flag and the entity for the review screen are all taken from one
     * decoded response.
     */
    fun handleKosReviewResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = (response.errorMessage ?: "Gagal memuat data")
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getReviewResponse(response).let {
                    userReview = it.data?.ratingDetails?.ratingAverage
                    // Blank or missing review text counts as no content.
                    isReviewHasContent = !it.data?.content.isNullOrBlank()
                    // Null when the response carries no review data; rating stays unset when there
                    // is no average, for example an average of 4.5 becomes "4.5".
                    currentUserReview = it.data?.let { review ->
                        RoomReviewEntity().apply {
                            content = review.content
                            review.ratingDetails?.ratingAverage?.let { average -> rating = average.toString() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both LiveData use the same label for a tab, so redirection_source and active_tab in the
     * tracker always agree.
     */
    fun processAlternatingTab(isContractTab: Boolean) {
        redirSource.value = if (isContractTab) KEY_REDIR_SOURCE_CONTRACT else KEY_REDIR_SOURCE_BILL
        activeTab.value = if (isContractTab) ACTIVE_TAB_CONTRACT else ACTIVE_TAB_BILL
    }

    /**
     * With no base data the text is empty, and the JSONObject constructor throws JSONException on
     * empty text. The path of the first request's URL is passed along to GSONManager. The other
     * get methods decode the same way into their own response types.
     */
    fun getReviewResponse(response: ApiResponse): DetailReviewResponse {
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
            DetailReviewResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Result goes to contractStatusApiResponse, which handleContractStatusApiResponse decodes.
     */
    fun loadContractStatus(contractId: String) {
        disposables.add(UserProfileDataSource().getContractStatus(contractStatusApiResponse, contractId))
    }

    /**
     * The loading flag is cleared directly here rather than through showLoading(false).
     */
    fun handleContractStatusApiResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = (response.errorMessage ?: "Gagal mendapatkan data.")
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val statusResponse = getTerminateContractStatusResponse(response)
                if (statusResponse.isStatus) {
                    contractStatusResponse.value = statusResponse
                } else {
                    // Clearing the value makes isHidePayButton return false and
                    // isNotificationContractStatusPaymentViewShouldShowing return true.
                    contractStatusResponse.value = null
                    // An empty result is not reported to the user
                    if (!statusResponse.meta?.message.equals(MSG_DATA_NOT_FOUND, true)) {
                        message.value = statusResponse.meta?.message
                    }
                }
            }
        }
    }

    /**
     * Uses POST and writes to the same filterResponse as loadFilterStatusBooking.
     */
    fun filterYearSchedule(param: String) {
        disposables.add(UserProfileDataSource(ApiMethod.POST).filterInvoiceSchedule(param, filterResponse))
    }

    /**
     * Errors and false statuses go both to the shared message and to messageBooking, so either
     * observer sees the same text.
     */
    fun handleFilterResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = (response.errorMessage ?: "Gagal Filter data")
                messageBooking.value = (response.errorMessage ?: "Gagal Filter data")
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getFilterInvoiceResponse(response).let {
                    if (it.isStatus) {
                        // Replaces the whole invoice list with the schedules of the latest filter
                        // result.
                        invoiceModel.value = it.schedules
                    } else {
                        message.value = it.meta?.message
                        messageBooking.value = it.meta?.message
                    }
                }
            }
        }
    }

    fun getMyBookingResponse(response: ApiResponse): MyBookingResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            MyBookingResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getFilterInvoiceResponse(response: ApiResponse): FilterInvoiceResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            FilterInvoiceResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * A failure sets the generic error message and also marks the booking as not found.
     */
    fun handleBookingResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = (response.errorMessage ?: "Gagal memuat data")
                messageBooking.value = (KEY_BOOKING_NOT_FOUND)
            }

            StatusApiResponse.SUCCESS -> handleSuceessResponse(response)
        }
    }

    /**
     * Clears the loading state before decoding, so a decoding exception leaves loading already
     * off.
     */
    fun handleSuceessResponse(response: ApiResponse) {
        showLoading(false)
        getMyBookingResponse(response).let {
            if (it.isStatus) {
                processResponse(it)
            } else {
                messageBooking.value = (KEY_BOOKING_NOT_FOUND)
            }
        }
    }

    /**
     * Only runs the publishing branch when booking data exists and check-in succeeded; every other
     * case ends with MUST_CHECK_IN.
     */
    @VisibleForTesting
    fun processResponse(bookingResponse: MyBookingResponse) {
        bookingResponse.data?.bookingData?.let {
            if (it.isSuccessfullyCheckIn()) {
                roomBookingModel.value = bookingResponse.data?.roomData
                // bookingModel must be set before the lines below, because typeRentString, prices,
                // billingDate and rentType are read from or written to it.
                bookingModel.value = bookingResponse.data?.bookingData
                typeRentString = bookingModel.value?.rentTypeString()
                roomPhotoModel.value = bookingResponse.data?.roomData?.photo
                priceBookingModel.value = bookingResponse.data?.prices
                contractId = bookingResponse.data?.contractId ?: 0
                bookingYears.value = bookingResponse.data?.years
                // Copies the response prices onto the booking entity, so code holding only
                // bookingModel also sees them.
                bookingModel.value?.prices = bookingResponse.data?.prices
                billingDate.value = bookingModel.value?.billingDate
                rentType = bookingModel.value?.rentCountType ?: ""
                groupChannelUrl = bookingResponse.data?.roomData?.groupChannelUrl
                // Contract status is requested even when contractId is 0, while the invoice filter
                // and review loads below need a non-zero id.
                loadContractStatus(contractId.toString())
                if (contractId != 0) {
                    loadFilterStatusBooking(nearestFilter)
                    loadRoomReview(contractId.toString())
                }
                // Returning here skips the MUST_CHECK_IN message that follows the branch.
                return
            }
        }
        messageBooking.value = (MUST_CHECK_IN)
    }

    fun isBookingFunnelFromBooking(): Boolean {
        // False when no booking is loaded or the funnel source is anything other than exactly
        // "booking".
        return bookingModel.value?.bookingFunnelFrom == "booking"
    }

    fun isWeekly(): Boolean {
        // Case-insensitive, so "Weekly" also matches; a missing booking or rent type gives false.
        return bookingModel.value?.rentTypeString().equals("weekly", true)
    }

    @VisibleForTesting
    fun getTerminateContractStatusResponse(response: ApiResponse): TerminateContractStatusResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            TerminateContractStatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * True when the contract status is confirmed or waiting; false when no status model is stored.
     */
    fun isHidePayButton(): Boolean {
        return contractStatusResponse.value?.contractStatusModel?.isStatusConfirmed() ?: false || contractStatusResponse.value?.contractStatusModel?.isStatusWaiting() ?: false
    }

    fun isNotificationContractStatusPaymentViewShouldShowing(): Boolean {
        // True when the contract-status request returned a false status, failed to store a model,
        // or has not finished.
        return contractStatusResponse.value?.contractStatusModel == null
    }

    /**
     * Values may be null when the booking or room has not loaded; the request date is converted
     * from the server date format to ISO.
     */
    fun getDefaultTrackerParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["booking_status"] = bookingModel.value?.status
            this["payment_status"] = bookingModel.value?.paymentStatus
            this["booking_periode"] = bookingModel.value?.duration
            this["booking_checkin_time"] = bookingModel.value?.checkInFormatDateISO
            this["property_rent_type"] = bookingModel.value?.rentTypeLocal()
            this["booking_id"] = bookingModel.value?.bookingCode
            this["tenant_name"] = tenantName.value
            this["request_date"] = bookingModel.value?.requestDate?.dateFormatISO
            this["property_name"] = roomBookingModel.value?.name
            this["property_city"] = roomBookingModel.value?.areaCity
            this["redirection_source"] = redirSource.value
            this["active_tab"] = activeTab.value
            this["interface"] = "mobile-android"

        }
    }

    /**
     * is_reviewed is sent as the text "true" or "false"; a null rating is treated as 0, which the
     * default predicate reports as "false".
     */
    @VisibleForTesting
    fun getFinishContractTrackerParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            this["interface"] = "mobile-android"
            this["is_reviewed"] = isUserHasReview(userReview ?: 0f).toString()
        }
    }

    /**
     * The parameters are rebuilt on each call, so they reflect the latest review loaded.
     */
    fun sendFinishContractTracker(context: Context) {
        val data = getFinishContractTrackerParams()
        CoreTracking.trackEvent(context, KEY_FINISH_CONTRACT_TRACKER, data)
    }

    @VisibleForTesting
    fun getRecommendationResponse(response: ApiResponse): HistoryFavoriteResponse {
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(json),
            HistoryFavoriteResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * On error the message may be null, since no fallback text is used here.
     */
    fun handleRecommendationApiResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> showLoading()

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val favoriteResponse = getRecommendationResponse(response)
                if (favoriteResponse.isStatus) {
                    // Stored only when the decoded status is true; otherwise the meta message is
                    // shown instead.
                    recommendationResponse.value = favoriteResponse
                } else {
                    message.value = favoriteResponse.meta?.message
                }
            }
        }
    }

    /**
     * Compares the id with each enum's id in order; a null or unknown id falls back to PRIMARY.
     */
    fun getButtonStateEnum(id: String?): ButtonTypeEnum {
        return when (id) {
            ButtonTypeEnum.SECONDARY.id -> ButtonTypeEnum.SECONDARY
            ButtonTypeEnum.TERTIARY.id -> ButtonTypeEnum.TERTIARY
            ButtonTypeEnum.TERTIARY_INVERSE.id -> ButtonTypeEnum.TERTIARY_INVERSE
            ButtonTypeEnum.NAKED_PRIMARY.id -> ButtonTypeEnum.NAKED_PRIMARY
            ButtonTypeEnum.NAKED_TERTIARY.id -> ButtonTypeEnum.NAKED_TERTIARY
            ButtonTypeEnum.NAKED_TERTIARY_INVERSE.id -> ButtonTypeEnum.NAKED_TERTIARY_INVERSE
            ButtonTypeEnum.DESTRUCTIVE.id -> ButtonTypeEnum.DESTRUCTIVE
            else -> ButtonTypeEnum.PRIMARY
        }
    }

    /**
     * A null value is ignored. A parse failure is printed and leaves emptyKosData unchanged;
     * postValue lets this run off the main thread.
     */
    fun onSetEmptyMyKosData(value: String?) {
        if (value == null) return

        try {
            emptyKosData.postValue(
                GSONManager.fromJson(
                    value,
                    EmptyMyKosModel::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result goes to recommendationApiResponse, which handleRecommendationApiResponse decodes.
     */
    fun callRecommendationApi() {
        disposables.add(
            WishListDataSource().loadRecommendation(
                recommendationApiResponse, KEY_MY_KOST, RECOMMENDATION_KOST_LIST_LIMIT
            )
        )
    }

    /**
     * Sends a POST for the given room and stores the result in favoriteApiResponse; no handler for
     * it is defined in this class.
     */
    fun callFavoriteApi(roomId: String) {
        disposables.add(WishListDataSource(ApiMethod.POST).postLove(favoriteApiResponse, roomId))
    }

}

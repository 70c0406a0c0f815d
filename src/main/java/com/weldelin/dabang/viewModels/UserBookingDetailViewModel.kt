/*
 * Holds the state of a tenant's booking detail screen and the requests made from it: loading the
 * booking, cancellation reasons, cancelling, opening a chat channel and check-in help. Each
 * request method gives a data source a LiveData of ApiResponse and adds the returned subscription
 * to the inherited disposables. The matching handle method takes each LOADING, SUCCESS or ERROR
 * state, toggles the loading indicator and decodes the payload through GSONManager. On success it
 * publishes a typed result; otherwise it sets message. A successful booking detail also fills the
 * derived LiveData fields, and for booked or verified bookings it starts the help request, which
 * reads the room id back from bookingDetailResponse.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingDetailEntity
import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.entities.DetailTransactionHistoryEntity
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.feature.myKos.models.HelpModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.HelpResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.UserBookingDetailResponse
import com.weldelin.dabang.networks.remoteDataSource.ListBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserBookingDetailDataSource
import com.weldelin.dabang.networks.responses.TenantCancelReasonResponse
import com.weldelin.template.network.responses.StatusResponse

import org.json.JSONObject

class UserBookingDetailViewModel : MamiViewModel() {

    /**
     * Set by processIntent: 0 when the intent lacks the booking id extra, and null when there is
     * no intent at all.
     */
    var bookingId: Int? = null
    var isViewFacilityClicked = false
    var isViewMapClicked = false
    var isViewRefundClicked = false
    var isViewInvoiceClicked = false
    /**
     * Each *ApiResponse LiveData carries raw request states from a data source, and the LiveData
     * paired with it holds the decoded result once a handle method accepts it.
     */
    val bookingDetailApiResponse = mutableLiveDataOf<ApiResponse>()
    val bookingDetailResponse = mutableLiveDataOf<UserBookingDetailResponse>()
    val tenantReasonApiResponse = mutableLiveDataOf<ApiResponse>()
    val tenantReasonResponse = mutableLiveDataOf<TenantCancelReasonResponse>()
    /**
     * Typed with the v3 ApiResponse, unlike the other request LiveData, because
     * MyKosV3DataSource.getHelps posts that type.
     */
    val helpApiResponse: MutableLiveData<com.weldelin.dabang.lib.core.network.v3.ApiResponse> = MutableLiveData()
    var helpData: MutableLiveData<HelpModel> = MutableLiveData()

    val bookingDataEntity = mutableLiveDataOf<UserBookingDataEntity>()
    val roomDataEntity = mutableLiveDataOf<BookingDetailEntity>()
    val paymentBookingEntity = mutableLiveDataOf<DetailTransactionHistoryEntity>()
    val userEntity = mutableLiveDataOf<UserEntity>()
    val cancelBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val cancelBookingResponse = mutableLiveDataOf<StatusResponse>()
    val descPrivacyCancel = mutableLiveDataOf<String>()
    val checkoutBooking = mutableLiveDataOf<String>()
    val checkInBooking = mutableLiveDataOf<String>()
    val billingDate = mutableLiveDataOf<String>()
    val statusBookingColor = mutableLiveDataOf<Int>()
    val titleReasonRejected = mutableLiveDataOf<String>()
    val bookingIntroduction = mutableLiveDataOf<String>()
    val channelApiResponse = mutableLiveDataOf<ApiResponse>()
    val channelResponse = mutableLiveDataOf<ChannelResponse>()
    /**
     * Stays "" unless the intent carries the resource page extra; getStringExtra may then set it
     * to null.
     */
    var resourcePage: String? = ""
    var isFromIntercept = mutableLiveDataOf<Boolean>()
    var isFromBookingSuccess = mutableLiveDataOf<Boolean>()
    val recommendationKostViewModel = RecommendationKostListViewModel()

    /**
     * The id is forwarded unchanged, including null.
     */
    fun getBookingDetail(id: Int?) {
        disposables.add(UserBookingDetailDataSource().getBookingDetail(bookingDetailApiResponse, id))
    }

    fun getCancelBookingReason() {
        disposables.add(UserBookingDetailDataSource().loadTenantCancelReason(tenantReasonApiResponse))
    }

    @VisibleForTesting
    fun getCancelReasonResponse(response: ApiResponse): TenantCancelReasonResponse? {
        // A null baseResponse or data yields null. A non-blank dataResponse is preferred over
        // decoding baseResponse.data.
        val decodeResponse: String = if (response.baseResponse?.data != null) {
            if (response.dataResponse != null && response.dataResponse.isNotBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }
        } else return null
        // The request URL path from response.data.first is passed to GSONManager with the JSON,
        // and is null when the response has no data pair.
        return GSONManager.fromJson(JSONObject(decodeResponse), TenantCancelReasonResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getCheckInHelpInfo() {
        // The room id comes from the last accepted booking detail, so it is null if no detail has
        // been stored yet.
        val myKosV3DataSource = MyKosV3DataSource()
        disposables.add(
            myKosV3DataSource.getHelps(
                helpApiResponse,
                bookingDetailResponse.value?.data?.roomData?.roomId?.toLong(),
                "check_in"
            )
        )
    }

    @VisibleForTesting
    fun getHelpRealResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse): HelpResponse {
        var helpResponse: String? = null
        // The help JSON is taken as the first component of response.data.second; helpResponse
        // keeps its null when data or second is missing.
        response.data?.second?.let {
            helpResponse = it.component1()
        }
        return GSONManager.fromJson(helpResponse!!, HelpResponse::class.java)
    }

    fun getKosName(): String {
        return bookingDetailResponse.value?.data?.roomData?.name ?: ""
    }

    /**
     * Uses the same choice between dataResponse and decoded baseResponse.data as
     * getCancelReasonResponse, but falls back to "" instead of returning null.
     */
    fun getStatusResponse(response: ApiResponse): StatusResponse {
        val decodeResponse: String =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse != null && response.dataResponse.isNotBlank()) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                }
            } else ""
        return GSONManager.fromJson(JSONObject(decodeResponse), StatusResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Same decoding path as getStatusResponse, typed for the booking detail payload.
     */
    fun getUserBookingDetailResponse(response: ApiResponse): UserBookingDetailResponse {
        val decodeResponse: String =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse != null && response.dataResponse.isNotBlank()) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                }
            } else ""
        return GSONManager
            .fromJson(
                JSONObject(decodeResponse),
                UserBookingDetailResponse::class.java,
                response.data?.first?.url?.path
            )
    }

    /**
     * LOADING shows the indicator; SUCCESS hides it inside onBookingDetailSuccessResponse; ERROR
     * hides it and falls back to a fixed text when errorMessage is null.
     */
    fun handleBookingDetailApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                onBookingDetailSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load booking detail"
            }
        }
    }

    fun handleCancelBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                onCancelBookingSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load booking cancel"
            }
        }
    }

    /**
     * Unlike the booking and cancel handlers, SUCCESS hides the indicator here, before decoding.
     */
    fun handleCancelReasonBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val statusResponse = getCancelReasonResponse(response)
                // A null parse result and a false status both go to the else branch; for a null
                // result the message is set to null.
                if (statusResponse != null && statusResponse.isStatus()) {
                    tenantReasonResponse.value = statusResponse
                } else {
                    message.value = statusResponse?.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load booking reason"
            }
        }
    }

    /**
     * Only SUCCESS does anything: no loading indicator or error message is shown for the help
     * request.
     */
    fun handleCheckInHelpInfo(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                // Picks the first help entry whose category is "check_in", or null when none
                // matches, even if other helps were returned.
                helpData.value = getHelpRealResponse(response).helps.firstOrNull { it.category == "check_in" }
            }
            StatusApiResponse.LOADING -> {}
            StatusApiResponse.ERROR -> {}
        }
    }

    fun handleCreateChannelResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                handleSucceedCreateChannel(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat chat"
            }
        }
    }

    @VisibleForTesting
    fun handleSucceedCreateChannel(response: ApiResponse) {
        showLoading(false)
        val body = getChannelResponse(response)
        if (body.isStatus()) {
            channelResponse.value = body
        }
    }

    /**
     * These readers use the last accepted booking detail, so before a successful load they return
     * false or null.
     */
    fun isFullyPaid(): Boolean {
        return bookingDetailResponse.value?.data?.bookingData?.isFullyPaid ?: false
    }

    fun isVerified(): Boolean {
        return bookingDetailResponse.value?.data?.bookingData?.isVerified() ?: false
    }

    fun isSuccessfullyCheckIn(): Boolean {
        return bookingDetailResponse.value?.data?.bookingData?.isSuccessfullyCheckIn() ?: false
    }

    fun checkInDate(): String? {
        return bookingDetailResponse.value?.data?.bookingData?.checkin
    }

    fun expiredDate(): String? {
        return bookingDetailResponse.value?.data?.payment?.expiredDate
    }

    @VisibleForTesting
    fun onBookingDetailSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val statusResponse = getUserBookingDetailResponse(response)
        val isStatus = statusResponse.isStatus()
        if (isStatus) {
            bookingDetailResponse.value = statusResponse

            // The four entity LiveData are set before the slicing below, which reads
            // bookingDataEntity.value back.
            bookingDataEntity.value = statusResponse.data?.bookingData
            roomDataEntity.value = statusResponse.data?.roomData
            paymentBookingEntity.value = statusResponse.data?.payment
            userEntity.value = statusResponse.data?.userBooking

            // Text between the first and the last space of the formatted dates
            val toIndex = bookingDataEntity.value?.checkoutFormatted?.indexOf(" ") ?: 1
            // When checkoutFormatted has no space, indexOf returns -1 and substring is skipped, so
            // checkoutBooking becomes null; the fallbacks 1 and 2 apply only when the string itself
            // is null, and then substring is skipped as well.
            val lastIndex = bookingDataEntity.value?.checkoutFormatted?.lastIndexOf(" ") ?: 2
            // The slice starts at the first space itself, so the leading space is kept: "A B C D"
            // gives indexOf 1 and lastIndexOf 5, and substring(1, 5) is " B C".
            checkoutBooking.value = bookingDataEntity.value?.checkoutFormatted?.takeIf { toIndex >= 0 }?.substring(toIndex, lastIndex)

            // Same slicing as for checkout: with a single space both indices match and the result
            // is an empty string, and with no space checkInBooking becomes null.
            val toIndexCheckin = bookingDataEntity.value?.checkinFormatted?.indexOf(" ") ?: 1
            val lastIndexCheckin = bookingDataEntity.value?.checkinFormatted?.lastIndexOf(" ") ?: 2
            checkInBooking.value = bookingDataEntity.value?.checkinFormatted?.takeIf { toIndexCheckin >= 0 }?.substring(toIndexCheckin, lastIndexCheckin)

            // A null billingDate is concatenated as the text "null" after the prefix.
            billingDate.value = "Setiap tanggal " + bookingDataEntity.value?.billingDate

            // The first matching check wins. A booking reporting both booked-successfully and
            // booking-failed gets the first colour, and any state not listed gets dusty_gray.
            statusBookingColor.value = when {
                bookingDataEntity.value?.isBookedSuccessfully() == true -> com.dormelor.pay.R.color.mountain_meadow
                bookingDataEntity.value?.isSuccessfullyCheckIn() == true -> com.dormelor.pay.R.color.mountain_meadow
                bookingDataEntity.value?.isBookingFailed() == true -> com.weldelin.dabang.R.color.dusty_gray
                bookingDataEntity.value?.isBooked() == true -> com.weldelin.dabang.R.color.buttercup
                bookingDataEntity.value?.isConfirmed() == true -> com.weldelin.dabang.R.color.buttercup
                else -> com.weldelin.dabang.R.color.dusty_gray
            }
            // The label comes from the first matching state among rejected, canceled, canceled by
            // admin and expired; any other state clears it to an empty string.
            titleReasonRejected.value = when {
                bookingDataEntity.value?.isRejected() == true -> "Penolakan"
                bookingDataEntity.value?.isCanceled() == true -> "Pembatalan"
                bookingDataEntity.value?.isCanceledByAdmin() == true -> "Pembatalan"
                bookingDataEntity.value?.isExpired() == true -> "Kedaluwarsa"
                else -> ""
            }

            // A null or empty introduction both end in "-"; otherwise it is wrapped as a quote
            // with spaces, so "hi" becomes "\" hi \"".
            val bookingIntro = userEntity.value?.introduction?.let { if (it.isNotEmpty()) it else null }
            if (bookingIntro != null) {
                bookingIntroduction.value = "\" ${bookingIntro} \""
            } else {
                bookingIntroduction.value = "-"
            }

            // This must run after bookingDetailResponse is set at the top of this branch, because
            // getCheckInHelpInfo reads the room id from it.
            if (statusResponse.data?.bookingData?.isBookedSuccessfully() == true || statusResponse.data?.bookingData?.isVerified() == true) {
                getCheckInHelpInfo()
            }

            // The early return keeps the success path from reaching the message assignment below.
            return
        }

        message.value = statusResponse.meta?.message
    }

    @VisibleForTesting
    fun onCancelBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        // The cancel result is decoded with the generic StatusResponse, so only the status and
        // meta message are read here.
        val statusResponse = getStatusResponse(response)
        val isStatus = statusResponse.isStatus()
        if (isStatus) {
            cancelBookingResponse.value = statusResponse
            return
        }

        message.value = statusResponse.meta?.message
    }

    fun postCancelBooking(entity: CancelBookingEntity, bookingCode: String?) {
        // A POST data source is built for each call; bookingCode may be null and is passed
        // through.
        disposables.add(UserBookingDetailDataSource(ApiMethod.POST).postCancelBooking(cancelBookingApiResponse, entity, bookingCode))
    }

    fun postCreateChannel(unitId: Int?) {
        // The unit id may be null and is forwarded as given; the result arrives on
        // channelApiResponse for handleCreateChannelResponse.
        disposables.add(ListBookingDataSource(ApiMethod.POST).postCreateChannel(channelApiResponse, unitId))
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            // The hasExtra check keeps the default "" when the extra is absent, instead of
            // overwriting it with null.
            if (it.hasExtra(UserBookingDetailActivity.EXTRA_RESOURCE_PAGE)) {
                resourcePage = it.getStringExtra(UserBookingDetailActivity.EXTRA_RESOURCE_PAGE)
            }
        }
        bookingId = intent?.getIntExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, 0)
        // These two flags use literal extra keys rather than activity constants, and become null
        // when intent is null, since both assignments run outside the let block.
        isFromIntercept.value = intent?.getBooleanExtra("from_intercept", false)
        isFromBookingSuccess.value = intent?.getBooleanExtra("extra_from_booking", false)
    }

    fun setDescPrivacyCancel(text: String?) {
        descPrivacyCancel.value = text
    }

    /**
     * Same decoding path as getStatusResponse, typed as ChannelResponse for
     * handleSucceedCreateChannel.
     */
    fun getChannelResponse(response: ApiResponse): ChannelResponse {
        val decodeResponse: String =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse != null && response.dataResponse.isNotBlank()) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                }
            } else ""
        return GSONManager.fromJson(JSONObject(decodeResponse), ChannelResponse::class.java, response.data?.first?.url?.path)
    }

    companion object {
        const val KEY_BOOKING_CANCEL = "booking_cancel"
    }
}

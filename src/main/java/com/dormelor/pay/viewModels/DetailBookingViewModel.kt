/*
 * Holds the state of an owner's booking detail screen. It reads the launching Intent to find a
 * booking id and source, asks the booking and contract data sources to load data into LiveData
 * fields, and turns the resulting ApiResponse values into the current BookingModel, messages and
 * loading flags. processIntent is meant to run first, because it fills bookingId, bookingModel and
 * the source fields that later loads and tracking read. Each handle method receives an
 * ApiResponse, switches on LOADING, SUCCESS or ERROR, and on success parses the raw JSON into a
 * typed response. A successful detail load replaces bookingModel, which then drives the reason
 * text, document labels, down payment check and visit tracking.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.model.FAQSectionModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.helpers.toNumberOnly
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.models.BookingDetailResponse
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.DocumentRequirementModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.responses.DetailAcceptBookingResponse
import com.dormelor.pay.networks.responses.DetailContractResponse
import com.dormelor.pay.trackers.OwnerBookingTracker
import java.util.Date
import org.json.JSONObject

class DetailBookingViewModel : MamiViewModel() {

    /**
     * Recomputed on every read from the current bookingModel, so the document labels follow
     * whichever model the intent or the last successful detail load stored. It is null when there
     * is no model or the model has no required-document data.
     */
    private val documentRequirementModel: DocumentRequirementModel?
        get() {
            return bookingModel.value?.requiredDocument
        }

    /**
     * Returns the required ID-photo title only when idPhoto is exactly true; false, a missing
     * requirement model or no booking model all give the optional title.
     */
    fun formattedIdPhotoText(): String {
        return if (documentRequirementModel?.idPhoto == true)
            ApplicationProvider.getContext().getString(R.string.title_ktp_photo)
        else
            ApplicationProvider.getContext().getString(R.string.title_bds_ktp_photo_optional)
    }

    /**
     * Keys for the launching Intent extras and the deep-link URL parts that processIntent reads.
     * CODE_FORBIDDEN is compared with the response meta code to detect a restricted booking.
     */
    companion object {
        const val EXTRA_DETAIL_BOOKING_FLAG = "extra_detail_booking_flag"
        const val EXTRA_DETAIL_BOOKING_ID = "detail_booking"
        const val EXTRA_TRACK_SOURCE = "track_source"
        const val URL_SOURCE_PARAMETER = "source"
        const val URL_REQUEST_BOOKING = "pengajuan-booking"
        const val VALUE_ACCEPT_BOOKING = "accept_booking"
        const val VALUE_REJECT_BOOKING = "reject_booking"
        const val CODE_FORBIDDEN = 403
        const val ID_PARAMETER = "id"
    }

    /**
     * Central state, set from the intent's parcelable extra or from a successful detail response,
     * and read by every reason, label and tracking method.
     */
    var bookingModel = mutableLiveDataOf<BookingModel>()
    var bookingId = mutableLiveDataOf<Int>()
    /**
     * statusBookingDetail, detailResponse and ownerBookingAcceptResponse are handed to data
     * sources, which post ApiResponse values into them.
     */
    val statusBookingDetail = mutableLiveDataOf<ApiResponse>()
    val isFromNotif = mutableLiveDataOf<Boolean>()
    val isFromWhatsapp = mutableLiveDataOf<Boolean>()
    var dataReason = mutableLiveDataOf<String>()
    var ownerBookingAcceptResponse = mutableLiveDataOf<ApiResponse>()
    var bookingRequestModel = mutableLiveDataOf<BookingRequestModel>()
    var detailResponse = mutableLiveDataOf<ApiResponse>()
    var detailContractResponse = mutableLiveDataOf<DetailContractResponse>()
    val flagDetailBooking = mutableLiveDataOf<String>()
    /**
     * Set to true once a detail response arrives with SUCCESS status, whether or not the body
     * itself reported success.
     */
    var isLoadedApiDetailBooking: Boolean = false
    var trackSource: String? = ""
    var restrictionMessage = mutableLiveDataOf<String>()
    /**
     * Only assigned in processIntent's request-booking branch; when present it takes precedence
     * over trackSource as the tracked redirect source.
     */
    var deepLinkSource: String? = null
    var isFromRequestBookingDeepLink: Boolean = false
    var isBookingDetailTracked: Boolean = false

    @VisibleForTesting
    fun isSchemeBookingDetail(host: String?): Boolean {
        // Exact, case-sensitive match on the URI host; a null host returns false.
        return "booking_detail" == host
    }

    @VisibleForTesting
    fun isSchemeFromWhatsapp(data: Uri?): Boolean {
        // True when either the host or the path contains the text, ignoring case, so both a
        // custom-scheme host and a web path match; a null URI gives false.
        return (data?.host)?.lowercase()?.contains("detailpemesan") == true ||
                (data?.path)?.lowercase()?.contains("detailpemesan") == true
    }

    @VisibleForTesting
    fun isFromRequestBookingDeepLink(uri: Uri?): Boolean {
        // Matches a whole path segment equal to URL_REQUEST_BOOKING, not a substring of a longer
        // segment; a null URI gives false.
        return uri?.pathSegments?.contains(URL_REQUEST_BOOKING) == true
    }

    fun processIntent(intent: Intent) {
        // Cleared first so that an intent taking another branch does not keep the flag from an
        // earlier intent.
        isFromRequestBookingDeepLink = false

        trackSource = intent.getStringExtra(EXTRA_TRACK_SOURCE)

        // Branch order matters: a URI that satisfies several checks is handled by the first
        // matching one. The extras branch runs only when none match, including when the Intent has
        // no data.
        when {
            isSchemeBookingDetail(intent.data?.host) -> {
                isFromNotif.value = true
                // The id is the last path segment; a non-numeric or missing segment, such as
                // .../abc, yields 0 instead of throwing.
                bookingId.value = intent.data?.lastPathSegment?.toIntOrNull() ?: 0
            }

            isSchemeFromWhatsapp(intent.data) -> {
                isFromWhatsapp.value = isSchemeFromWhatsapp(intent.data)
                bookingId.value = intent.data?.lastPathSegment?.toIntOrNull() ?: 0
            }

            isFromRequestBookingDeepLink(intent.data) -> {
                val uri = intent.data
                isFromRequestBookingDeepLink = true
                // Both the source and the id come from query parameters here. With ?id=42&source=x
                // the id is 42, and a missing or non-numeric id becomes 0.
                deepLinkSource = uri?.getQueryParameter(URL_SOURCE_PARAMETER)
                bookingId.value = uri
                    ?.getQueryParameter(ID_PARAMETER)
                    ?.toIntOrNull()
                    ?: 0
            }

            else -> {
                bookingModel.value = intent.getParcelableExtra(
                    "booking_model"
                )
                // A positive id extra wins; otherwise the parcelled model's id is used, and with
                // neither the id is 0.
                bookingId.value = if (intent.getIntExtra(EXTRA_DETAIL_BOOKING_ID, 0) > 0) {
                    intent.getIntExtra(EXTRA_DETAIL_BOOKING_ID, 0)
                } else {
                    bookingModel.value?.id ?: 0
                }
            }
        }

        flagDetailBooking.value = intent.getStringExtra(EXTRA_DETAIL_BOOKING_FLAG).orEmpty()
        // Computed after the branches, so in the deep-link branches it reflects whatever
        // bookingModel already held, which gives an empty string if there is none.
        dataReason.value = getReasonDetail()
    }

    fun loadDetailBooking(bookingId: Int) {
        // The subscription is added to the inherited disposables, and the result reaches
        // statusBookingDetail rather than a return value.
        disposables.add(BookingDataSource()
                .getBookingDetail(bookingId, statusBookingDetail))
    }

    fun loadDetailContract(contractId: Int) {
        // The contract id is sent as a string, and the result is posted into detailResponse.
        disposables.add(ContractSubmissionDataSource()
                .detailContract(contractId.toString(), detailResponse))
    }

    fun getBbkStatus(): BbkStatusModel? {
        // The session stores the status as a JSON string; a blank string or one Gson cannot parse
        // gives null rather than an exception.
        val statusJson = MamiApp.sessionManager.bbkStatusModel
        if (!statusJson.isBlank()) {
            try {
                return GSONManager.fromJson(statusJson, BbkStatusModel::class.java)
            } catch (ex: Exception) {
                return null
            }
        } else {
            return null
        }
    }

    fun getOwnerBookingAccept(userId: Int) {
        disposables.add(BookingDataSource()
                .getOwnerBookingAccept(userId, ownerBookingAcceptResponse))
    }

    /**
     * Reads the FAQ JSON from remote config on each call; any parse failure returns null.
     */
    fun getFAQ(): FAQSectionModel? {
        return try {
            GSONManager.fromJson(RemoteConfig.getString("booking_faq"), FAQSectionModel::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    fun handleDetailStatusResponse(context: Context, response: ApiResponse) {
        // LOADING shows progress, and SUCCESS parses and applies the body. ERROR hides progress
        // and shows the server error text or a fixed fallback message.
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessDetailPaymentResponse(context, response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mendapatkan data detail booking"
            }
        }
    }

    fun handleDetailContractResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessDetailContractResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mendapatkan detail kontrak."
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessDetailContractResponse(response: ApiResponse) {
        isLoading.value = false
        val detailContractResponse = getDetailContractResponse(response)
        // The parsed body has its own status flag. A SUCCESS response can still carry a failed
        // body, and in that case its meta message is shown.
        if (detailContractResponse.status) {
            detailContractResponse.let { this.detailContractResponse.value = it }
        } else {
            message.value = detailContractResponse.meta?.message
        }
    }

    @VisibleForTesting
    fun handleSuccessDetailPaymentResponse(context: Context, response: ApiResponse) {
        isLoading.value = false

        // Set before parsing, so it becomes true even when the body reports failure or a
        // restriction.
        isLoadedApiDetailBooking = true

        val bookingDetailResponse = getBookingDetailResponse(response)

        // A failed body with response code 403 shows the restriction text and returns early, so
        // neither the generic message nor tracking runs in that case.
        if(!bookingDetailResponse.status && bookingDetailResponse.meta?.responseCode == CODE_FORBIDDEN){
            restrictionMessage.value = getStringResource(R.string.msg_owner_request_booking_restriction)
            return
        }

        if (bookingDetailResponse.status) {
            bookingModel.value = bookingDetailResponse.bookingDetail

            // Tracking fires on every successful detail load, after bookingModel is updated, so
            // the event reads the new values.
            trackBookingDetailVisited(
                context = context,
            )
        } else {
            bookingDetailResponse.meta?.message?.let {
                message.value = it
            }
        }
    }

    fun handleBookingAcceptResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessBookingAcceptResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal accept booking"
            }
        }
    }

    /**
     * The reason text is resolved in this order. No model, or isNeedShowReason false, gives "". A
     * model whose isStatusTerminated is not exactly false also gives "". After that, a valid
     * reject reason wins over a valid cancel reason, and when neither is valid the result is "-".
     * Example: not terminated, isValidRejectReason false, isValidCancelReason true and
     * cancelReason "x" returns "x".
     */
    fun getReasonDetail(): String {
        return if (bookingModel.value != null) {
            if (bookingModel.value?.isNeedShowReason == false) {
                ""
            } else if (bookingModel.value?.isStatusTerminated == false) {
                if (bookingModel.value?.isValidRejectReason == true ||
                        bookingModel.value?.isValidCancelReason == true) {
                    if (bookingModel.value?.isValidRejectReason == true) {
                        bookingModel.value?.rejectReason ?: ""
                    } else if (bookingModel.value?.isValidCancelReason == true) {
                        bookingModel.value?.cancelReason ?: ""
                    } else {
                        ""
                    }
                } else {
                    "-"
                }
            } else {
                ""
            }
        } else ""
    }

    fun resetOwnerBookingAcceptResponse() {
        // Clearing lets the observer treat the next accept result as a new value.
        ownerBookingAcceptResponse.value = null
    }

    fun resetBookingRequestModel() {
        // Its observer calls this for every value, the null too: setting null again would dispatch again, endlessly.
        if (bookingRequestModel.value != null) bookingRequestModel.value = null
    }

    fun resetContractDetail() {
        // Its observer calls this for every value, the null too (as resetBookingRequestModel).
        if (detailContractResponse.value != null) detailContractResponse.value = null
    }

    fun isUsingDownPayment(): Boolean {
        // A missing model or a missing flag counts as not using a down payment.
        return bookingModel.value?.isBookingUsingDownPayment ?: false
    }

    fun isEnableBookingStaySettings(): Boolean {
        // Stay settings are enabled only when the stored status has approve greater than zero; no
        // stored status counts as 0.
        val bbkStatusModel = getBbkStatus()
        return (bbkStatusModel?.approve ?: 0) > 0
    }

    @VisibleForTesting
    fun trackBookingDetailVisited(context: Context) {
        // A deep-link source takes precedence over the intent's track source.
        val source = deepLinkSource ?: trackSource
        // userId is passed positionally as the third argument of the tracker call.
        val statusMamipayTracker = bookingModel.value?.userId

        // Both dates are converted with the core DateHelper extension, using the month-name format
        // from the app's DateHelper. The rent type is derived from the duration type and count.
        OwnerBookingTracker.trackOwnerBookingDetailVisited(
            context = context,
            redirectSource = source,
            statusMamipayTracker,
            paymentStatus = bookingModel.value?.status,
            bookingId = bookingModel.value?.bookingId,
            bookingStatus = bookingModel.value?.statusLabel,
            bookingPeriod = bookingModel.value?.duration?.toNumberOnly(),
            bookingStartTime = with(DateHelper) { bookingModel.value?.checkinDate.toTrackerDate(com.dormelor.pay.helpers.DateHelper.DATE_FORMAT_MONTH_NAME) },
            bookingEndTime = with(DateHelper) { bookingModel.value?.checkoutDate.toTrackerDate(com.dormelor.pay.helpers.DateHelper.DATE_FORMAT_MONTH_NAME) },
            propertyId = bookingModel.value?.roomId,
            propertyName = bookingModel.value?.roomName,
            propertyCity = bookingModel.value?.roomCity,
            propertyRentType = getRentTypeTracking(
                bookingModel.value?.durationType ?: "",
                bookingModel.value?.durationCount ?: 0
            ),
            tenantId = bookingModel.value?.tenantId,
            tenantName = bookingModel.value?.name,
            tenantJob = bookingModel.value?.job,
            tenantGender = bookingModel.value?.gender,
            tenantMarital = bookingModel.value?.maritalStatus,
            tenantDescription = bookingModel.value?.aboutRenter,
            tenantIdPhoto = bookingModel.value?.idPhoto?.medium,
            tenantSelfiePhoto = bookingModel.value?.selfiePhoto?.medium,
            bookingCountDown = getBookingCountDownTracker()
        )
    }

    // Parses the raw data response when present, otherwise decodes the base response data
    @VisibleForTesting
    fun getDetailContractResponse(response: ApiResponse): DetailContractResponse {
        // The JSON body is built only when both baseResponse and its data are present. An already
        // decoded dataResponse is preferred over decoding the raw data again, and the request URL
        // path is handed to the Gson helper together with the JSON.
        val data = response.baseResponse?.data
        val apiResponse = if (response.baseResponse != null && data != null) {
            val decodedData = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else response.dataResponse
            JSONObject(decodedData)
        } else JSONObject("")
        return GSONManager.fromJson(apiResponse, DetailContractResponse::class.java,
                response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getStringResource(resourceId: Int): String {
        // Uses the application context from ApplicationProvider, so callers need no Context.
        return ApplicationProvider.getContext().getString(resourceId)
    }

    @VisibleForTesting
    fun getRentTypeTracking(currentType: String, durationCount: Int): String {
        // Checks run in order: monthly with count 3 maps to quarterly, monthly with count 6 to
        // semiannually, and yearly to yearly regardless of count. Anything else, including monthly
        // with 1 or 12 or an empty type, falls back to monthly.
        return when {
            currentType == RentType.MONTHLY.localText && durationCount == 3 -> {
                RentBookingType.QUARTERLY.tracker
            }
            currentType == RentType.MONTHLY.localText && durationCount == 6 -> {
                RentBookingType.SEMIANNUALLY.tracker
            }
            currentType == RentType.YEARLY.localText -> {
                RentBookingType.YEARLY.tracker
            }
            else -> {
                RentBookingType.MONTHLY.tracker
            }
        }
    }

    @VisibleForTesting
    fun getBookingDetailResponse(response: ApiResponse): BookingDetailResponse {
        val data = response.baseResponse?.data
        // Same extraction as getDetailContractResponse, typed as BookingDetailResponse.
        val apiResponse = if (response.baseResponse != null && data != null) {
            val decodedData = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else response.dataResponse
            JSONObject(decodedData)
        } else JSONObject("")
        return GSONManager.fromJson(apiResponse, BookingDetailResponse::class.java,
                response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getBookingAcceptResponse(response: ApiResponse): DetailAcceptBookingResponse {
        val data = response.baseResponse?.data
        // Same extraction again, typed as DetailAcceptBookingResponse.
        val apiResponse = if (response.baseResponse != null && data != null) {
            val decodedData = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else response.dataResponse
            JSONObject(decodedData)
        } else JSONObject("")
        return GSONManager.fromJson(apiResponse, DetailAcceptBookingResponse::class.java,
                response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun handleSuccessBookingAcceptResponse(response: ApiResponse) {
        isLoading.value = false
        val bookingAcceptResponse = getBookingAcceptResponse(response)
        // On a successful body the returned data becomes bookingRequestModel; a successful body
        // with null data leaves the current value unchanged.
        if (bookingAcceptResponse.status) {
            bookingAcceptResponse.data?.let {
                bookingRequestModel.value = it
            }
        } else {
            bookingAcceptResponse.meta?.message?.let {
                message.value = it
            }
        }
    }

    fun formattedSelfiePhotoText(): String {
        val model = documentRequirementModel
        // A missing requirement model is treated like selfiePhoto false and gives the optional
        // label. The family card and marriage book labels follow the same rule.
        return if (model == null || !model.selfiePhoto) {
            getStringResource(R.string.title_bds_ktp_selfie_photo_optional)
        } else {
            getStringResource(R.string.title_ktp_selfie_photo)
        }
    }

    fun formattedFamilyCardText(): String {
        val model = documentRequirementModel
        return if (model == null || !model.familyCard) {
            getStringResource(R.string.title_bds_family_card_photo_optional)
        } else {
            getStringResource(R.string.title_family_card_photo)
        }
    }

    fun formattedMarriageBookText(): String {
        val model = documentRequirementModel
        return if (model == null || !model.marriageBook) {
            getStringResource(R.string.title_bds_marriage_book_photo_optional)
        } else {
            getStringResource(R.string.title_marriage_book_photo)
        }
    }

    @VisibleForTesting
    fun getBookingCountDownTracker(): Long? {
        // A countdown is reported only for bookings in the new-request status; any other status,
        // or no model, yields null.
        if (bookingModel.value?.isNewRequestStatus != true) {
            return null
        }

        // The remaining milliseconds are the confirmation expiry, parsed in the ISO format, minus
        // the current time. For example, an expiry two hours ahead leaves 7,200,000 ms to convert
        // into hours.
        val time = DateHelper.convertFormatToTimestamp(
            bookingModel.value?.confirmExpiredDate,
            com.dormelor.pay.helpers.DateHelper.DATE_FORMAT_ISO_MOENGAGE
        ) - Date().time

        // An expiry at or before now yields null instead of zero or a negative count.
        return if (time > 0L) {
            com.dormelor.pay.helpers.DateHelper.timeMillisIntoHours(time)
        } else {
            null
        }
    }
}

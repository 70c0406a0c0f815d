/*
 * Drives a tenant's booking form for one room. processIntent reads the room preview and booking
 * context from the launching Intent, then starts the price, additional-fee and voucher loads.
 * Network calls post their results into LiveData fields, and the matching handle…ApiResponse
 * methods take those results back. They parse them and move uiState through LOADING, SUCCESS or
 * ERROR; generateData then derives room, tenant, check-in date, duration unit and payment methods
 * from the preview and the price list. Toggles, document uploads, voucher and fee choices change
 * shared fields that getRequestBooking later packs into the booking or draft request. A checkout
 * call must succeed first, because it supplies checkOutDate.
 */
package com.weldelin.dabang.viewModels.booking

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.mamipay.enums.BookingRentTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.entities.CheckOutEntity
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.models.AfterNightBookingValidationMessageModel
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.trackers.AfterNightValidationTracker
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.models.BookingRoomModel
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.booking.networks.BookingTenantDataSourceV3
import com.weldelin.dabang.feature.booking.networks.response.AdditionalFeeResponse
import com.weldelin.dabang.feature.booking.networks.response.ResultBookingResponse
import com.weldelin.dabang.feature.booking.viewModels.BaseBookingFormViewModel
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploadDocumentEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.feature.bookingstaysetting.models.BSSDocumentModel
import com.weldelin.dabang.feature.myKos.enums.RentBookingType
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.networks.remoteDataSource.PreviewBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserBookingDetailDataSource
import com.weldelin.dabang.networks.responses.BookingAdditionalPriceResponse
import com.weldelin.dabang.networks.responses.CheckoutResponse
import java.io.File
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import unnamed.AddFeeVisibilityCoroutine
import unnamed.AdditionalFeesSuspendLambda
import unnamed.BookingCancelTrackerAction
import unnamed.BookingFormVisitedTracker
import unnamed.BookingSubmitTrackerAction
import unnamed.BookingSummaryViewedTracker
import unnamed.BookingVoucherLoader
import unnamed.loadRecommendedVoucher
import unnamed.DeleteVoucherTracking
import unnamed.BookingFaqClickTracker
import unnamed.PayMethodSaveTrackerContinuation
import unnamed.SaveRentPriceTracking
import unnamed.SetSelectedAddFeesJob
import unnamed.TenantBookingDateTrackLambda
import unnamed.VoucherClickTrackingLambda

class TenantBookingFormViewModel : BaseBookingFormViewModel() {

    /**
     * FROM_DRAFT and FROM_BOOKING are the two values of checkOutFrom; onCheckoutSuccessResponse
     * reads them to choose between posting a draft and opening the booking preview once a checkout
     * date arrives.
     */
    companion object {
        const val FROM_DRAFT = 1
        const val FROM_BOOKING = 2
        /**
         * Fallback text for uploadErrorMessage, used when an upload fails without an error message
         * or a meta message from the server.
         */
        const val DEFAULT_ERROR_UPLOAD_DOCUMENT = "Upload dokumen gagal. Silahkan coba lagi"
        const val MESSAGE_KOS_NOT_FOUND = "Kost tidak ditemukan"
    }

    /**
     * processIntent and the price and flash-sale handlers set this to LOADING, and they set ERROR
     * when the preview is missing or a response fails; generateData and the success paths set
     * SUCCESS.
     */
    val uiState = mutableLiveDataOf<UIViewState>()
    /**
     * setSelectedPhotoDocument clears this to an empty string before every upload, so a stale
     * error doesn't survive a new attempt; failure handlers set it again.
     */
    val uploadErrorMessage = mutableLiveDataOf<String>()

    //document form
    var isMarried = false
    /**
     * isMarried and isBringChild decide minRenter in the update toggles, whether
     * isDocumentComplete checks the married or family document, and whether those document ids are
     * sent in getRequestBooking.
     */
    var isBringChild = false
    var isRentDurationChanged = false

    /**
     * The three documents are seeded by generateData from the preview's photoDocument, and a null
     * there clears them; identifierDoc is replaced after a successful identity upload. A document
     * counts as present for isDocumentComplete only when its id is non-null and non-zero.
     */
    var identifierDoc: BSSDocumentModel? = null
    var familyDoc: BSSDocumentModel? = null
    var marriedDoc: BSSDocumentModel? = null
    /**
     * Set in generateData from the preview user's isUserAlreadySendIdentity, defaulting to false
     * when the user is absent.
     */
    var isAccountVerified: Boolean = false
    var isNoteError = false
    /**
     * uploadDocument posts into these holders according to document type; handleUploadIDResponse
     * is the handler here for the identity one.
     */
    val uploadIdentityResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val uploadFamilyIdentityResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val uploadMarriageIdentityResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    /**
     * Each state is EMPTY or LOADED, set by the matching update…UploaderState method from whether
     * the document has an image URL.
     */
    val identityUploaderState = mutableLiveDataOf<UploaderState>()
    val marriageIdentityUploaderState = mutableLiveDataOf<UploaderState>()
    val familyIdentityUploaderState = mutableLiveDataOf<UploaderState>()
    /**
     * Picks the upload target in setSelectedPhotoDocument; when it is null or KTP_SELFIE, nothing
     * is uploaded.
     */
    var selectedTypeDocument: UploadDocumentEnum? = null
    /**
     * The rentPriceList entry for the current rent type, chosen in generateData and
     * setSelectedRentPrice. generateMethodPrices, getFlashSaleMillis and getVoucherDiscount read
     * it; it stays null until prices load.
     */
    var selectedPrice: TenantBookingAdditionalPriceModel? = null
    var isRequiredDp: Boolean = false

    /**
     * Parsed from afterNightValidationJson by setAfterNightValidationData; only its onTime text is
     * used here, as the message template.
     */
    var afterNightValidationModel: AfterNightBookingValidationMessageModel? = null

    /**
     * A non-blank value means the chosen check-in falls under the room's booking-time restriction,
     * as isNotAfterNightValidation reports; it is recomputed whenever checkInDate changes.
     */
    var afterNightValidationMessage: String? = null

    /**
     * True while the identity upload is in flight and false after success or error, as set by
     * handleUploadIDResponse.
     */
    val loadingKTPDocument = mutableLiveDataOf<Boolean>()
    /**
     * Read from the Intent in processIntent and only forwarded to the after-night trackers.
     */
    internal var formattedPropertyUpdatedAt: String? = null

    var redirectionSource: String? = null
    /**
     * Read from the Intent in processIntent, the only place it is assigned, and passed to
     * trackers.
     */
    var isMamiRooms: Boolean = false
        private set
    internal var isUserTesting: Boolean = false
    /**
     * Read from the Intent (0 when absent). It keys the price and additional-fee requests and is
     * reported to trackers.
     */
    var roomId = 0
    var currentIntegerPrice = 0
    /**
     * The Intent default of -1 marks a missing owner id.
     */
    var ownerUserId: Int? = null
    var ownerName: String? = null
    var gpStatus: String = ""
    /**
     * Parcelable room preview from the Intent. loadData refuses to load when it is null, and
     * almost every derived value in this class reads from it.
     */
    var previewBookingModel: PreviewBookingLoaderEntity? = null
    /**
     * Read from the Intent; loadAdditionalFees and isEligibleToShowRentCount consult the preview
     * room's own isControlledProperty instead.
     */
    var isControlledProperty: Boolean? = false
    var roomModel: BookingRoomModel? = null
    /**
     * The Boolean marks whether the voucher is applied; getAppliedVoucher returns the voucher only
     * when it is true, so a voucher can be held here without affecting price or request.
     */
    var selectedVoucher: Pair<Boolean, BookingVoucherEntity?>? = null

    //additional fee

    val additionalFeeApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Filled from the additional-fee response, or with an empty list right away when the room
     * isn't controlled.
     */
    val additionalFees = mutableLiveDataOf<List<AddFacilityModel>>()
    /**
     * The same Mutex goes to both safeMutexLaunch calls, in handleAdditionalFeesApiResponse and
     * updateAddFeeInfo, so whatever locking that helper applies is shared by the two jobs.
     */
    private val mutexLazy: Mutex by lazy { Mutex() }
    val selectedAddFees = mutableLiveDataOf<List<AddFacilityModel>>()
    val isShowAddFeeInfo = mutableLiveDataOf<Boolean>()
    /**
     * Text of the chosen facilities, which getRequestBooking joins in front of the tenant note for
     * non-draft requests.
     */
    var selectedAddFeeFacilityString: CharSequence? = null
    val recommendedVoucher = mutableLiveDataOf<BookingVoucherEntity>()

    var tenantModel: BookingTenantModel? = null

    /**
     * Always kept in server format yyyy-MM-dd; after generateData it is never earlier than today.
     */
    var checkInDate = ""
    /**
     * Empty until a successful checkout response fills it; getRequestBooking sends it as the end
     * of the stay.
     */
    internal var checkOutDate = ""

    /**
     * Sent divided by durationUnit.counter with integer division; with a counter of 3, a duration
     * of 6 becomes "2" and 7 also becomes "2".
     */
    var duration = 1
    /**
     * Leading number of the last rentCountType entry for the current unit, or 0 when there is
     * none; see updateMaxDuration.
     */
    var maxDuration = 0
    /**
     * Written as a side effect of getMinDurationStepper; it can stay 0 even when that method
     * returns the unit's counter.
     */
    var minDuration = 0

    var durationUnit = BookingRentTypeEnum.MONTHLY
    /**
     * minRenter is 1 plus one for a married tenant plus one for bringing a child; the toggle
     * methods raise rentCount to at least that.
     */
    var rentCount = 1
    var minRenter = 1

    var note = ""

    // 1 from drafting, 2 from booking form
    internal var checkOutFrom = FROM_BOOKING

    var lastEditedSection = ""

    var editRentPriceTimestamp = 0L
    var editPayMethodTimestamp = 0L
    var editCheckInTimestamp = 0L
    var openTimestamp = 0L

    val startEndUploadKTP = arrayOf(0L, 0L)
    val startEndUploadKK = arrayOf(0L, 0L)
    val startEndUploadMarriageDoc = arrayOf(0L, 0L)

    val tenantDraftPriceApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    /**
     * Replaced wholesale by handleTenantDraftPriceSuccess with the server's list; while it is
     * empty, no price or rent type can be selected.
     */
    private var rentPriceList = arrayListOf<TenantBookingAdditionalPriceModel>()

    val checkoutApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val postDraftBookingApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val postDraftBookingResponse = mutableLiveDataOf<ResultBookingResponse>()

    /**
     * Both lists are vals that are cleared and refilled in place, so any holder of these
     * references sees the new content after regeneration.
     */
    val rentPrices = arrayListOf<BookingPriceModel>()
    val methodPrices = arrayListOf<BookingPriceModel>()

    /**
     * Set to true when a checkout succeeds for a booking rather than a draft.
     */
    val isOpenPreviewBooking = mutableLiveDataOf<Boolean>()

    val flashSaleRunningApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    /**
     * Wall-clock time at which the running flash-sale response was accepted; getFlashSaleMillis
     * subtracts the time elapsed since then from the server's remaining time.
     */
    var callFlashSaleTimestamp: Long? = null
    internal var flashSaleRunningResponse: FlashSaleRunningResponse? = null
    /**
     * FULL unless the selected price requires a down payment; generateData, setSelectedRentPrice
     * and setSelectedMethodPrice reset it, and it becomes paymentMethod in the request.
     */
    var firstPaymentType = BookingMethodTypeEnum.FULL

    @VisibleForTesting
    var afterNightValidationJson: String = ""

    /**
     * Maps durationUnit.type onto RentBookingType keys to get local text; any type not listed,
     * monthly included, yields the monthly text.
     */
    internal fun getFormattedRentType(): String {
        return when (durationUnit.type) {
            RentBookingType.DAILY.key -> RentBookingType.DAILY.localText
            RentBookingType.WEEKLY.key -> RentBookingType.WEEKLY.localText
            RentBookingType.QUARTERLY.key -> RentBookingType.QUARTERLY.localText
            RentBookingType.SEMIANNUALLY.key -> RentBookingType.SEMIANNUALLY.localText
            RentBookingType.YEARLY.key -> RentBookingType.YEARLY.localText
            else -> RentBookingType.MONTHLY.localText
        }
    }

    /**
     * Tries to read the server's own error text by parsing the body as AdditionalFeeResponse. A
     * parse exception is swallowed, so the generic response error message is used instead, and
     * postValue lets this run off the main thread.
     */
    internal fun handleErrorAdditionalFees(response: ApiResponse) {
        val errorResponse = try {
            GSONManager.fromJson(response.dataResponse.orEmpty(), AdditionalFeeResponse::class.java)
        } catch (e: Exception) {
            null
        }
        message.postValue(errorResponse?.error ?: response.error?.message)
    }

    /**
     * The double-bang on the nested data throws when the first component of the second element is
     * absent. A null parse result returns without posting, and a null fee list posts an empty
     * list.
     */
    internal fun handleSuccessAdditionalFees(response: ApiResponse) {
        val feeResponse = GSONManager.fromJson(
            response.data?.second?.component1()!!,
            AdditionalFeeResponse::class.java
        ) ?: return
        additionalFees.postValue(feeResponse.additionalFees?.map { it.toAddFacilityModel() } ?: emptyList())
    }

    /**
     * Rebuilds methodPrices from selectedPrice; the down-payment entry shows the down-payment
     * label and carries the estimate-section tag. generateData and setSelectedRentPrice call it
     * after they update isRequiredDp.
     */
    fun generateMethodPrices() {
        methodPrices.clear()
        methodPrices.add(
            BookingPriceModel(
                BookingMethodTypeEnum.DOWN_PAYMENT.type,
                BookingMethodTypeEnum.DOWN_PAYMENT.text,
                selectedPrice?.downPaymentLabel,
                tag = selectedPrice?.labels?.downPayment?.estimateSection
            )
        )

        // Down payment is always listed. Full payment is added whenever DP is optional, so a
        // required DP leaves DP as the only method.
        if (selectedPrice?.isRequiredDp != true) {
            methodPrices.add(
                BookingPriceModel(
                    BookingMethodTypeEnum.FULL.type,
                    BookingMethodTypeEnum.FULL.text,
                    selectedPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                )
            )
        }
    }

    /**
     * Launched from viewModelScope on the IO dispatcher, so it runs alongside the price and fee
     * loads that processIntent starts just before it.
     */
    internal fun callRecommendedVoucher() = viewModelScope.safeLaunch(
        CoroutineHelper.ioDispatcher,
        // The loader (BookingVoucherLoader2): the room's first voucher, offered as the recommended one.
        { loadRecommendedVoucher(this@TenantBookingFormViewModel) }
    )

    @VisibleForTesting
    fun convertDateFromDayDateToServerFormat(date: String?): String = DateHelper.convertDateFormat(
        date,
        "EEEE, dd MMMM yyyy",
        "yyyy-MM-dd"
    )

    @VisibleForTesting
    fun generateData() {
        generateRentPrices()

        val room = BookingRoomModel(
            previewBookingModel?.room?.roomId,
            previewBookingModel?.room?.name,
            previewBookingModel?.room?.gender?.toString(),
            previewBookingModel?.room?.photoUrl?.medium,
            previewBookingModel?.room?.subdistrict,
            previewBookingModel?.room?.city,
            arrayListOf<String?>().apply {
                // Facility names are collected and then filterNotNull drops missing ones, so the
                // room model holds only non-null names.
                previewBookingModel?.room?.facilities?.forEach {
                    add(it.name)
                }
            }.filterNotNull()
        )
        roomModel = room

        generateTenantData()

        isAccountVerified = previewBookingModel?.user?.isUserAlreadySendIdentity() ?: false
        // These calls seed the three documents from the preview, so an earlier upload kept in
        // memory is overwritten when generateData runs again.
        updateIdentifierDocument(previewBookingModel?.user?.photoDocument?.idPhoto)
        updateFamilyDocument(previewBookingModel?.user?.photoDocument?.familyCard)
        updateMarriedDocument(previewBookingModel?.user?.photoDocument?.marriageBook)

        // The draft's check-in is used only when the form was opened from the draft booking page
        // and the draft date is non-blank. Otherwise the session's saved form date is used after
        // format conversion, and failing that today's date.
        val bookingCheckIn = if (redirectionSource == SourcePageBookingFormEnum.DRAFT_BOOKING_PAGE.page &&
            previewBookingModel?.draft?.checkin.orEmpty().isNotBlank()
        ) {
            previewBookingModel?.draft?.checkin.orEmpty()
        } else {
            with(DormeLorSession) {
                if (checkInDateBookingForm.isNotBlank()) {
                    convertDateFromDayDateToServerFormat(checkInDateBookingForm)
                } else {
                    DateHelper.getTodayDate("yyyy-MM-dd")
                }
            }
        }
        // Both sides are parsed in the same format, so a past date or today's date both resolve to
        // today and only future dates are kept.
        this.checkInDate = if (DateHelper.convertFormatToTimestamp(bookingCheckIn, "yyyy-MM-dd") <=
            DateHelper.convertFormatToTimestamp(DateHelper.getTodayDate("yyyy-MM-dd"), "yyyy-MM-dd")
        ) {
            DateHelper.getTodayDate("yyyy-MM-dd")
        } else {
            bookingCheckIn
        }

        setAfterNightValidationData()

        // Also recomputes minDuration and maxDuration for the preview's unit; a null unit falls
        // back to monthly.
        updateDurationUnit(previewBookingModel?.getDurationUnit())

        // Without a draft, the duration set by processIntent stays; with a draft but no drafted
        // duration, it falls back to minDuration for the unit just set.
        if (previewBookingModel?.draft != null) {
            duration = previewBookingModel?.draft?.draftedDuration ?: minDuration
        }

        // Matches the price for the current unit case-insensitively, else takes the first price.
        // With a monthly unit and only weekly and yearly prices, the weekly one is taken.
        selectedPrice = rentPriceList.firstOrNull {
            durationUnit.type.equals(it.type, true)
        } ?: rentPriceList.firstOrNull()
        isRequiredDp = selectedPrice?.isRequiredDp == true
        firstPaymentType = if (isRequiredDp) {
            BookingMethodTypeEnum.DOWN_PAYMENT
        } else {
            BookingMethodTypeEnum.FULL
        }

        generateMethodPrices()

        note = previewBookingModel?.draft?.tenantIntroduction.orEmpty()

        // Uses setValue, so this must run on the main thread, unlike the postValue calls in the
        // additional-fee handlers.
        uiState.value = UIViewState.SUCCESS
    }

    @VisibleForTesting
    fun generateRentPrices() {
        rentPrices.clear()
        val priceTitles = previewBookingModel?.room?.priceTitleFormats
        if (priceTitles != null) {
            if (priceTitles.isAvailablePriceWeekly()) {
                rentPrices.add(
                    BookingPriceModel(
                        BookingRentTypeEnum.WEEKLY.type,
                        BookingRentTypeEnum.WEEKLY.value,
                        priceTitles.priceWeekly?.displayedPriceWithoutSpace,
                        priceTitles.priceWeekly?.displayedNormalPriceWithoutSpace,
                        getStringResource(R.string.feature_booking_msg_kos_price_weekly)
                    )
                )
            }
            if (priceTitles.isAvailablePriceMonthly()) {
                rentPrices.add(
                    BookingPriceModel(
                        BookingRentTypeEnum.MONTHLY.type,
                        BookingRentTypeEnum.MONTHLY.value,
                        priceTitles.priceMonthly?.displayedPriceWithoutSpace,
                        priceTitles.priceMonthly?.displayedNormalPriceWithoutSpace,
                        getStringResource(R.string.feature_booking_msg_kos_price_monthly)
                    )
                )
            }
            if (priceTitles.isAvailablePriceQuarterly()) {
                rentPrices.add(
                    BookingPriceModel(
                        BookingRentTypeEnum.QUARTERLY.type,
                        BookingRentTypeEnum.QUARTERLY.value,
                        priceTitles.priceQuarterly?.displayedPriceWithoutSpace,
                        priceTitles.priceQuarterly?.displayedNormalPriceWithoutSpace,
                        getStringResource(R.string.feature_booking_msg_kos_price_quarterly)
                    )
                )
            }
            if (priceTitles.isAvailablePriceSemiAnnually()) {
                rentPrices.add(
                    BookingPriceModel(
                        BookingRentTypeEnum.SEMIANNUALLY.type,
                        BookingRentTypeEnum.SEMIANNUALLY.value,
                        priceTitles.priceSemiAnnually?.displayedPriceWithoutSpace,
                        priceTitles.priceSemiAnnually?.displayedNormalPriceWithoutSpace,
                        getStringResource(R.string.feature_booking_msg_kos_price_semiannually)
                    )
                )
            }
            if (priceTitles.isAvailablePriceYearly()) {
                rentPrices.add(
                    BookingPriceModel(
                        BookingRentTypeEnum.YEARLY.type,
                        BookingRentTypeEnum.YEARLY.value,
                        priceTitles.priceYearly?.displayedPriceWithoutSpace,
                        priceTitles.priceYearly?.displayedNormalPriceWithoutSpace,
                        getStringResource(R.string.feature_booking_msg_kos_price_yearly)
                    )
                )
            }
        }
    }

    @VisibleForTesting
    fun generateTenantData() {
        // Preview user fields win, and session values fill name, phone and email. The fifth
        // argument takes the user's description when the job is the literal "lainnya", and the
        // work place otherwise.
        tenantModel = BookingTenantModel(
            previewBookingModel?.user?.name ?: DormeLorSession.nameUser,
            previewBookingModel?.user?.phoneNumber ?: DormeLorSession.phoneNumber,
            previewBookingModel?.user?.gender ?: "male",
            previewBookingModel?.user?.job ?: "lainnya",
            if (previewBookingModel?.user?.job == "lainnya") previewBookingModel?.user?.description else previewBookingModel?.user?.workPlace,
            previewBookingModel?.room?.bookingTerms?.onlyEmployee ?: false,
            previewBookingModel?.room?.bookingTerms?.onlyStudent ?: false,
            previewBookingModel?.user?.email ?: DormeLorSession.emailRegister
        )
    }

    @VisibleForTesting
    fun getCheckOutBooking() {
        // Requests the checkout date for checkInDate and the duration in rent-type units, as
        // divided in getRequestBooking; the result lands in checkoutApiResponse.
        disposables.add(
            InputBookingDataSource(ApiMethod.POST).getCheckOutBooking(
                checkoutApiResponse,
                CheckOutEntity(
                    checkInDate,
                    duration.div(durationUnit.counter).toString(),
                    durationUnit.type
                )
            )
        )
    }

    @VisibleForTesting
    fun getCheckoutResponse(
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) = GSONManager.fromJson(
        JSONObject(
            if (response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                } else {
                    response.dataResponse
                }
            } else {
                ""
            }
        ),
        CheckoutResponse::class.java,
        response.data?.first?.url?.path
    )

    /**
     * A null or blank URL yields EMPTY, and anything else yields LOADED, which is how the uploader
     * states reflect documents already on file.
     */
    fun getDocumentDefaultState(url: String?): UploaderState {
        return if (url.isNullOrBlank()) {
            UploaderState.EMPTY
        } else {
            UploaderState.LOADED
        }
    }

    /**
     * Returns 0 unless the selected price is a flash sale and the running flash-sale response has
     * remaining data. For example, 1 day, 2 h, 3 min and 4 s gives 86,400,000 + 7,200,000 +
     * 180,000 + 4,000 = 93,784,000 ms, and 10 s after the fetch the result is 93,774,000.
     */
    fun getFlashSaleMillis(): Long {
        val priceList = selectedPrice
        return if (priceList?.isFlashSale == true) {
            flashSaleRunningResponse?.data?.remaining?.let {
                val second = (it.second ?: 0).times(1000L)
                val minute = (it.minute ?: 0).times(60000L)
                val hour = (it.hour ?: 0).times(3600000L)
                // Days are scaled by 86,400 here and by 1,000 on the next line, which gives
                // milliseconds like the other parts.
                val day = (it.day ?: 0).times(86400L)
                val time = day.times(1000) + hour + minute + second
                val offset = callFlashSaleTimestamp?.let { longTime ->
                    System.currentTimeMillis() - longTime
                }
                // A non-local return out of the inline let; with no recorded fetch time the offset
                // is treated as 0.
                return time - offset.or0()
            } ?: 0L
        } else {
            0L
        }
    }

    /**
     * Falls back to 0 when the room or its maximum renter count is missing.
     */
    fun getMaxRenter(): Int {
        return previewBookingModel?.room?.maxRenter?.max ?: 0
    }

    /**
     * Looks up the booking-term minimum for the current unit, falling back to the unit's counter.
     * If a term's duration is 0, minDuration stays 0 while the counter is returned, so callers
     * using the return value and callers reading the field can disagree.
     */
    fun getMinDurationStepper(): Int {
        val bookingTerms = previewBookingModel?.room?.bookingTerms?.rentCount ?: arrayListOf()
        val rentData = bookingTerms.firstOrNull { durationUnit.type.equals(it.durationUnit, true) }
        minDuration = rentData?.duration ?: durationUnit.counter
        return if (minDuration != 0) {
            minDuration
        } else {
            durationUnit.counter
        }
    }

    /**
     * Parses the plain v1 body of an upload response into MediaResponse for onUploadIDSuccess.
     */
    fun getPlainResponseMedia(
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ): MediaResponse = GSONManager.fromJson(
        JSONObject(response.plainResponseV1),
        MediaResponse::class.java,
        response.data?.first?.url?.path
    )

    /**
     * For drafts, the introduction is only the note. Otherwise the facility text and the note are
     * joined with " dan " when both exist, the facility text stands alone when the note is blank,
     * and the note is used when there is no facility text.
     */
    fun getRequestBooking(isDraft: Boolean = false): BookingPostEntity {
        var mAdditionalFeesText = if (isDraft) note
        else if (selectedAddFeeFacilityString.isNullOrBlank().not() && note.isNotBlank()) {
            "$selectedAddFeeFacilityString dan $note"
        } else if (selectedAddFeeFacilityString.isNullOrBlank().not() && note.isBlank()) {
            "$selectedAddFeeFacilityString"
        } else {
            note
        }
        // The family-card id is sent only while isBringChild is true and the marriage document id
        // only while isMarried is true, and the coupon code is sent only for an applied voucher.
        return BookingPostEntity(
            sendingTokenFrom = checkInDate,
            sendingTokenUntil = checkOutDate,
            duration = duration.div(durationUnit.counter).toString(),
            gender = tenantModel?.gender,
            phoneNumber = tenantModel?.phone,
            tenantName = tenantModel?.name,
            occupation = tenantModel?.job,
            tenantEmail = previewBookingModel?.user?.email ?: DormeLorSession.emailRegister,
            propertyId = previewBookingModel?.room?.id,
            typeId = previewBookingModel?.room?.bookingDesigner?.firstOrNull()?.id,
            workPlace = tenantModel?.workPlace,
            rentType = durationUnit.type,
            renterQty = rentCount,
            isMarried = isMarried,
            isBringChild = isBringChild,
            isFlashSale = previewBookingModel?.room?.isFlashSale ?: false,
            tenantIntroduction = mAdditionalFeesText,
            paymentMethod = firstPaymentType.type,
            kkId = familyDoc?.id.takeIf { isBringChild },
            identifierId = identifierDoc?.id,
            marriedDocumentId = marriedDoc?.id.takeIf { isMarried },
            userCouponCode = getAppliedVoucher()?.code
        )
    }

    @VisibleForTesting
    fun getResultBookingResponse(
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) = GSONManager.fromJson(
        JSONObject(
            if (response.baseResponse?.data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                } else {
                    response.dataResponse
                }
            } else {
                ""
            }
        ),
        ResultBookingResponse::class.java,
        response.data?.first?.url?.path
    )

    @VisibleForTesting
    fun getStringResource(id: Int): String = ApplicationProvider.getContext().getString(id)

    /**
     * Returns null when no voucher is applied or the price is missing. Otherwise the price model
     * computes the discount; it is told whether a down payment is chosen and whether the voucher
     * type is "percentage", and gets the amount and the cap.
     */
    fun getVoucherDiscount(selectedPrice: TenantBookingAdditionalPriceModel?): Long? {
        val isDownPayment = firstPaymentType == BookingMethodTypeEnum.DOWN_PAYMENT
        val voucher = getAppliedVoucher()
        return voucher?.let {
            selectedPrice?.getVoucherDiscount(
                isDownPayment,
                it.amount,
                it.maxAmount,
                it.type == "percentage"
            )
        }
    }

    fun getAppliedVoucher(): BookingVoucherEntity? {
        // A null pair returns null early; otherwise the Boolean decides whether the stored voucher
        // counts.
        val (selected, voucher) = selectedVoucher ?: return null
        return when {
            selected -> voucher
            else -> null
        }
    }

    /**
     * Runs the additional-fee job on the default dispatcher under the mutex shared with
     * updateAddFeeInfo.
     */
    fun handleAdditionalFeesApiResponse(apiResponse: ApiResponse) = viewModelScope.safeMutexLaunch(
        CoroutineHelper.defaultDispatcher,
        mutexLazy,
        AdditionalFeesSuspendLambda(apiResponse, this)
    )

    /**
     * LOADING shows the loader; an error hides it and shows the server message or a fixed
     * fallback, and success hides it inside onCheckoutSuccessResponse.
     */
    fun handleCheckoutApiResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onCheckoutSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load checkout"
            }
        }
    }

    /**
     * Drives uiState for the flash-sale step that handleTenantDraftPriceSuccess starts when a
     * flash-sale price exists.
     */
    fun handleFlashSaleRunningApiResponse(
        context: Context,
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) {
        when (response.status) {
            StatusApiResponse.LOADING -> uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> onFlashSaleRunningSuccessResponse(context, response)
            StatusApiResponse.ERROR -> uiState.value = UIViewState.ERROR
        }
    }

    fun handlePostDraftBookingApiResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onPostDraftBookingSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal simpan draft booking"
            }
        }
    }

    /**
     * On success the body is decoded as in getCheckoutResponse. When baseResponse.data is null,
     * the return inside the argument expression skips parsing and hands null to
     * handleTenantDraftPriceSuccess, which turns it into ERROR.
     */
    fun handleTenantDraftPriceApiResponse(
        context: Context,
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                uiState.value = UIViewState.LOADING
            }
            StatusApiResponse.SUCCESS -> {
                handleTenantDraftPriceSuccess(
                    context,
                    GSONManager.fromJson(
                        JSONObject(
                            if (response.baseResponse?.data != null) {
                                if (response.dataResponse.isNullOrBlank()) {
                                    com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(
                                        response.baseResponse?.data!!
                                    )
                                } else {
                                    response.dataResponse
                                }
                            } else {
                                return handleTenantDraftPriceSuccess(context, null)
                            }
                        ),
                        BookingAdditionalPriceResponse::class.java,
                        response.data?.first?.url?.path
                    )
                )
            }
            StatusApiResponse.ERROR -> {
                uiState.value = UIViewState.ERROR
                // The server's message is preferred, with a string resource as fallback.
                message.value =
                    response.errorMessage ?: getStringResource(com.weldelin.dabang.R.string.msg_error_get_tenant_draft_price)
            }
        }
    }

    @VisibleForTesting
    fun handleTenantDraftPriceSuccess(context: Context, response: BookingAdditionalPriceResponse?) {
        if (response != null && response.isStatus) {
            rentPriceList = response.data
            val flashSalePrice = rentPriceList.find { it.isFlashSale == true }
            when {
                flashSalePrice != null -> loadFlashSaleAPI()
                else -> {
                    generateData()
                    trackBookingVisited(context)
                    uiState.value = UIViewState.SUCCESS
                }
            }
        } else {
            uiState.value = UIViewState.ERROR
            // With a null response this posts null, so only the ERROR state signals the failure.
            message.value = response?.meta?.message
        }
    }

    /**
     * onUploadIDSuccess runs before the loading flag clears, so identifierDoc or the error message
     * is already set when the loader hides.
     */
    fun handleUploadIDResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                loadingKTPDocument.value = true
            }
            StatusApiResponse.SUCCESS -> {
                onUploadIDSuccess(response)
                loadingKTPDocument.value = false
            }
            StatusApiResponse.ERROR -> {
                loadingKTPDocument.value = false
                this.uploadErrorMessage.value =
                    response.errorMessage ?: DEFAULT_ERROR_UPLOAD_DOCUMENT
            }
        }
    }

    fun isBringChildActive(): Boolean {
        return previewBookingModel?.room?.bookingTerms?.isBringChild ?: false
    }

    /**
     * Each document is required only when the room's terms ask for it. The married and family
     * documents count only while their toggle is on. For example, a required marriage book with
     * isMarried false still passes.
     */
    fun isDocumentComplete(): Boolean {
        return if (isRequiredIdentifierDoc() && identifierDoc?.id.or0() == 0) {
            false
        } else if (isRequiredMarriedDoc() && isMarried && marriedDoc?.id.or0() == 0) {
            false
        } else if (isRequiredFamilyDoc() && isBringChild && familyDoc?.id.or0() == 0) {
            false
        } else {
            true
        }
    }

    /**
     * False without a room; true for any room not marked controlled; a controlled room needs a
     * maximum above 1 or terms allowing married tenants or children.
     */
    fun isEligibleToShowRentCount(): Boolean {
        val room = previewBookingModel?.room ?: return false
        return (room.isControlledProperty != true) ||
            (getMaxRenter() > 1) || isMarriedActive() || isBringChildActive()
    }

    /**
     * Compares checkInDate, as a calendar day, with the room's minimum and maximum available
     * check-in dates.
     */
    fun isInRangeCheckInDate(): Boolean {
        val minDate = previewBookingModel?.room?.minAvailableCheckinDate
        val maxDate = previewBookingModel?.room?.maxAvailableCheckinDate
        return DateHelper.getCalendarDayFromString(checkInDate).isInRange(
            DateHelper.getCalendarDayFromString(minDate),
            DateHelper.getCalendarDayFromString(maxDate)
        )
    }

    fun isMarriedActive(): Boolean {
        return previewBookingModel?.room?.bookingTerms?.isMarried ?: false
    }

    fun isNotAfterNightValidation(): Boolean {
        return afterNightValidationMessage.isNullOrBlank()
    }

    fun isRequiredFamilyDoc(): Boolean {
        return previewBookingModel?.room?.bookingTerms?.requiredFamilyCard ?: false
    }

    fun isRequiredIdentifierDoc(): Boolean {
        return previewBookingModel?.room?.bookingTerms?.requiredIdentityBooking ?: false
    }

    fun isRequiredMarriedDoc(): Boolean {
        return previewBookingModel?.room?.bookingTerms?.requiredMarriageBook ?: false
    }

    @VisibleForTesting
    fun loadAdditionalFees() {
        if (previewBookingModel?.room?.isControlledProperty == true) {
            disposables.add(
                BookingTenantDataSourceV3().getAdditionalFees(
                    roomId.toString(),
                    additionalFeeApiResponse
                )
            )
        } else {
            additionalFees.postValue(listOf())
        }
    }

    /**
     * A missing preview turns the screen to ERROR without any request; otherwise the price list is
     * fetched, which leads on to generateData.
     */
    fun loadData() {
        if (previewBookingModel != null) {
            loadTenantDraftPriceApi()
        } else {
            uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun loadFlashSaleAPI() {
        disposables.add(
            MainDataSource().loadFlashSaleRunning(
                flashSaleRunningApiResponse
            )
        )
    }

    /**
     * Passes the room's flash-sale flag with the room id; the response is handled by
     * handleTenantDraftPriceApiResponse.
     */
    fun loadTenantDraftPriceApi() {
        disposables.add(
            UserBookingDetailDataSource().getAdditionalPrice(
                roomId,
                previewBookingModel?.room?.isFlashSale,
                tenantDraftPriceApiResponse
            )
        )
    }

    @VisibleForTesting
    fun onCheckoutSuccessResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        showLoading(false)
        val checkoutResponse = getCheckoutResponse(response)
        if (checkoutResponse.isStatus) {
            checkOutDate = checkoutResponse.data
            if (checkOutFrom == FROM_DRAFT) {
                postCreateDraftBooking()
            } else {
                isOpenPreviewBooking.value = true
            }
        } else {
            message.value = checkoutResponse.meta?.message
        }
    }

    internal fun onFlashSaleRunningSuccessResponse(
        context: Context,
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) {
        val flashSaleResponse = GSONManager.fromJson(
            JSONObject(
                if (response.baseResponse?.data != null) {
                    if (response.dataResponse.isNullOrBlank()) {
                        com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(
                            response.baseResponse?.data!!
                        )
                    } else {
                        response.dataResponse
                    }
                } else {
                    // With no data block, uiState becomes ERROR and the return inside the argument
                    // exits the whole method before parsing.
                    uiState.value = UIViewState.ERROR
                    return
                }
            ),
            FlashSaleRunningResponse::class.java,
            response.data?.first?.url?.path
        )
        if (flashSaleResponse.isStatus) {
            callFlashSaleTimestamp = System.currentTimeMillis()
            flashSaleRunningResponse = flashSaleResponse
            generateData()
            trackBookingVisited(context)
            uiState.value = UIViewState.SUCCESS
        } else {
            uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun onPostDraftBookingSuccessResponse(
        response: com.weldelin.dabang.lib.core.network.responses.ApiResponse
    ) {
        showLoading(false)
        val resultResponse = getResultBookingResponse(response)
        if (resultResponse.isStatus) {
            postDraftBookingResponse.value = resultResponse
        } else {
            message.value = resultResponse.meta?.message
        }
    }

    /**
     * Only the identity document is rebuilt from an upload result, using the media id and its
     * small, medium and large URLs; marriage and family uploads aren't handled here.
     */
    internal fun onUploadIDSuccess(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        val plainResponseMedia = getPlainResponseMedia(response)
        if (plainResponseMedia.isStatus) {
            val media = plainResponseMedia.media
            identifierDoc = BSSDocumentModel(
                media?.id,
                media?.url?.small,
                media?.url?.medium,
                media?.url?.large
            )
        } else {
            uploadErrorMessage.value = plainResponseMedia.meta?.message ?: DEFAULT_ERROR_UPLOAD_DOCUMENT
        }
    }

    /**
     * Builds the request in draft mode, so the tenant introduction is the plain note without the
     * facility text.
     */
    fun postCreateDraftBooking() {
        disposables.add(
            PreviewBookingDataSource(ApiMethod.POST).postDraftBooking(
                postDraftBookingApiResponse,
                getRequestBooking(true)
            )
        )
    }

    fun processIntent(intent: Intent, json: String) {
        // The fields are read from the Intent before any load, because loadData and
        // loadAdditionalFees read previewBookingModel and roomId.
        uiState.value = UIViewState.LOADING
        this.afterNightValidationJson = json
        formattedPropertyUpdatedAt = intent.getStringExtra("extra_property_updated_at")
        redirectionSource = intent.getStringExtra("extra_booking_redirect_source")
        isUserTesting = intent.getBooleanExtra("extra_is_user_testing", false)
        ownerUserId = intent.getIntExtra("extra_owner_user_id", -1)
        ownerName = intent.getStringExtra("extra_owner_name")
        isMamiRooms = intent.getBooleanExtra("extra_is_mami_rooms", false)
        roomId = intent.getIntExtra("extra_room_id", 0)
        gpStatus = intent.getStringExtra("extra_gp_status").orEmpty()
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // untyped, deprecated call.
        previewBookingModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_room_detail_booking", PreviewBookingLoaderEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_room_detail_booking")
        }
        isControlledProperty = intent.getBooleanExtra("extra_is_controlled_property", false)

        // durationUnit is still monthly at construction here, so the initial duration is the
        // monthly minimum until generateData changes the unit.
        duration = getMinDurationStepper()

        // The price load, the fee load and the voucher load are started without waiting on each
        // other.
        loadData()
        loadAdditionalFees()
        callRecommendedVoucher()
    }

    /**
     * Marks the checkout as a booking submission, so a successful checkout opens the preview
     * instead of posting a draft.
     */
    fun sendRequestBooking() {
        checkOutFrom = FROM_BOOKING
        getCheckOutBooking()
    }

    @VisibleForTesting
    fun setAfterNightValidationData() {
        this.afterNightValidationModel = AfterNightHelper.parseJsonRemoteConfigAfterNight(afterNightValidationJson)
        // A missing model or template leaves an empty message, and the replacements then change
        // nothing.
        var allMessage = afterNightValidationModel?.onTime ?: ""
        allMessage = allMessage.replace(
            "{booking_enabled_start_time}",
            AfterNightHelper.formattedTime(previewBookingModel?.room?.availableBookingTimeStart)
        )
        allMessage = allMessage.replace(
            "{booking_enabled_end_time}",
            AfterNightHelper.formattedTime(previewBookingModel?.room?.availableBookingTimeEnd)
        )

        afterNightValidationMessage = AfterNightHelper.getErrorMessage(
            previewBookingModel?.room?.bookingTimeRestrictionActive,
            previewBookingModel?.room?.formattedAvailableBookingTimeStart(),
            previewBookingModel?.room?.formattedAvailableBookingTimeEnd(),
            checkInDate,
            allMessage,
            allMessage
        )
    }

    /**
     * Compares case-insensitively with the FULL type; any other key, unknown ones included,
     * selects down payment.
     */
    fun setSelectedMethodPrice(key: String) {
        firstPaymentType = if (BookingMethodTypeEnum.FULL.type.equals(key, true)) {
            BookingMethodTypeEnum.FULL
        } else {
            BookingMethodTypeEnum.DOWN_PAYMENT
        }
    }

    /**
     * Each document type posts into its own response LiveData, so the matching uploader can react;
     * the error message is cleared first.
     */
    fun setSelectedPhotoDocument(file: File) {
        when (selectedTypeDocument) {
            UploadDocumentEnum.KTP -> {
                uploadErrorMessage.value = ""
                uploadDocument(
                    imgFile = file,
                    imgType = UploadDocumentEnum.KTP.type,
                    imgDescription = UploadDocumentEnum.KTP.description,
                    apiLiveData = uploadIdentityResponse
                )
            }
            UploadDocumentEnum.MARRIAGE -> {
                uploadErrorMessage.value = ""
                uploadDocument(
                    imgFile = file,
                    imgType = UploadDocumentEnum.MARRIAGE.type,
                    imgDescription = UploadDocumentEnum.MARRIAGE.description,
                    apiLiveData = uploadMarriageIdentityResponse
                )
            }
            UploadDocumentEnum.KK -> {
                uploadErrorMessage.value = ""
                uploadDocument(
                    imgFile = file,
                    imgType = UploadDocumentEnum.KK.type,
                    imgDescription = UploadDocumentEnum.KK.description,
                    apiLiveData = uploadFamilyIdentityResponse
                )
            }
            null, UploadDocumentEnum.KTP_SELFIE -> Unit
        }
    }

    /**
     * An unknown key changes nothing. Otherwise the unit switches, the duration resets to the new
     * unit's minimum, and the payment type and method list are recomputed from the new price.
     */
    fun setSelectedRentPrice(key: String) {
        val searchedPriceSelected = rentPriceList.firstOrNull { key.equals(it.type, true) }
        searchedPriceSelected?.let {
            selectedPrice = it
            isRequiredDp = it.isRequiredDp
            updateDurationUnit(it.type)
            updateDuration(minDuration)
            isRequiredDp = selectedPrice?.isRequiredDp == true
            firstPaymentType = if (isRequiredDp) {
                BookingMethodTypeEnum.DOWN_PAYMENT
            } else {
                BookingMethodTypeEnum.FULL
            }
            generateMethodPrices()
        }
    }

    /**
     * The tracking jobs are launched through CoreTracking on the default dispatcher with this
     * ViewModel and the context, not in viewModelScope.
     */
    fun trackBookingCancel(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        BookingCancelTrackerAction(this, context)
    )

    fun trackBookingSubmitted(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        BookingSubmitTrackerAction(this, context)
    )

    fun trackBookingSummary(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        BookingSummaryViewedTracker(this, context)
    )

    /**
     * Called from both paths that finish building the form, after generateData, so the tracker
     * sees filled fields.
     */
    internal fun trackBookingVisited(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        BookingFormVisitedTracker(this, context)
    )

    /**
     * Reports synchronously with fields from the tenant, the room and the Intent, including roomId
     * and gpStatus.
     */
    fun trackCalenderViewed(context: Context) {
        AfterNightValidationTracker.trackCalendarViewed(
            context,
            "booking_form",
            DormeLorSession.userId,
            tenantModel?.formattedGender,
            tenantModel?.name,
            previewBookingModel?.room?.name,
            formattedPropertyUpdatedAt,
            roomId,
            PropertyTypeEnum.KOST.lowerCase,
            previewBookingModel?.room?.city,
            previewBookingModel?.room?.subdistrict,
            gpStatus,
            isMamiRooms
        )
    }

    fun trackDeleteVoucher(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        DeleteVoucherTracking(this, context)
    )

    fun trackFAQClick(context: Context, faqName: String?) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        BookingFaqClickTracker(this, context, faqName)
    )

    fun trackSaveCheckInDateClicked(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        TenantBookingDateTrackLambda(this, context)
    )

    fun trackSavePayMethodClicked(context: Context, key: String, isChanged: Boolean) =
        CoreTracking.safeLaunch(
            CoroutineHelper.defaultDispatcher,
            PayMethodSaveTrackerContinuation(this, context, key, isChanged)
        )

    fun trackSaveRentPriceClicked(context: Context, key: String, isChanged: Boolean) =
        CoreTracking.safeLaunch(
            CoroutineHelper.defaultDispatcher,
            SaveRentPriceTracking(this, context, key, isChanged)
        )

    /**
     * Takes the same arguments as trackCalenderViewed, sent as a time-warning event instead.
     */
    fun trackTimeRestriction(context: Context) {
        AfterNightValidationTracker.trackTimeWarning(
            context,
            "booking_form",
            DormeLorSession.userId,
            tenantModel?.formattedGender,
            tenantModel?.name,
            previewBookingModel?.room?.name,
            formattedPropertyUpdatedAt,
            roomId,
            PropertyTypeEnum.KOST.lowerCase,
            previewBookingModel?.room?.city,
            previewBookingModel?.room?.subdistrict,
            gpStatus,
            isMamiRooms
        )
    }

    fun trackVoucherInputClicked(context: Context) = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        VoucherClickTrackingLambda(this, context)
    )

    /**
     * Shares mutexLazy with handleAdditionalFeesApiResponse, so the fee-info job and the
     * fee-response job use the same lock.
     */
    fun updateAddFeeInfo() = viewModelScope.safeMutexLaunch(
        CoroutineHelper.defaultDispatcher,
        mutexLazy,
        AddFeeVisibilityCoroutine(this)
    )

    /**
     * Turning the option off subtracts one renter, and the minimum is then recomputed and
     * enforced. For example, married with 1 renter and child turned on gives minRenter 3 and
     * rentCount 3; turning the child off gives 2 and 2.
     */
    fun updateBringChild(isSelected: Boolean) {
        isBringChild = isSelected
        if (!isBringChild) {
            updateRentCount(rentCount - 1)
        }
        minRenter = 1
        if (isMarried) minRenter++
        if (isBringChild) minRenter++
        if (rentCount < minRenter) {
            rentCount = minRenter
        }
    }

    /**
     * Expects the day-date display format, and recomputes the after-night message, which depends
     * on the check-in day.
     */
    fun updateCheckInDate(date: String?) {
        checkInDate = convertDateFromDayDateToServerFormat(date)

        setAfterNightValidationData()
    }

    fun updateDuration(value: Int) {
        duration = value
    }

    /**
     * A null or unknown type falls back to monthly; minDuration is refreshed before maxDuration.
     */
    fun updateDurationUnit(type: String? = null) {
        durationUnit = when (type) {
            BookingRentTypeEnum.DAILY.type -> BookingRentTypeEnum.DAILY
            BookingRentTypeEnum.WEEKLY.type -> BookingRentTypeEnum.WEEKLY
            BookingRentTypeEnum.QUARTERLY.type -> BookingRentTypeEnum.QUARTERLY
            BookingRentTypeEnum.SEMIANNUALLY.type -> BookingRentTypeEnum.SEMIANNUALLY
            BookingRentTypeEnum.YEARLY.type -> BookingRentTypeEnum.YEARLY
            else -> BookingRentTypeEnum.MONTHLY
        }
        updateMinDuration()
        updateMaxDuration()
    }

    fun updateFamilyDocument(documentModel: BSSDocumentModel? = null) {
        familyDoc = documentModel
    }

    fun updateFamilyIDUploaderState() {
        familyIdentityUploaderState.value = getDocumentDefaultState(familyDoc?.imageUrl)
    }

    fun updateIDUploaderState() {
        identityUploaderState.value = getDocumentDefaultState(identifierDoc?.imageUrl)
    }

    fun updateIdentifierDocument(documentModel: BSSDocumentModel? = null) {
        identifierDoc = documentModel
    }

    /**
     * Same renter arithmetic as updateBringChild, with the married option as the toggled flag.
     */
    fun updateIsMarried(isSelected: Boolean) {
        isMarried = isSelected
        if (!isMarried) {
            updateRentCount(rentCount - 1)
        }
        minRenter = 1
        if (isMarried) minRenter++
        if (isBringChild) minRenter++
        if (rentCount < minRenter) {
            rentCount = minRenter
        }
    }

    fun updateMarriageIDUploaderState() {
        marriageIdentityUploaderState.value = getDocumentDefaultState(marriedDoc?.imageUrl)
    }

    fun updateMarriedDocument(documentModel: BSSDocumentModel? = null) {
        marriedDoc = documentModel
    }

    @VisibleForTesting
    fun updateMaxDuration() {
        maxDuration = 0
        val bookingTerms = previewBookingModel?.room?.rentCountType ?: arrayListOf()
        val rentData =
            bookingTerms.firstOrNull { durationUnit.type.equals(it.format, true) }
        rentData?.data?.lastOrNull()?.let {
            maxDuration = it.split(" ").firstOrNull()?.toIntOrNull() ?: 0
        }
    }

    @VisibleForTesting
    fun updateMinDuration() {
        // Uses the side effect of getMinDurationStepper, so the field may stay 0 while the
        // returned step falls back to the counter.
        minDuration = getMinDurationStepper()
    }

    fun updateRentCount(value: Int) {
        rentCount = value
    }

    /**
     * Launched on the default dispatcher from viewModelScope; the job receives the Intent and this
     * ViewModel.
     */
    fun updateSelectedAddFee(intent: Intent) = viewModelScope.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        SetSelectedAddFeesJob(intent, this)
    )

    fun updateTenant(model: BookingTenantModel) {
        tenantModel = model
    }

    @VisibleForTesting
    fun uploadDocument(
        imgFile: File,
        imgType: String,
        imgDescription: String,
        apiLiveData: MutableLiveData<com.weldelin.dabang.lib.core.network.responses.ApiResponse>
    ) {
        // The result arrives asynchronously in the given LiveData, which is how
        // setSelectedPhotoDocument keeps the three document types apart.
        disposables.add(
            MediaDataSource().uploadDocument(
                file = imgFile,
                description = imgDescription,
                type = imgType,
                liveData = apiLiveData
            )
        )
    }
}

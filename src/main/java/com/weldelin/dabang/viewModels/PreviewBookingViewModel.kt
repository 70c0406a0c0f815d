/*
 * Drives a booking preview screen: it takes the booking draft and room preview from the launching
 * Intent, builds the price, rent-unit and discount texts for the chosen rent period, checks the
 * check-in time against the room's booking window, and submits the booking. The requests for
 * creating the booking, the running flash sale and the additional price components each write an
 * ApiResponse into their own LiveData. The matching handle...ApiResponse method turns LOADING,
 * SUCCESS and ERROR into loading state, a parsed response or a message. Shared state lives in
 * bookingPostEntity and previewBookingEntity, so processIntent has to run before any getter or
 * request. The flash-sale result is copied into the booking draft and also sent with the price
 * component request, so those calls carry whatever loadFlashSale has resolved by the time they
 * run.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.helper.AfterNightHelper
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.DataBookingModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.network.responses.ResultBookingResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.networks.remoteDataSource.PreviewBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserBookingDetailDataSource
import com.weldelin.dabang.networks.responses.BookingAdditionalPriceResponse
import com.weldelin.dabang.ui.activities.InputBookingV2Activity

import org.json.JSONObject

class PreviewBookingViewModel : MamiViewModel() {

    /**
     * Booking draft read by nearly every method. updateContactEmail and updateBookingPostModel
     * change fields on the held object in place, which does not notify LiveData observers, while
     * postCreateBooking sends the object as it stands.
     */
    var bookingPostEntity = mutableLiveDataOf<BookingPostEntity>()
    /**
     * Room preview used for all price lookups. It is filled through postValue, so its value is
     * only visible once the main thread has run the posted update.
     */
    var previewBookingEntity = mutableLiveDataOf<PreviewLoaderResponse>()
    /**
     * Receives the create-booking request state. handlePostBookingApiResponse interprets each
     * value, and postBookingResponse gets the parsed body only when the server reports success.
     */
    val postBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val postBookingResponse = mutableLiveDataOf<ResultBookingResponse>()
    var countdownTimer: CountDownTimer? = null
    val dataBookingModel = mutableLiveDataOf<DataBookingModel>()
    /**
     * The flash-sale and additional-price requests work the same way: the raw ApiResponse state
     * goes in one field and the parsed body in its paired field.
     */
    val flashSaleRunningApiResponse = mutableLiveDataOf<ApiResponse>()
    val flashSaleRunningResponse = mutableLiveDataOf<FlashSaleRunningResponse>()
    val additionalPriceApiResponse = mutableLiveDataOf<ApiResponse>()
    val additionalPriceResponse = mutableLiveDataOf<BookingAdditionalPriceResponse>()
    /**
     * Starts from the room's own flash-sale flag in loadFlashSale. It is replaced by whether the
     * running-sale response has a remaining value.
     */
    val isFlashSaleActive = mutableLiveDataOf<Boolean>()
    /**
     * Set by setupDiscountView. percentDiscount and priceDiscount are only refreshed while this is
     * true.
     */
    val isDiscountPrice = mutableLiveDataOf<Boolean>()
    val percentDiscount = mutableLiveDataOf<String>()
    val priceDiscount = mutableLiveDataOf<String>()
    /**
     * Read from string extras, so this and priceType become null when the Intent lacks them rather
     * than keeping the empty default.
     */
    var goldplusStatus: String? = ""
    var isUserTesting: Boolean? = false
    var isMamirooms: Boolean? = false
    /**
     * Stays an empty list unless the Intent carries a non-empty facility id list.
     */
    var facRoomId = arrayListOf<Int>()
    var priceType: String? = ""
    /**
     * Holds the check-in time warning from checkCheckInDate, or null when AfterNightHelper returns
     * none.
     */
    val showingAlert = mutableLiveDataOf<String>()
    /**
     * Formatted booking window bounds, written by checkCheckInDate and embedded in the warning
     * text.
     */
    var nightValidationStartDate = ""
    var nightValidationEndDate = ""

    /**
     * Must run first. It loads the draft synchronously but posts the preview, so right after this
     * returns on the main thread previewBookingEntity may still hold its earlier value. Boolean
     * flags default to false when absent. Tracking data is only assigned when its extra exists,
     * and any earlier value is kept otherwise.
     */
    fun processIntent(intent: Intent) {
        bookingPostEntity.value = intent.getParcelableExtra(InputBookingViewModel.EXTRA_BOOKING_DATA)
        previewBookingEntity.postValue(intent.getParcelableExtra(InputBookingViewModel.EXTRA_PREVIEW_DATA))
        goldplusStatus = intent.getStringExtra(InputBookingViewModel.EXTRA_GOLDPLUS_STATUS)
        isUserTesting = intent.getBooleanExtra(InputBookingV2Activity.EXTRA_IS_USER_TESTING, false)
        isMamirooms = intent.getBooleanExtra(InputBookingV2Activity.EXTRA_IS_MAMIROOMS, false)
        priceType = intent.getStringExtra(InputBookingViewModel.EXTRA_PRICE_TYPE)

        if (intent.hasExtra(InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING)) {
            dataBookingModel.value = intent.getParcelableExtra(InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING)
        }

        val roomFac = intent.getIntegerArrayListExtra(InputBookingV2Activity.EXTRA_ROOM_ID_FACILITY)
        if (!roomFac.isNullOrEmpty()) {
            facRoomId = roomFac
        }
    }

    /**
     * Stores the formatted window bounds before building the message, because
     * buildCheckInTimeMessage reads them from the fields. Reversing the order would fill the
     * warning with the previous or empty bounds.
     */
    fun checkCheckInDate(preview: PreviewBookingLoaderEntity) {
        nightValidationStartDate = AfterNightHelper.formattedTime(preview.room?.availableBookingTimeStart)
        nightValidationEndDate = AfterNightHelper.formattedTime(preview.room?.availableBookingTimeEnd)
        showingAlert.value = buildCheckInTimeMessage(preview)
    }

    /**
     * Formats one warning from the stored bounds and passes it to AfterNightHelper for both
     * message slots. It also passes the restriction flag, the room's formatted window and the
     * draft's check-in, which falls back to an empty string when there is no draft.
     */
    private fun buildCheckInTimeMessage(entity: PreviewBookingLoaderEntity): String? {
        val alertString = ApplicationProvider.context.getString(
            R.string.msg_warning_check_in_time_validation, nightValidationStartDate, nightValidationEndDate
        )

        return AfterNightHelper.getErrorMessage(
            entity.room?.bookingTimeRestrictionActive,
            entity.room?.formattedAvailableBookingTimeStart(),
            entity.room?.formattedAvailableBookingTimeEnd(),
            bookingPostEntity.value?.checkin ?: "",
            alertString,
            alertString
        )
    }

    /**
     * Fires the create request for the current draft, with its room and booking ids passed
     * separately. The subscription is kept in disposables, and the outcome arrives in
     * postBookingApiResponse rather than as a return value.
     */
    fun postCreateBooking() {
        val dataSource = PreviewBookingDataSource(ApiMethod.POST)

        disposables.add(
            dataSource.postCreateBooking(
                postBookingApiResponse,
                bookingPostEntity.value?.roomId,
                bookingPostEntity.value?.bookId,
                bookingPostEntity.value
            )
        )
    }

    /**
     * Any status other than the three handled leaves the loading state untouched. An error without
     * its own message falls back to a fixed English text.
     */
    fun handlePostBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handlePostBookingSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed create booking"
            }
        }
    }

    /**
     * A SUCCESS transport status can still carry a failed body. postBookingResponse is set only
     * when isStatus is true; otherwise the meta message, possibly null, goes to message.
     */
    private fun handlePostBookingSuccess(response: ApiResponse) {
        showLoading(false)

        val responseEntity = getResultBookingResponse(response)
        if (responseEntity.isStatus) {
            postBookingResponse.value = responseEntity
        } else {
            message.value = responseEntity.meta?.message
        }
    }

    /**
     * True only when all four contact fields are present and non-empty. A missing draft turns each
     * comparison into null == true, hence false. Email and introduction are not checked.
     */
    fun isValidationBooking(): Boolean {
        return bookingPostEntity.value?.contactName?.isNotEmpty() == true
                && bookingPostEntity.value?.contactPhone?.isNotEmpty() == true
                && bookingPostEntity.value?.contactGender?.isNotEmpty() == true
                && bookingPostEntity.value?.contactJob?.isNotEmpty() == true
    }

    /**
     * The registered email wins when non-empty; otherwise the device email is stored, even if it
     * is empty too. For example, ("", "x") stores "x". Does nothing without a draft.
     */
    fun updateContactEmail(emailRegister: String, deviceEmail: String) {
        bookingPostEntity.value?.let {
            it.contactEmail = if (emailRegister.isNotEmpty()) {
                emailRegister
            } else {
                deviceEmail
            }
        }
    }

    /**
     * Splits the helper's summary on spaces and rebuilds it with the middle part expanded to a
     * localized month name, so parts A B C become "A <month of B> C". A summary with fewer than
     * three parts makes the index access throw.
     */
    fun convertDateCheckinText(): String {
        val dateSummary = DateHelper.convertDateTextSummary(bookingPostEntity.value?.checkin).split(" ")

        return "${dateSummary[0]} ${DateHelper.getMonthFullNameInLocal(dateSummary[1])} ${dateSummary[2]}"
    }

    /**
     * Same rebuilding as convertDateCheckinText, applied to the checkout date.
     */
    fun convertDateCheckOutText(): String {
        val dateSummary = DateHelper.convertDateTextSummary(bookingPostEntity.value?.checkout).split(" ")

        return "${dateSummary[0]} ${DateHelper.getMonthFullNameInLocal(dateSummary[1])} ${dateSummary[2]}"
    }

    /**
     * Each rent-period getter below picks the matching entry from priceTitleFormats. It falls back
     * to the room's single priceTitleFormat when the type is null or unrecognized.
     */
    fun getPriceBasedOnRentType(): String = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily)
        BookingPostEntity.TYPE_WEEKLY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly)
        BookingPostEntity.TYPE_MONTHLY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly)
        BookingPostEntity.TYPE_QUARTERLY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly)
        BookingPostEntity.TYPE_SEMIANNUALLY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually)
        BookingPostEntity.TYPE_YEARLY -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly)
        else -> getPrice(previewBookingEntity.value?.data?.room?.priceTitleFormat)
    }

    /**
     * These formatters interpolate values directly, so a null entity or field prints as the text
     * null. For example, unit X and price Y give "Per X - Y".
     */
    fun getPrice(priceEntity: PriceFormatEntity?): String = "Per ${priceEntity?.rentTypeUnit} - ${priceEntity?.displayedPrice}"
    fun getOriginalPrice(priceEntity: PriceFormatEntity?): String = "${priceEntity?.displayedPrice}"
    fun getRentTypePerUnit(priceEntity: PriceFormatEntity?): String = "Per ${priceEntity?.rentTypeUnit}"
    fun getRentType(priceEntity: PriceFormatEntity?): String = "Harga Sewa Per ${priceEntity?.rentTypeUnit}"
    fun getOriginalRentType(priceEntity: PriceFormatEntity?): String = "${priceEntity?.rentTypeUnit}" + "an"

    /**
     * Sets the discount flag from whether the selected period's price format has a discount, then
     * fills the price before the percent. An unknown rent type yields false.
     */
    fun setupDiscountView() {
        val type = bookingPostEntity.value?.rentCountType
        val data = previewBookingEntity.value?.data?.room
        // The discount flag is only updated when room data is available
        if (data != null) {
            isDiscountPrice.value = when (type) {
                BookingPostEntity.TYPE_DAILY -> {
                    data.priceTitleFormats?.priceDaily?.discount != null
                }
                BookingPostEntity.TYPE_WEEKLY -> {
                    data.priceTitleFormats?.priceWeekly?.discount != null
                }
                BookingPostEntity.TYPE_MONTHLY -> {
                    data.priceTitleFormats?.priceMonthly?.discount != null
                }
                BookingPostEntity.TYPE_QUARTERLY -> {
                    data.priceTitleFormats?.priceQuarterly?.discount != null
                }
                BookingPostEntity.TYPE_SEMIANNUALLY -> {
                    data.priceTitleFormats?.priceSemiAnnually?.discount != null
                }
                BookingPostEntity.TYPE_YEARLY -> {
                    data.priceTitleFormats?.priceYearly?.discount != null
                }
                else -> {
                    false
                }
            }
        }
        // Reads the flag even when the block above was skipped, so an earlier true value still
        // refreshes the two texts from the current data.
        if (isDiscountPrice.value == true) {
            setDiscountPriceView(type)
            setDiscountPercentView(type)
        }
    }

    /**
     * Sets the selected period's discount text. An unknown type gives an empty string, while a
     * missing room or format gives null.
     */
    fun setDiscountPercentView(type: String?) {
        val data = previewBookingEntity.value?.data?.room
        percentDiscount.value = when (type) {
            BookingPostEntity.TYPE_DAILY -> {
                data?.priceTitleFormats?.priceDaily?.discount
            }
            BookingPostEntity.TYPE_WEEKLY -> {
                data?.priceTitleFormats?.priceWeekly?.discount
            }
            BookingPostEntity.TYPE_MONTHLY -> {
                data?.priceTitleFormats?.priceMonthly?.discount
            }
            BookingPostEntity.TYPE_QUARTERLY -> {
                data?.priceTitleFormats?.priceQuarterly?.discount
            }
            BookingPostEntity.TYPE_SEMIANNUALLY -> {
                data?.priceTitleFormats?.priceSemiAnnually?.discount
            }
            BookingPostEntity.TYPE_YEARLY -> {
                data?.priceTitleFormats?.priceYearly?.discount
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Mirrors setDiscountPercentView but reads the price field of the same format.
     */
    fun setDiscountPriceView(type: String?) {
        val data = previewBookingEntity.value?.data?.room
        priceDiscount.value = when (type) {
            BookingPostEntity.TYPE_DAILY -> {
                data?.priceTitleFormats?.priceDaily?.price
            }
            BookingPostEntity.TYPE_WEEKLY -> {
                data?.priceTitleFormats?.priceWeekly?.price
            }
            BookingPostEntity.TYPE_MONTHLY -> {
                data?.priceTitleFormats?.priceMonthly?.price
            }
            BookingPostEntity.TYPE_QUARTERLY -> {
                data?.priceTitleFormats?.priceQuarterly?.price
            }
            BookingPostEntity.TYPE_SEMIANNUALLY -> {
                data?.priceTitleFormats?.priceSemiAnnually?.price
            }
            BookingPostEntity.TYPE_YEARLY -> {
                data?.priceTitleFormats?.priceYearly?.price
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns the rent-type label for the draft's period, built by getRentType.
     */
    fun getPriceRentType(): String = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily)
        BookingPostEntity.TYPE_WEEKLY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly)
        BookingPostEntity.TYPE_MONTHLY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly)
        BookingPostEntity.TYPE_QUARTERLY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly)
        BookingPostEntity.TYPE_SEMIANNUALLY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually)
        BookingPostEntity.TYPE_YEARLY -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly)
        else -> getRentType(previewBookingEntity.value?.data?.room?.priceTitleFormat)
    }

    /**
     * Numeric price for the selected period, or 0 when the preview, room or format is missing. A
     * zero can therefore mean either no price or no data.
     */
    fun getPricePerRentType(): Int = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily?.priceInt ?: 0
        BookingPostEntity.TYPE_WEEKLY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly?.priceInt ?: 0
        BookingPostEntity.TYPE_MONTHLY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly?.priceInt ?: 0
        BookingPostEntity.TYPE_QUARTERLY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly?.priceInt ?: 0
        BookingPostEntity.TYPE_SEMIANNUALLY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually?.priceInt ?: 0
        BookingPostEntity.TYPE_YEARLY -> previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly?.priceInt ?: 0
        else -> previewBookingEntity.value?.data?.room?.priceTitleFormat?.priceInt ?: 0
    }

    /**
     * Only the displayedPrice of the selected format, as text.
     */
    fun getValueOriginalPrice(): String = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily)
        BookingPostEntity.TYPE_WEEKLY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly)
        BookingPostEntity.TYPE_MONTHLY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly)
        BookingPostEntity.TYPE_QUARTERLY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly)
        BookingPostEntity.TYPE_SEMIANNUALLY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually)
        BookingPostEntity.TYPE_YEARLY -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly)
        else -> getOriginalPrice(previewBookingEntity.value?.data?.room?.priceTitleFormat)
    }

    fun getValuePricePerUnit(): String = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily)
        BookingPostEntity.TYPE_WEEKLY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly)
        BookingPostEntity.TYPE_MONTHLY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly)
        BookingPostEntity.TYPE_QUARTERLY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly)
        BookingPostEntity.TYPE_SEMIANNUALLY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually)
        // Like the other branches, the fallback returns "Per <unit>", taken from the room's
        // default price format.
        BookingPostEntity.TYPE_YEARLY -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly)
        else -> getRentTypePerUnit(previewBookingEntity.value?.data?.room?.priceTitleFormat)
    }

    /**
     * The unit plus the "an" suffix for the selected period; for example, unit X gives "Xan".
     */
    fun getValueOriginalRentType(): String = when (bookingPostEntity.value?.rentCountType) {
        BookingPostEntity.TYPE_DAILY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceDaily)
        BookingPostEntity.TYPE_WEEKLY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceWeekly)
        BookingPostEntity.TYPE_MONTHLY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceMonthly)
        BookingPostEntity.TYPE_QUARTERLY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceQuarterly)
        BookingPostEntity.TYPE_SEMIANNUALLY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceSemiAnnually)
        BookingPostEntity.TYPE_YEARLY -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormats?.priceYearly)
        else -> getOriginalRentType(previewBookingEntity.value?.data?.room?.priceTitleFormat)
    }

    fun getIntroduction(): String? = bookingPostEntity.value?.contactIntroduction

    /**
     * Publishes the room's flag first and queries the running sale only when the flag is true.
     * With no preview data the flag is false and no request is made.
     */
    fun loadFlashSale() {
        val flashSale = previewBookingEntity.value?.data?.room?.isFlashSale ?: false
        isFlashSaleActive.value = flashSale
        if (flashSale) {
            loadFlashSaleAPI()
        }
    }

    /**
     * The result lands in flashSaleRunningApiResponse, and disposables holds the subscription.
     */
    fun loadFlashSaleAPI() {
        disposables.add(MainDataSource().loadFlashSaleRunning(flashSaleRunningApiResponse))
    }

    /**
     * Unlike the other handlers, an error only hides loading and sets no message, leaving
     * isFlashSaleActive at the room's flag.
     */
    fun handleFlashSaleRunningApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleFlashSaleSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
            }
        }
    }

    /**
     * On a successful body the flag is reset from remaining before updateBookingPostModel runs,
     * since that method copies the flag into the draft. Reversing the two would store the stale
     * value.
     */
    private fun handleFlashSaleSuccess(response: ApiResponse) {
        showLoading(false)

        val flashSaleResponse = getFlashSaleRunningResponse(response)
        if (flashSaleResponse.isStatus) {
            flashSaleRunningResponse.value = flashSaleResponse
            isFlashSaleActive.value = flashSaleResponse.data?.remaining != null
            updateBookingPostModel()
        } else {
            message.value = flashSaleResponse.meta?.message
        }
    }

    /**
     * A null flag is stored as false. Has no effect when there is no draft.
     */
    fun updateBookingPostModel() {
        bookingPostEntity.value?.isFlashSale = isFlashSaleActive.value ?: false
    }

    /**
     * A missing room id counts as 0 and stops before any request. The flash-sale flag is sent as
     * it stands, possibly null, so its value depends on whether the flash-sale response has
     * already been handled.
     */
    fun getPriceComponent() {
        val idRoom = bookingPostEntity.value?.roomId ?: 0

        if (idRoom == 0) {
            message.value = "Data tidak ditemukan"
            return
        }

        val dataSource = UserBookingDetailDataSource()

        disposables.add(
            dataSource.getAdditionalPrice(
                idRoom,
                isFlashSaleActive.value,
                additionalPriceApiResponse
            )
        )
    }

    /**
     * Same status handling as the booking handler, with its own fallback error text.
     */
    fun handlePriceComponentApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handlePriceComponentSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load booking detail"
            }
        }
    }

    /**
     * Sets additionalPriceResponse only for a body whose isStatus is true; otherwise the meta
     * message goes to message.
     */
    private fun handlePriceComponentSuccess(response: ApiResponse) {
        showLoading(false)

        val componentResponse = getBookingAdditionalPriceResponse(response)
        if (componentResponse.isStatus) {
            additionalPriceResponse.value = componentResponse
        } else {
            message.value = componentResponse.meta?.message
        }
    }

    // Uses the already decoded body when present, otherwise decodes the raw data
    fun getResultBookingResponse(response: ApiResponse): ResultBookingResponse {
        // The text becomes empty when baseResponse or its data is null, and JSONObject then fails
        // with a JSONException instead of returning an empty response.
        val dataDecoded = response.baseResponse?.data?.let { rawData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(rawData)
        }.orEmpty()
        val jsonObject = JSONObject(dataDecoded)
        // The request URL path is passed to GSONManager along with the parsed object. It is null
        // when the response lacks the request data.
        val pathRoot = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, ResultBookingResponse::class.java, pathRoot)
    }

    /**
     * Same decoding steps as getResultBookingResponse, parsing into FlashSaleRunningResponse for
     * handleFlashSaleSuccess.
     */
    fun getFlashSaleRunningResponse(response: ApiResponse): FlashSaleRunningResponse {
        val dataDecoded = response.baseResponse?.data?.let { rawData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(rawData)
        }.orEmpty()
        val jsonObject = JSONObject(dataDecoded)
        val pathRoot = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, FlashSaleRunningResponse::class.java, pathRoot)
    }

    /**
     * Same decoding again, for the additional price body used by handlePriceComponentSuccess.
     */
    fun getBookingAdditionalPriceResponse(response: ApiResponse): BookingAdditionalPriceResponse {
        val dataDecoded = response.baseResponse?.data?.let { rawData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(rawData)
        }.orEmpty()
        val jsonObject = JSONObject(dataDecoded)
        val pathRoot = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, BookingAdditionalPriceResponse::class.java, pathRoot)
    }
}

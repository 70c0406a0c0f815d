/*
 * Holds the state of a booking input form and the remote calls behind it: room detail, rent count
 * options, draft booking creation and checkout. Each request writes its progress into an
 * `*ApiResponse` LiveData handed to a data source, and the matching `handle*` method switches on
 * that status. On success it parses the payload into the typed LiveData beside it.
 * `bookingPostEntity` is the shared draft that the `update*` methods change in place, so
 * `processIntent` must supply it first. Room detail must be loaded before the price labels, draft
 * room id, gender fallback and verification texts have real values.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.entities.CheckOutEntity
import com.weldelin.dabang.entities.RentCountTypeEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.network.responses.RentTypeBookingResponse
import com.weldelin.dabang.network.responses.ResultBookingResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.PreviewBookingDataSource
import com.weldelin.dabang.networks.responses.CheckoutResponse
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.helpers.isValidPhone
import org.json.JSONObject
import java.util.Locale

/**
 * `disposables`, `showLoading` and `message` are used here without being declared in this class,
 * so they come from `MamiViewModel`; `message` carries every error text shown by the handlers
 * below.
 */
class InputBookingViewModel : MamiViewModel() {
    /**
     * The fields pair up: each `*ApiResponse` receives raw request status from a data source, and
     * the LiveData after it receives the parsed result only when the server reports success.
     */
    val roomBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()
    /**
     * The draft sent to the server; it is set with `postValue` in `processIntent`, so it reads
     * null until that posted value is dispatched, and every method that does
     * `bookingPostEntity.value?.` silently does nothing meanwhile.
     */
    var bookingPostEntity = mutableLiveDataOf<BookingPostEntity>()
    var previewEntity = mutableLiveDataOf<PreviewLoaderResponse>()
    val postDraftBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val postDraftBookingResponse = mutableLiveDataOf<ResultBookingResponse>()
    val rentDurationApiResponse = mutableLiveDataOf<ApiResponse>()
    val rentDurationResponse = mutableLiveDataOf<RentTypeBookingResponse>()
    val checkoutApiResponse = mutableLiveDataOf<ApiResponse>()
    val checkoutResponse = mutableLiveDataOf<CheckoutResponse>()

    var dataBookingModel = mutableLiveDataOf<DataBookingModel>()
    var isVisibleDisclaimerView = mutableLiveDataOf<Boolean>()
    var isEnableConfirmButton = mutableLiveDataOf<Boolean>()
    var introductionSelf = mutableLiveDataOf<String>()
    var tenantName = mutableLiveDataOf<String>()
    var tenantPhone = mutableLiveDataOf<String>()
    var tenantLocalGender = mutableLiveDataOf<String>()
    var tenantIdGender = mutableLiveDataOf<Int>()
    var tenantJob = mutableLiveDataOf<String>()
    var tenantDescription = mutableLiveDataOf<String>()
    var tenantWorkPlace = mutableLiveDataOf<String>()
    var totalRenter = mutableLiveDataOf<Int>()
    /**
     * Starts at 0 from `init`; `getCurrentPageNumber` also falls back to 0 if it is ever null.
     */
    var pageNumber = mutableLiveDataOf<Int>()
    var idValidatingForm = mutableLiveDataOf<Int>()
    var maxCount = mutableLiveDataOf<Int>()
    var maxMonthCheckIn = mutableLiveDataOf<Int>()
    var currentDurationFormat = mutableLiveDataOf<String>()
    var currentRentTypePrice = mutableLiveDataOf<String>()
    var disclaimerText = mutableLiveDataOf<String>()
    var titleStatusText = mutableLiveDataOf<Int>()
    var messageStatusText = mutableLiveDataOf<Int>()
    var backgroundColorStatusText = mutableLiveDataOf<Int>()
    var textColorStatusText = mutableLiveDataOf<Int>()
    var restartCodeFormBooking = mutableLiveDataOf<Int>()
    var isNeedIconVerification = mutableLiveDataOf<Boolean>()
    var isLoadedRoomBookingResponse = mutableLiveDataOf<Boolean>()
    var isPassed24Hours = mutableLiveDataOf<Boolean>()
    val isValidateDraftBooking = mutableLiveDataOf<Boolean>()
    var priceType = mutableLiveDataOf<String>()
    /**
     * Defaults to the monthly key and is replaced only when a tracking model arrives in the
     * intent.
     */
    var priceTypeDraftSession: String = RentBookingType.MONTHLY.key
    var rentFormat: String = ""
    var durationFormat: String = ""
    /**
     * Replaced only by a non-empty list from the intent, so an empty extra keeps the previous
     * value.
     */
    var facRoomId = arrayListOf<Int>()
    var sourcePage = ""
    var goldplusStatus: String? = ""
    var isFromPreviewBooking = false
    var isUserTesting = false
    var isMamiRooms = false
    /**
     * Entries are appended, never cleared, so repeated `processIntent` calls accumulate them; when
     * turned into a map, a later pair with the same key wins.
     */
    var trackParams = arrayListOf<Pair<String, Any>>()

    /**
     * Initial form state: first page, confirm disabled, and the unverified identity texts and
     * colors until a user profile says otherwise.
     */
    init {
        pageNumber.value = 0
        isEnableConfirmButton.value = false
        titleStatusText.value = R.string.title_verification_identity
        messageStatusText.value = R.string.msg_verification_identity
        backgroundColorStatusText.value = R.drawable.bg_white_border_gray_rounded
        textColorStatusText.value = R.color.groupChatTextOther
        isNeedIconVerification.value = false
    }

    /**
     * The subscription is kept in `disposables` so it is disposed with the view model; the result
     * comes back only through `roomBookingApiResponse`, and a null `roomId` is passed through
     * unchanged.
     */
    fun getRoomDetailBooking(roomId: Int?) {

        disposables.add(
            InputBookingDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId)
        )

    }

    /**
     * LOADING shows the spinner, ERROR hides it and shows the server text or a fallback; any other
     * status is ignored.
     */
    fun handleRoomBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onRoomBookingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load room booking detail"
            }
            else -> {}
        }
    }

    /**
     * `isStatus` is the server-level success flag inside an HTTP success. `roomBookingResponse` is
     * set first because `updateDataUserProfile` reads the room gender from it, and
     * `updateStatusPhotoVerification` reads the user from it.
     */
    fun onRoomBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val result = getPreviewLoaderResponse(response)

        if (result.isStatus) {
            roomBookingResponse.value = result
            maxMonthCheckIn.value = result.data.room?.maxMonthCheckin
            tenantIdGender.value = result.data.room?.gender
            updateDataUserProfile(result.data.user)
            updateIntroduction(result.data.user?.introduction)
            isLoadedRoomBookingResponse.value = true

        } else {
            message.value = result.meta?.message
        }
    }

    /**
     * Preview data takes precedence: when it is present the booking draft extra is not read at
     * all. Both are published with `postValue`, so neither value is visible right after this call
     * returns.
     */
    fun processIntent(intent: Intent) {
        val previewLoaderResponse: PreviewLoaderResponse? = intent.getParcelableExtra(EXTRA_PREVIEW_DATA)
        if (previewLoaderResponse != null) {
            previewEntity.postValue(previewLoaderResponse)
        }
        else {
            postBookingEntity(intent.getParcelableExtra(EXTRA_BOOKING_DATA))
        }

        // A tracking model with no `rentCountType` resets the draft session price type to monthly.
        intent.getParcelableExtra<DataBookingModel>(EXTRA_BOOKING_DATA_TRACKING)?.let {
            dataBookingModel.value = it
            priceTypeDraftSession = it.rentCountType ?: RentBookingType.MONTHLY.key
        }

        intent.getIntegerArrayListExtra(InputBookingV2Activity.EXTRA_ROOM_ID_FACILITY)
            ?.takeIf { it.isNotEmpty() }
            ?.let { facRoomId = it }

        intent.getIntegerArrayListExtra(InputBookingV2Activity.EXTRA_VISIT_TRACKING)?.let {
            it.toArray().forEach { item ->
                trackParams.add(item as Pair<String, Any>)
            }
        }

        intent.getStringExtra(InputBookingV2Activity.EXTRA_SOURCE_PAGE)?.let { sourcePage = it }

        intent.getStringExtra(InputBookingV2Activity.EXTRA_GOLDPLUS_STATUS)?.let {
            goldplusStatus = it
        }

        // Both flags default to false when the extras are absent.
        isUserTesting = intent.getBooleanExtra(InputBookingV2Activity.EXTRA_IS_USER_TESTING, false)
        isMamiRooms = intent.getBooleanExtra(InputBookingV2Activity.EXTRA_IS_MAMIROOMS, false)
    }

    /**
     * Picks a label by rent key; a null or unrecognized key falls through to the yearly label. A
     * missing price leaves just the prefix, e.g. "Per Bulan " with a trailing space.
     */
    fun setRentTypePrice(rentType: String?) {
        val priceTittle = roomBookingResponse.value?.data?.room?.priceTitleFormats
        currentRentTypePrice.value = when {
            rentType == RentBookingType.WEEKLY.key -> "Per Minggu ${priceTittle?.priceWeekly?.displayedPrice ?: ""}"
            rentType == RentBookingType.MONTHLY.key -> "Per Bulan ${priceTittle?.priceMonthly?.displayedPrice ?: ""}"
            rentType == RentBookingType.QUARTERLY.key -> "Per 3 Bulan ${priceTittle?.priceQuarterly?.displayedPrice ?: ""}"
            rentType == RentBookingType.SEMIANNUALLY.key -> "Per 6 Bulan ${priceTittle?.priceSemiAnnually?.displayedPrice ?: ""}"
            else -> "Per Tahun ${priceTittle?.priceYearly?.displayedPrice ?: ""}"
        }

    }

    /**
     * Requires a draft with a positive room id. A missing draft, id 0 or a negative id shows the
     * failure message instead of sending a request.
     */
    fun getRentCountBooking(roomPriceType: String?) {
        val id = bookingPostEntity.value?.roomId?.takeIf { it > 0 }
        if (id == null) {
            message.value = "Gagal mengirim data booking"
        }
        else {
            disposables.add(
                InputBookingDataSource().getRentCountBooking(
                    rentDurationApiResponse,
                    roomPriceType,
                    id.toString()
                )
            )
        }
    }

    fun handleRentCountApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onRentCountSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load rent count"
            }
            else -> {}
        }
    }

    /**
     * Unlike the other success handlers, `meta` is read here without a null check.
     */
    fun onRentCountSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val result = getRentTypeBookingResponse(response)
        if (result.isStatus) {
            rentDurationResponse.value = result
            updateMaxCount(result)
        } else {
            message.value = result.meta.message
        }
    }

    /**
     * Writes the loaded room's id into the draft in place, or 0 if room detail is not loaded, and
     * returns that same object; it returns null when no draft exists.
     */
    fun getDraftBooking(): BookingPostEntity? {
        val postData = bookingPostEntity.value
        postData?.roomId = roomBookingResponse.value?.data?.room?.id ?: 0
        return postData
    }

    /**
     * The draft passed here may be null when no draft has been posted yet.
     */
    fun postCreateDraftBooking() {
        disposables.add(
            PreviewBookingDataSource(ApiMethod.POST).postDraftBooking(postDraftBookingApiResponse, getDraftBooking())
        )
    }

    fun handlePostDraftBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onPostDraftBookingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal simpan draft booking"
            }
            else -> {}
        }
    }

    fun onPostDraftBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val result = getResultBookingResponse(response)
        if (result.isStatus) {
            postDraftBookingResponse.value = result
        } else {
            message.value = result.meta?.message
        }
    }

    /**
     * Only a list of two or more labels sets a count; otherwise it stays 0. The first word of the
     * last label must be an integer or `toInt` throws, e.g. ["1 Bulan", "12 Bulan"] gives "12
     * Bulan", then ["12", "Bulan"], then 12.
     */
    fun updateMaxCount(response: RentTypeBookingResponse) {
        var count = 0
        // The last duration label starts with the maximum count
        if (response.data.size > 1) {
            response.data[response.data.size - 1].trim().split(" ").takeIf { it.isNotEmpty() }?.let {
                count = it[0].toInt()
            }
        }

        maxCount.value = count
    }

    /**
     * Stores the date in the server format from `DateHelper`; does nothing when no draft exists.
     */
    fun updateCheckIn(date: String?) {
        bookingPostEntity.value?.let {
            it.checkin = DateHelper.convertDateServer(date)
        }
    }

    /**
     * Checkout is sent as POST, and its progress arrives in `checkoutApiResponse`.
     */
    fun getCheckOutBooking(checkOutEntity: CheckOutEntity) {
        disposables.add(
            InputBookingDataSource(ApiMethod.POST).getCheckOutBooking(checkoutApiResponse, checkOutEntity)
        )
    }

    fun handleCheckoutApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onCheckoutSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load checkout"
            }
            else -> {}
        }
    }

    fun onCheckoutSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val result = getCheckoutResponse(response)
        if (result.isStatus) {
            checkoutResponse.value = result
        } else {
            message.value = result.meta?.message
        }
    }

    /**
     * `rentFormat` is updated even when no draft exists, while the draft fields are updated only
     * when it does.
     */
    fun updateRentCount(rentTypeEntity: RentCountTypeEntity) {
        bookingPostEntity.value?.rentCountType = rentTypeEntity.format
        bookingPostEntity.value?.rentCountLabel = rentTypeEntity.label
        rentFormat = rentTypeEntity.format.toString()
    }

    /**
     * Only the label goes onto the draft; the duration format is kept solely in `durationFormat`.
     */
    fun updateDuration(rentTypeEntity: RentCountTypeEntity) {
        bookingPostEntity.value?.durationLabel = rentTypeEntity.label
        durationFormat = rentTypeEntity.format.toString()
    }

    private fun postBookingEntity(entity: BookingPostEntity) {
        bookingPostEntity.postValue(entity)
    }

    /**
     * Copies contact fields onto the draft and attaches the user to the loaded room response, both
     * only when a draft exists. The tenant LiveData fields are always refreshed, and null fields
     * from a null user are written through.
     */
    fun updateDataUserProfile(user: UserEntity?) {
        bookingPostEntity.value?.let {
            it.contactName = user?.name
            it.contactGender = user?.gender
            it.contactPhone = user?.phoneNumber
            it.contactJob = user?.job
            it.contactWorkPlace = user?.realWorkPlace
            roomBookingResponse.value?.data?.user = user
        }

        tenantName.value = user?.name
        tenantPhone.value = user?.phoneNumber
        tenantDescription.value = user?.introduction
        tenantLocalGender.value = when {
            // A blank user gender falls back to the room's gender id. A missing room gives -1,
            // which maps to the undefined text, as does any id other than the male or female id.
            user?.gender.isNullOrBlank() -> {

                val gender = roomBookingResponse.value?.data?.room?.gender ?: -1
                when (gender) {
                    GenderKey.MALE.id -> GenderKey.MALE.localText
                    GenderKey.FEMALE.id -> GenderKey.FEMALE.localText
                    else -> GenderKey.UNDEFINED.localText
                }
            }
            else -> {
                // The converted text has all spaces removed.
                BookingPostEntity.convertGenderToBahasa(user?.gender).replace(" ", "")
            }
        }
        tenantJob.value = BookingPostEntity.convertJobToServerFormat(user?.job)
        // Must run after `tenantJob` is set on the line above, because `getTenantWorkplace` reads
        // it.
        tenantWorkPlace.value = getTenantWorkplace(user)

        updateStatusPhotoVerification()

    }

    /**
     * Compares the trimmed, lower-cased job with the three listed values. A match returns the
     * user's `workPlace`; anything else, including a null job, returns `description`.
     */
    fun getTenantWorkplace(user: UserEntity?): String? {
        return mutableListOf<String>(BookingPostEntity.VALUE_KERJA,  BookingPostEntity.VALUE_MAHASISWA, UserEntity.KEY_KULIAH).contains(tenantJob.value?.lowercase(Locale.ROOT)?.trim())
                .let {
                    if (it) user?.workPlace else user?.description
                }
    }

    /**
     * Does nothing while no user is attached to the room response. A non-blank status from `ise`
     * first overwrites the user's identity flag, then the title and icon follow
     * `isUserAlreadySendIdentity`. The message resource is the same in both branches, and the
     * background color is never changed here.
     */
    fun updateStatusPhotoVerification(ise: IdentityStatusEnum? = null) {
        roomBookingResponse.value?.data?.user?.let {
            if (ise?.value.isNullOrBlank().not()) {
                it.isVerifyIdentityCard = ise?.value
            }

            when {
                it.isUserAlreadySendIdentity() -> {
                    titleStatusText.value = R.string.title_verified_identity
                    messageStatusText.value = R.string.msg_verification_identity
                    textColorStatusText.value = R.color.mineShaft
                    isNeedIconVerification.value = false
                }
                else -> {
                    isNeedIconVerification.value = true
                    titleStatusText.value = R.string.title_verification_identity
                    messageStatusText.value = R.string.msg_verification_identity
                }
            }
        }

    }

    /**
     * True for every gender id except 0.
     */
    fun isNotMixGenderKos(idGender: Int): Boolean {
        return idGender != "0".toInt()
    }

    /**
     * A non-null introduction is written to the room response user, the draft and the preview
     * user. `introductionSelf` is always republished from the draft, so calling with null just
     * refreshes it.
     */
    fun updateIntroduction(introExisting: String? = null) {
        introExisting?.let {
            roomBookingResponse.value?.data?.user?.introduction = it
            bookingPostEntity.value?.contactIntroduction = it
            previewEntity.value?.data?.user?.introduction = it
        }
        introductionSelf.value = bookingPostEntity.value?.contactIntroduction
    }

    fun getCurrentPageNumber(): Int {
        return pageNumber.value ?: 0
    }

    /**
     * The first form page is complete once the draft has a non-blank check-in date.
     */
    fun validatingModelForm1() {
        isEnableConfirmButton.value = bookingPostEntity.value?.checkin.isNullOrBlank().not()
    }

    /**
     * Null fields count as invalid. The name must be non-blank and at least 2 characters, so "A"
     * fails and "  " fails as blank. The phone must pass `isValidPhone`, and gender and job must
     * be non-blank.
     */
    fun validatingModelForm2() {
        val isValidName = tenantName.value?.run {
            isBlank().not() && length >= MINIMUM_NAME_LENGTH
        } ?: false
        val isValidPhone = tenantPhone.value?.run {
            isBlank().not() && this.isValidPhone()
        } ?: false

        isEnableConfirmButton.value = isValidName
            && tenantLocalGender.value.isNullOrBlank().not()
            && isValidPhone
            && tenantJob.value.isNullOrBlank().not()

    }

    /**
     * The property id comes from the draft, while the other property fields come from the loaded
     * room. Dots are removed from the monthly price, e.g. "1.500.000" becomes "1500000".
     */
    fun getUserBookingCancelProcessRequestEventParams(durationLabel: String): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        params.apply {
            put("last_page", sourcePage)
            put("property_type", "kost")
            put("property_id", bookingPostEntity.value?.roomId)

            val room = roomBookingResponse.value?.data?.room
            put("property_city", room?.city)
            put("property_subdistrict", room?.subdistrict)
            put("property_name", room?.name)
            put("property_monthly_price", room?.getMonthlyPriceFormat()?.price?.replace(".", ""))

            put("tenant_name", tenantName.value)
            put("tenant_job", tenantJob.value)
            put("booking_start_time", bookingPostEntity.value?.checkin)
            put("booking_periode", durationLabel)
        }

        return params
    }

    /**
     * `property_name` is filled from the room only when the tracked value is missing or empty, and
     * `is_user_testing` always replaces any tracked value.
     */
    fun getTrackParamsInHashMap(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()

        trackParams.forEach {
            params.put(it.first, it.second)
        }

        if (params["property_name"]?.toString().isNullOrEmpty()) {
            params.put("property_name", roomBookingResponse.value?.data?.room?.name)
        }

        params.put("is_user_testing", isUserTesting)

        return params
    }

    /**
     * Uses the already decoded `dataResponse` when it is non-blank, otherwise decodes
     * `baseResponse.data`. With no base data the string is empty, and `JSONObject("")` throws
     * `JSONException`. The request URL path is passed to `GSONManager.fromJson` alongside the
     * JSON.
     */
    fun getPreviewLoaderResponse(response: ApiResponse): PreviewLoaderResponse {
        val data = response.baseResponse?.data?.let { result ->
            response.dataResponse.takeIf { it.isNullOrBlank().not() } ?: ApiResponse.decodeDataResponse(result)
        } ?: ""
        val jsonData = JSONObject(data)
        val urlPath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonData, PreviewLoaderResponse::class.java, urlPath)
    }

    /**
     * Same payload extraction as `getPreviewLoaderResponse`, parsed into the rent type list used
     * by `updateMaxCount`.
     */
    fun getRentTypeBookingResponse(response: ApiResponse): RentTypeBookingResponse {
        val data = response.baseResponse?.data?.let { result ->
            response.dataResponse.takeIf { it.isNullOrBlank().not() } ?: ApiResponse.decodeDataResponse(result)
        } ?: ""
        val jsonData = JSONObject(data)
        val urlPath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonData, RentTypeBookingResponse::class.java, urlPath)
    }

    /**
     * Same payload extraction, parsed into the draft booking result.
     */
    fun getResultBookingResponse(response: ApiResponse): ResultBookingResponse {
        val data = response.baseResponse?.data?.let { result ->
            response.dataResponse.takeIf { it.isNullOrBlank().not() } ?: ApiResponse.decodeDataResponse(result)
        } ?: ""
        val jsonData = JSONObject(data)
        val urlPath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonData, ResultBookingResponse::class.java, urlPath)
    }

    /**
     * Same payload extraction, parsed into the checkout result.
     */
    fun getCheckoutResponse(response: ApiResponse): CheckoutResponse {
        val data = response.baseResponse?.data?.let { result ->
            response.dataResponse.takeIf { it.isNullOrBlank().not() } ?: ApiResponse.decodeDataResponse(result)
        } ?: ""
        val jsonData = JSONObject(data)
        val urlPath = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonData, CheckoutResponse::class.java, urlPath)
    }

    /**
     * Most of these keys are `var`, so any code can reassign them, and the sender and reader of an
     * extra must see the same value.
     */
    companion object {
        var EXTRA_BOOKING_DATA = "book_data"
        var EXTRA_BOOKING_DATA_TRACKING = "book_data_tracking"
        var EXTRA_PREVIEW_DATA = "preview_data"
        var EXTRA_IS_EDIT = "is_edit"
        var EXTRA_GOLDPLUS_STATUS = "goldplus_status"
        var EXTRA_PRICE_TYPE = "price_type"
        val EXTRA_USER_IDENTITY_VERIFICATION_STATUS = "user_identity_verification_status"
        const val MINIMUM_NAME_LENGTH = 2
        const val SEKAMAR_BERDUA_ID = 76
        const val MARRIED_ID = 60
        var KEY_PREVIEW_CODE = 63
        var KEY_FLASH_SALE_OFF = 64
        var KEY_FLASH_SALE_TERMINATED_BY_ADMIN = "flash_sale_terminated"

        /**
         * Maps a rent key to its local text. Null gives "-", and any unrecognized key gives the
         * yearly text.
         */
        fun generateDurationTypeToLocale(key: String?): String {
            return key?.run {
                when (this) {
                    RentBookingType.WEEKLY.key -> RentBookingType.WEEKLY.localText
                    RentBookingType.MONTHLY.key -> RentBookingType.MONTHLY.localText
                    RentBookingType.QUARTERLY.key -> RentBookingType.QUARTERLY.localText
                    RentBookingType.SEMIANNUALLY.key -> RentBookingType.SEMIANNUALLY.localText
                    else -> RentBookingType.YEARLY.localText
                }
            } ?: "-"
        }

        /**
         * Matches the input exactly against the lower-cased `RentType` local texts, so the caller
         * must pass lower-case text; other casing falls through to the yearly key, and null gives
         * "-".
         */
        fun generateDurationLocalToKey(key: String?): String {
            return key?.run {
                when (this) {
                    RentType.WEEKLY.localText.lowercase(Locale.getDefault()) -> RentBookingType.WEEKLY.key
                    RentType.MONTHLY.localText.lowercase(Locale.getDefault()) -> RentBookingType.MONTHLY.key
                    RentType.QUARTERLY.localText.lowercase(Locale.getDefault()) -> RentBookingType.QUARTERLY.key
                    RentType.SEMIANNUALLY.localText.lowercase(Locale.getDefault()) -> RentBookingType.SEMIANNUALLY.key
                    else -> RentBookingType.YEARLY.key
                }

            } ?: "-"
        }
    }
}

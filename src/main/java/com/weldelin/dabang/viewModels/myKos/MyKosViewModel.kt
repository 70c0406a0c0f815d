/*
 * Backs the tenant's my-kos page. It holds the last contract response in kosResponse and the menu
 * list, and exposes LiveData for page states, recommendations, favorite, terminate and
 * extend-availability results. loadMyKos starts callInitialAPIs, which runs MyKosDataLoader on the
 * IO dispatcher and then posts the loyalty tier state. Results that come back through LiveData are
 * passed to the handle methods, which turn them into loading flags, toasts and the extend-contract
 * signal. Most getters and trackers read kosResponse, so they return null, false, zero or empty
 * until the loader assigns it and again after clearOldData.
 */
package com.weldelin.dabang.viewModels.myKos

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.enums.ButtonTypeEnum
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeTrackerEnum
import com.weldelin.dabang.feature.myKos.models.EmptyMyKosModel
import com.weldelin.dabang.feature.myKos.models.MenuModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.feature.myKos.networks.responses.RoomAvailabilityExtendResponse
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.remoteDataSource.WishListDataSource
import com.weldelin.dabang.trackers.PropertyTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import org.json.JSONObject
import unnamed.MyKosDataLoader

/**
 * Uses disposables, showLoading and toastCVMessage from MamiViewModel to hold data-source
 * subscriptions, drive the loading indicator and show toast text.
 */
class MyKosViewModel : MamiViewModel() {

    /**
     * The caller sets this before a favorite request; trackUserSubmitFavorite reads it for one
     * non-loading response and then sets it back to null, so later responses are not tracked.
     */
    var lovedProperty: PropertyEntity? = null
    /**
     * Both jobs are kept only so that a launch can be skipped while the previous one is still
     * active.
     */
    var recommendationJob: Job? = null
    var initialAPIsJob: Job? = null

    companion object {
        /**
         * Passed as the limit to getRecommendation.
         */
        const val RECOMMENDATION_KOST_LIST_LIMIT = 8
        const val KEY_MY_KOST = "kost_saya"
        /**
         * A menu entry with this slug, matched ignoring case, is dropped by getFilteredMenu for
         * CHECK_IN and SETTLEMENT types.
         */
        const val SLUG_KOS_BILLING = "tagihan-kos"
        const val DEFAULT_ERROR_MESSAGE = "Terjadi Kesalahan"
    }

    /**
     * Apart from the loader, only loadMyKos writes these two states here, setting both to ERROR
     * for a user who is not logged in.
     */
    val kosState: MutableLiveData<UIViewState> = mutableLiveDataOf(this)
    val menuState: MutableLiveData<UIViewState> = mutableLiveDataOf(this)
    /**
     * Assigned by the loader or by callMyKosApi; no LiveData is notified when it changes.
     */
    var kosResponse: MyKosContractResponse? = null
    var isSuccessPayRecurring: Boolean = false

    // region Menu Section
    var menu: ArrayList<MenuModel> = arrayListOf()
    /**
     * Receives terminate results for handleTerminateResponse.
     */
    var terminateApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)

    // Fake Door
    var fakeDoorSession: HashMap<String, Boolean> = HashMap()
    /**
     * Its slug is the key into fakeDoorSession; while it is null, getFakeDoorSessionValue returns
     * false and saveFakeDoorSession does nothing.
     */
    var fakeDoorMenu: MenuModel? = null
    // endregion

    init {
        // fakeDoorSession is declared above, so its empty map already exists when this runs and is
        // then replaced by the stored map.
        setUpFakeDoorSession()
    }

    /**
     * Only reported as a field of the terminate-contract tracker.
     */
    var isChatOwnerClicked = false

    // Tracker Variable
    var redirectSource = "user profile"

    /**
     * Posted from the IO thread by callRecommendationApi and reset to null by clearOldData.
     */
    val recommendationResponse: MutableLiveData<HistoryFavoriteResponse> =
        mutableLiveDataOf(this)

    val favoriteApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    /**
     * Holds the raw response; on SUCCESS, handleRoomAvailabilityToExtend parses it into
     * roomAvailabilityExtendResponse, and handleRoomAvailabilityExtendResponse turns that into a
     * toast or into isOpenExtendContract = true.
     */
    var roomAvailabilityExtendApiResponse: MutableLiveData<com.weldelin.dabang.lib.core.network.v3.ApiResponse> =
        mutableLiveDataOf(this)
    var roomAvailabilityExtendResponse: MutableLiveData<RoomAvailabilityExtendResponse?> =
        mutableLiveDataOf(this)
    val isOpenExtendContract: MutableLiveData<Boolean> = mutableLiveDataOf(this)

    var mamiHelpWaTenant: String = "6280000000001"
    var mamiHelpWaOwner: String = "6280000000002"

    /**
     * Posted after the loader finishes and reset to null by clearOldData.
     */
    val loyaltyLevelState: MutableLiveData<LoyaltyLevelCV.State> = mutableLiveDataOf(this)

    fun getGroupChannelUrl(): String? {
        return kosResponse?.room?.groupChannelUrl
    }

    fun isFromDbetFunnel(): Boolean {
        // A missing response or missing personalized data counts as not from the funnel.
        return kosResponse?.personalized?.isFromDbet() ?: false
    }

    fun setUpFakeDoorSession() {
        // Gson returns null for a null or empty stored string, so the elvis fallback leaves an
        // empty map instead of null.
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic type, so Gson builds HashMap<String,
        // Boolean> and not a raw map.
        val stringHashMap = object : TypeToken<HashMap<String, Boolean>>() {}.type
        fakeDoorSession =
            gson.fromJson(DormeLorSession.myKosComingSoonFeature, stringHashMap)
                ?: HashMap()
    }

    fun getFakeDoorSessionValue(): Boolean {
        // A slug that has never been saved returns false.
        return fakeDoorMenu?.slug?.let { fakeDoorSession[it] } ?: false
    }

    /**
     * Type is compared ignoring case, and the order of branches matters: CHECK_IN with
     * isCheckinEnable true gives READY_TO_CHECK_IN, while any other CHECK_IN falls through to
     * WAITING_CHECK_IN. A null type gives EMPTY, and orEmpty turns a null tracker into "".
     */
    fun resolveMyKosTrackerName(): String {
        return when {
            MyKosTypeEnum.CHECK_IN.key.equals(kosResponse?.personalized?.type, true) &&
                    kosResponse?.personalized?.isCheckinEnable == true -> {
                MyKosTypeTrackerEnum.READY_TO_CHECK_IN.tracker
            }

            MyKosTypeEnum.STAY.key.equals(kosResponse?.personalized?.type, true) -> {
                MyKosTypeTrackerEnum.STAY.tracker
            }

            MyKosTypeEnum.SETTLEMENT.key.equals(kosResponse?.personalized?.type, true) -> {
                MyKosTypeTrackerEnum.SETTLEMENT.tracker
            }

            MyKosTypeEnum.CHECK_IN.key.equals(kosResponse?.personalized?.type, true) -> {
                MyKosTypeTrackerEnum.WAITING_CHECK_IN.tracker
            }

            else -> {
                MyKosTypeTrackerEnum.EMPTY.tracker
            }
        }.orEmpty()
    }

    // region API section

    fun callFavoriteApi(roomId: String) {
        // The result arrives in favoriteApiResponse for handleFavoriteApiResponse and
        // trackUserSubmitFavorite.
        disposables.add(WishListDataSource(ApiMethod.POST).postLove(favoriteApiResponse, roomId))
    }

    @VisibleForTesting
    suspend fun callGetTierStatus(context: Context): LoyaltyLevelCV.State? =
        safeWithContext(CoroutineHelper.ioDispatcher) {
            // Runs on the IO dispatcher through safeWithContext, and callInitialAPIs posts its
            // result as is.
            MyKosV3DataSource().getTierStatus(context)
        }

    @VisibleForTesting()
    fun callInitialAPIs(context: Context) {
        // A second call while a load is running is ignored, so repeated loadMyKos calls cannot
        // start parallel loads. A finished or cancelled job allows a new launch.
        if (initialAPIsJob !== null && initialAPIsJob!!.isActive)
            return

        initialAPIsJob = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
            // The loader assigns kosResponse and the menu before the tier status is requested and
            // posted; the page renders from kosState and menuState.
            MyKosDataLoader(this@MyKosViewModel, this).load()
            // postValue is required because this runs on the IO dispatcher; setting value directly
            // off the main thread is not allowed by LiveData.
            loyaltyLevelState.postValue(callGetTierStatus(context))
        }
    }

    @VisibleForTesting()
    fun callMyKosApi(): Job = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
        // Only assigns kosResponse and posts no state, so a caller must join the returned Job
        // before reading it.
        kosResponse = MyKosV3DataSource().getMyKos()
    }

    fun callRecommendationApi() {
        // Same guard as callInitialAPIs: the request is skipped while an earlier one is active.
        if (recommendationJob !== null && recommendationJob!!.isActive)
            return

        recommendationJob = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
            recommendationResponse.postValue(
                WishListDataSource(ApiMethod.GET).getRecommendation(RECOMMENDATION_KOST_LIST_LIMIT)
            )
        }
    }

    fun callTenantTerminateApi() {
        disposables.add(
            BookingStatusDataSource(
                method = ApiMethod.POST,
                server = SubDomainServer.MAMIPAY_DOMAIN
            ).tenantTerminateRent(
                terminateApiResponse,
                kosResponse?.contract?.id ?: 0
            )
        )
    }
    // endregion

    // region Loading state section
    fun clearOldData() {
        // Only the recommendation job is cancelled here. The LiveData are set through value, so
        // this must be called on the main thread.
        recommendationJob?.cancel()
        kosResponse = null
        menu = arrayListOf()
        recommendationResponse.value = null
        loyaltyLevelState.value = null
    }

    fun getAvailabilityRoomToExtend(contractId: Int) {
        disposables.add(
            MyKosV3DataSource().getExtendRoomAvailability(
                contractId,
                roomAvailabilityExtendApiResponse
            )
        )
    }

    fun getDifferentDays(): Long {
        // A missing or unparseable due date returns 0 before today is read.
        val firstDate = DateHelper.convertStringToDateWIB(
            formatFrom = "yyyy-MM-dd'T'HH:mm:ss",
            date = kosResponse?.personalized?.dueDate ?: ""
        )?.time ?: return 0
        // If today's date cannot be read, 0L is used, so firstDate < secondDate is false for any
        // due date after the epoch and no day is subtracted.
        val secondDate = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L

        val diff = DateHelper.calculateDiff(firstDate, secondDate)

        // A due date already past has one day subtracted; for example, a diff of 3 with a past due
        // date returns 2, and the same diff with a future due date stays 3.
        return if (firstDate < secondDate) diff - 1 else diff
    }

    fun getButtonStateEnum(id: String?): ButtonTypeEnum {
        // A null or unknown id falls back to PRIMARY.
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
     * A null value or JSON that fails to parse both return null rather than throwing.
     */
    fun getEmptyMyKosData(value: String?): EmptyMyKosModel? {
        if (value == null)
            return null

        return try {
            GSONManager.fromJson(value, EmptyMyKosModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getFilteredMenu(): List<MenuModel> {
        val results: MutableList<MenuModel> = mutableListOf()
        // Matches the type exactly, unlike resolveMyKosTrackerName, which ignores case. For
        // example, menu [info, tagihan-kos, rules] with CHECK_IN gives [info, rules]. STAY returns
        // the menu list itself, not a copy. Any other or null type gives an empty list.
        when (kosResponse?.personalized?.type) {
            MyKosTypeEnum.CHECK_IN.key,
            MyKosTypeEnum.SETTLEMENT.key -> {
                for (i in menu) {
                    if (!(i.slug.equals(SLUG_KOS_BILLING, true))) {
                        results.add(i)
                    }
                }
                return results
            }

            MyKosTypeEnum.STAY.key -> {
                return menu
            }

            else -> {
                return arrayListOf()
            }
        }
    }

    fun getMyKosType(): String? {
        return kosResponse?.personalized?.type
    }

    @VisibleForTesting
    fun getReviewContent(): String {
        return kosResponse?.personalized?.review?.content ?: ""
    }

    fun getReviewRating(): Float {
        // A missing review gives 0, which isReviewed treats as not reviewed.
        return kosResponse?.personalized?.review?.rating ?: 0.toFloat()
    }

    fun getStringResource(resourceId: Int): String {
        // Resolved through the application context, so no Activity is needed.
        return ApplicationProvider.getContext().getString(resourceId)
    }

    fun getTitleText(): String? {
        return kosResponse?.personalized?.title
    }

    /**
     * Target section of my kos given by a deep link (set from MainViewModel.targetMyKos).
     */
    var targetMyKos: String? = null

    /**
     * Scheme opened when the loyalty level card is tapped; null until one is known.
     */
    var loyaltyLevelScheme: String? = null

    fun handleFavoriteApiResponse(response: ApiResponse) {
        // Any other status is ignored; only ERROR shows a toast, with the response message or the
        // default text.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> showLoading(false)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: DEFAULT_ERROR_MESSAGE
            }
            else -> {}
        }
    }

    fun handleMenuState(state: UIViewState) {
        // Only ERROR changes data; other states just toggle loading.
        when (state) {
            UIViewState.LOADING -> showLoading(true)
            UIViewState.SUCCESS -> showLoading(false)
            UIViewState.ERROR -> {
                showLoading(false)
                // A failed load leaves no menu of an earlier load behind.
                menu = arrayListOf()
            }
            else -> {}
        }
    }

    fun handleRoomAvailabilityToExtend(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Parsing happens only on SUCCESS; ERROR shows the default text instead of the
                // server message.
                roomAvailabilityExtendResponse.value = getRoomAvailabilityExtendContractRealResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = DEFAULT_ERROR_MESSAGE
            }
        }
    }

    fun handleRoomAvailabilityExtendResponse(response: RoomAvailabilityExtendResponse?) {
        // Only an explicit false blocks the extension: the room is taken from the day after
        // availableUntilDate. Otherwise the extend contract page opens.
        when {
            response == null -> {}
            // getStartingOccupiedDate is formatted into the message shown to the tenant.
            response.isAllowExtend == false -> toastCVMessage.value =
                ApplicationProvider.getContext().getString(
                    com.weldelin.dabang.R.string.msg_new_tenant_kost_date,
                    response.getStartingOccupiedDate()
                )
            else -> isOpenExtendContract.value = true
        }
    }

    fun handleTerminateResponse(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                // Uses showLoading's default argument.
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                handleTerminateSuccess(context, response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleTerminateSuccess(
        context: Context,
        response: ApiResponse
    ) {
        // Decoded before loading stops, so the parse happens on the payload of this same response.
        val responseData = getStatusRealResponse(response)

        showLoading(false)
        // Only an explicit true counts as success. False or null shows the server meta message, or
        // the local failure string if there is none.
        when (responseData.status) {
            true -> {
                toastCVMessage.value = getStringResource(R.string.feature_my_kos_msg_success_terminate)
                // Sent before loadMyKos, so the tracker still reads the terminated contract from
                // kosResponse; the reload replaces it in the background.
                sendMyKosTerminateContractTracker(context)
                // Goes through the guard in callInitialAPIs, so nothing reloads if a load is still
                // active.
                loadMyKos(context)
            }

            else -> {
                toastCVMessage.value = responseData.meta?.message
                    ?: getStringResource(R.string.feature_my_kos_msg_fail_terminate)
            }
        }
    }

    fun isReviewed(): Boolean {
        // Both parts are needed: a positive rating and non-blank text.
        return getReviewRating() > 0 && getReviewContent().isNotBlank()
    }

    fun isTerminatedContract(): Boolean {
        // Only a confirmed terminate status counts; a missing status gives false.
        return kosResponse?.terminateStatus?.isStatusConfirmed() == true
    }

    fun loadMyKos(context: Context) {
        when {
            // Only a logged-in user triggers network loads; otherwise the page is put straight
            // into its error states.
            DormeLorSession.isLoggedInUser -> {
                callInitialAPIs(context)
            }

            else -> {
                kosState.value = UIViewState.ERROR
                menuState.value = UIViewState.ERROR
            }
        }
    }

    fun saveFakeDoorSession(context: Context, isSubscribe: Boolean = false) {
        // The whole map is written back as JSON, so setUpFakeDoorSession in a later instance sees
        // every saved slug. The tracker fires only when a slug exists.
        fakeDoorMenu?.slug?.let {
            fakeDoorSession[it] = isSubscribe
            DormeLorSession.myKosComingSoonFeature = GSONManager.toJson(fakeDoorSession)
            sendMyKosFakeDoorTracker(context, isSubscribe)
        }
    }

    @VisibleForTesting
    fun sendMyKosFakeDoorTracker(
        context: Context,
        isInterest: Boolean
    ) {
        fun name(): String? {
            return fakeDoorMenu?.name
        }

        // Every id comes from kosResponse and is null when it is not loaded.
        MyKosTracker.sendFakeDoor(
            context,
            kosResponse?.contract?.tenantId,
            kosResponse?.contract?.ownerId,
            kosResponse?.contract?.id,
            kosResponse?.room?.id,
            kosResponse?.room?.goldplusStatus,
            name(),
            isInterest
        )
    }

    fun sendMyKosMenuClickTracker(context: Context, model: MenuModel) {
        // Sends the resolved tracker name of the current type together with the clicked menu slug.
        MyKosTracker.sendMyKosMenuClick(
            context,
            kosResponse?.contract?.tenantId,
            kosResponse?.contract?.ownerId,
            kosResponse?.contract?.id,
            kosResponse?.room?.id,
            resolveMyKosTrackerName(),
            model.slug,
            kosResponse?.room?.goldplusStatus
        )
    }

    @VisibleForTesting
    fun sendMyKosTerminateContractTracker(context: Context) {
        // The label depends only on isCheckinEnable; a missing response gives "Waiting for
        // checkin".
        fun status(): String {
            return if (kosResponse?.personalized?.isCheckinEnable == true)
                "Need to checkin"
            else
                "Waiting for checkin"
        }

        MyKosTracker.sendTerminateContractModal(
            context,
            kosResponse?.contract?.tenantId,
            kosResponse?.contract?.ownerId,
            kosResponse?.contract?.id,
            kosResponse?.room?.id,
            kosResponse?.booking?.id,
            kosResponse?.booking?.requestDate,
            kosResponse?.room?.goldplusStatus,
            status(),
            isChatOwnerClicked
        )
    }

    @VisibleForTesting
    fun sendMyKosVisitedTracker(
        context: Context
    ) {
        fun myKosType(): String {
            return resolveMyKosTrackerName()
        }

        fun paymentStatus(): String? {
            return kosResponse?.booking?.paymentStatus
        }

        fun duration(): Int? {
            return kosResponse?.booking?.duration
        }

        fun checkInDate(): String? {
            // The check-in date and the booking date below are reformatted with DateHelper's
            // tracker formatter, each passed its own pattern.
            return with(DateHelper) { kosResponse?.booking?.checkin.toTrackerDateTime("yyyy-MM-dd HH:mm") }
        }

        fun rentType(): String? {
            return kosResponse?.personalized?.formattedCapitalizeRentType()
        }

        fun bookingCode(): String? {
            return kosResponse?.booking?.bookingCode
        }

        fun userName(): String {
            return DormeLorSession.nameUser
        }

        fun bookingDate(): String? {
            return with(DateHelper) { kosResponse?.booking?.requestDate.toTrackerDateTime("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        }

        fun kosPropertyName(): String? {
            return kosResponse?.room?.name
        }

        fun kosAreaCity(): String? {
            return kosResponse?.room?.areaCity
        }

        // redirectSource is sent as it currently stands; it defaults to "user profile".
        MyKosTracker.sendMyKosVisited(
            context,
            myKosType(),
            paymentStatus(),
            duration(),
            checkInDate(),
            rentType(),
            bookingCode(),
            userName(),
            bookingDate(),
            kosPropertyName(),
            kosAreaCity(),
            redirectSource,
            kosResponse?.contract?.id
        )
    }

    /**
     * Success means a favorite request went through: isFavorite becomes true, and isFromPlusOne is
     * true only when the parsed success field equals "love". On error, isFavorite stays false and
     * isFromPlusOne is the opposite of the current isLoveByMe.
     */
    fun trackUserSubmitFavorite(context: Context, response: ApiResponse) {
        var isFavorite = false
        var isFromPlusOne = false
        var baseResponse = ""

        fun loveEntity(): LoveEntity? {
            return lovedProperty?.let {
                LoveEntity(
                    userId = DabangApp.sessionManager.userId,
                    isSuccess = isFavorite,
                    propertyType = if (lovedProperty!!.isPropertyApartment) PropertyTypeEnum.APARTMENT.capitalized else PropertyTypeEnum.KOST.capitalized,
                    propertyEntity = lovedProperty,
                    favored = isFromPlusOne
                )
            }
        }

        // LOADING responses and calls without a loved property are ignored, so each loved property
        // is tracked once.
        if (lovedProperty != null && response.status != StatusApiResponse.LOADING) {
            if (response.status == StatusApiResponse.SUCCESS) {
                // A non-blank dataResponse is preferred; otherwise the base data is decoded, and a
                // response with no base data leaves an empty string.
                val dataResponse = response.baseResponse?.data?.let { baseResponseData ->
                    if (!response.dataResponse.isNullOrBlank())
                        response.dataResponse
                    else
                        ApiResponse.decodeDataResponse(baseResponseData)
                } ?: ""
                val gson = JSONObject(dataResponse)

                // The request URL path is passed along with the JSON object to GSONManager.
                baseResponse =
                    GSONManager.fromJson(gson, LoveResponse::class.java, response.data?.first?.url?.path)
                        .success
                isFavorite = true
                isFromPlusOne = baseResponse == "love"
            } else {
                // Without a successful response, fall back to toggling the current love state
                isFromPlusOne = !lovedProperty!!.isLoveByMe
            }

            // The submit tracker fires only for a successful "love" response, while the status
            // tracker fires for every handled response.
            loveEntity()?.let {
                if (isFavorite && isFromPlusOne)
                    PropertyTracker.trackUserSubmitFavorit(context, it)

                PropertyTracker.trackUserFavoritStatus(context, it)
            }
            lovedProperty = null
        }
    }

    fun getRoomAvailabilityExtendContractRealResponse(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse):
        RoomAvailabilityExtendResponse {
            // Reads the first element of the response's second data part as the JSON to parse.
            return GSONManager.fromJson(
                apiResponse.data?.second?.component1()!!,
                RoomAvailabilityExtendResponse::class.java
            )
        }

    @VisibleForTesting
    fun getStatusRealResponse(response: ApiResponse): StatusResponse {
        // Uses the same payload choice as trackUserSubmitFavorite: dataResponse when non-blank,
        // otherwise the decoded base data.
        val jsonObject = JSONObject(
            response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(it) } ?: ""
        )

        // The URL path of the response's first data part goes to GSONManager with the parsed
        // object.
        return GSONManager.fromJson(
            jsonObject, StatusResponse::class.java, response.data?.first?.url?.path
        )
    }

    // endregion
}

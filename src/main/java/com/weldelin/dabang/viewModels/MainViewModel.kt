/*
 * Holds the tenant home screen's state and turns deep links and intent extras into LiveData
 * signals the screen observes. Older calls post request states into an ApiResponse LiveData kept
 * in disposables; the matching handle method switches on SUCCESS, ERROR or LOADING and parses the
 * body with GSONManager into a paired typed field. The custom home sections live in
 * customHomePageSections: each is fetched once, when its list item first attaches, through suspend
 * awaitGet calls on the IO dispatcher, and every edit of that list goes through one mutex.
 * processUri dispatches a link by host, and slug links end in startUriLanding.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.helpers.GenderHelper
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.base.trackers.TrackingHelper
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV
import com.weldelin.dabang.feature.myKos.models.BSFirstStateModel
import com.weldelin.dabang.feature.myKos.models.BookingStatusModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.HomeBookingStatusResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource.TenantBackgroundCheckerRemoteDataSource
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.GoldPlusPromoHomePageSectionModel
import com.weldelin.dabang.models.HomeContractSubmissionModel
import com.weldelin.dabang.models.home.FlashSaleAssetConfigModel
import com.weldelin.dabang.models.home.HomePageHeaderConfigModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import android.view.View
import com.weldelin.dabang.views.components.HomeProductCategoryCV
import com.weldelin.dabang.views.components.HomeFooterCV
import com.weldelin.dabang.views.components.HomeBannerCV
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.GenericItem
import com.weldelin.dabang.models.home.FlashSaleTypeModel
import com.weldelin.dabang.models.home.GoldPlusPromoType
import com.weldelin.dabang.models.home.KosRecommendationTypeModel
import com.weldelin.dabang.models.home.ListKostTypeModel
import com.weldelin.dabang.models.home.PromotedKosTypeModel
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.network.responses.CounterVoucherResponse
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.HomeResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.network.responses.LandingAptProjectResponse
import com.weldelin.dabang.network.responses.LandingResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.networks.remoteDataSource.MainDataSourceV3
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import com.weldelin.dabang.networks.responses.ContractSubmissionShortcutResponse
import com.weldelin.dabang.networks.responses.CustomHomePageSectionResponse
import com.weldelin.dabang.networks.responses.ReminderPaymentResponse
import com.weldelin.dabang.networks.responses.UnreadNotificationResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.views.BottomNavigationView
import com.weldelin.template.network.ListURLs
import com.google.android.gms.appindexing.Action
import com.dormelor.pay.enums.GenderKey
import com.moengage.inbox.core.MoEInboxHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import unnamed.FlashSaleAreaSectionLambda
import unnamed.KosRecommendationSectionLoader
import unnamed.promotedKosSectionLoader
import unnamed.TerminateKosSetter
import unnamed.loadMamiPoint

class MainViewModel: MamiViewModel() {

    /**
     * Filled by processIntent from the "key_change_password" extra: false when the extra is
     * missing, null when processIntent got a null intent.
     */
    var isChangePassword: Boolean? = false
    var gpPromoHomePageSection: GoldPlusPromoHomePageSectionModel? = null
    var bookingFirstState: BSFirstStateModel? = null
    var isLogoutObserved = false
    /**
     * Replaced only by a successful booking-status response whose status flag is true, so a later
     * failed call leaves the previous model in place.
     */
    var bookingStatusModel: BookingStatusModel? = null
    var isLandingApartmentMap: Boolean = false
    var isLandingApartmentProject: Boolean = false
    var homepageHeaderConfigModel: HomePageHeaderConfigModel? = null
    var flashSaleAssetConfigModel: FlashSaleAssetConfigModel? = null
    /**
     * Null until setLoggedInState is first called; afterwards holds the login state the custom
     * sections were last requested for.
     */
    var isLoggedInState: Boolean? = null

    /**
     * Stays null unless a deep link carries a usable filter value, or a "cari" link forces it
     * through setupFilterLanding, so null means the link brought no filters.
     */
    var filterLanding: FiltersEntity? = null
    var isNeedLoadUnreadMessage = false
    var isRedirectToChatMenu = false
    /**
     * Set only from a list_booking link whose "id" query is all digits; any other link keeps the
     * previous value.
     */
    var bookingId = 0
    /**
     * Fields ending in ApiResponse receive the raw request states from a data source; the matching
     * handle method reads the status and, on success, parses the body into the paired typed field
     * declared next to it.
     */
    val checkVersionApiResponse = mutableLiveDataOf<ApiResponse>()
    val versionResponseLiveData = mutableLiveDataOf<VersionResponse>()
    val landingApartmentProjectApiResponse = mutableLiveDataOf<ApiResponse>()
    val landingApartmentProjectResponse = mutableLiveDataOf<LandingAptProjectResponse>()
    val landingApiResponse = mutableLiveDataOf<ApiResponse>()
    val landingResponse = mutableLiveDataOf<LandingResponse>()
    val tncLegalComplianceApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val tncLegalComplianceResponse = mutableLiveDataOf<TncAgreementResponse>()
    val urlBrowser = mutableLiveDataOf<String>()
    val schemeUri = mutableLiveDataOf<Uri>()
    val isLoadingDeeplink = mutableLiveDataOf<Boolean>()
    /**
     * Written by the deep-link branches before startUriLanding and setupLandingAction run, because
     * both read it; a blank slug makes startUriLanding do nothing.
     */
    var slugLanding: String = ""
    var landingAction = mutableLiveDataOf<Action?>()
    var utmSource = mutableLiveDataOf<String>()
    var schemeFromWhatsapp = mutableLiveDataOf<String>()
    var isNotificationToWishlist = mutableLiveDataOf<Boolean>()
    var isOpenTenantProfile = mutableLiveDataOf<Boolean>()
    var schemeMamipoin = mutableLiveDataOf<String>()
    var schemeVoucher = mutableLiveDataOf<String>()
    var schemeReview = mutableLiveDataOf<String>()
    var isOpenTenantChat = mutableLiveDataOf<Boolean>()          // open tab chat
    var isOpenTenantBookingList = mutableLiveDataOf<Boolean>()   // open tab booking list
    val isOpenSearchPoint = mutableLiveDataOf<Boolean>()
    val isFromVoucherPage = mutableLiveDataOf<Boolean>()
    val isOpenExplore = mutableLiveDataOf<Boolean>()
    val isOpenLogin = mutableLiveDataOf<String?>()
    val isLogout = mutableLiveDataOf<Boolean>()
    val userProfileApiResponse = mutableLiveDataOf<ApiResponse>()
    val userProfileResponse = mutableLiveDataOf<UserProfileResponse>()
    val appBarExpandState = mutableLiveDataOf<Boolean>()
    val unreadNotificationApiResponse = mutableLiveDataOf<ApiResponse>()

    val internalNotificationCount = mutableLiveDataOf<Int?>()
    val moeNotificationCount = mutableLiveDataOf<Int?>()
    /**
     * Badge text built from two counters, recomputed whenever either source LiveData changes, so
     * each counter can arrive on its own thread and in any order.
     */
    val mergedNotificationCount = object : MediatorLiveData<String?>() {
        init {
            addSource(internalNotificationCount) { updateMergedCount() }
            addSource(moeNotificationCount) { updateMergedCount() }
        }

        fun updateMergedCount() {
            // Example: 60 app notifications and 50 from the inbox give 110, posted as "99+"; 3 and
            // 0 give "3"; a total of zero or less posts null, which the badge uses to hide.
            val mergedCount = internalNotificationCount.value.or0() + moeNotificationCount.value.or0()
            // postValue is used because the sources are themselves posted from background
            // callbacks; the merged text reaches observers on the main thread a moment later.
            postValue(if (mergedCount > 0) {
                if (mergedCount > 99) "99+" else mergedCount.toString()
            } else {
                null
            })
        }
    }

    val reminderPaymentApiResponse = mutableLiveDataOf<ApiResponse>()
    val reminderPaymentResponse = mutableLiveDataOf<ReminderPaymentResponse>()
    var isVisibleReminderPayment = mutableLiveDataOf<Boolean>()
    var reminderPaymentInfo = mutableLiveDataOf<String>()
    var reminderPaymentDescription = mutableLiveDataOf<String>()
    var reminderPaymentCount = mutableLiveDataOf<Int>()
    var isClosedReminderPayment = mutableLiveDataOf<Boolean>()
    val messageNotVerified = mutableLiveDataOf<String?>()
    var userLocation = mutableLiveDataOf<Location?>()
    val customHomePageApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val customHomePageSections = mutableLiveDataOf<List<HomePageSectionModel>>()
    val bottomHomePageSections = mutableLiveDataOf<List<HomePageSectionModel>>()
    val countVoucherApiResponse = mutableLiveDataOf<ApiResponse>()
    var isShowBadgeVoucher = mutableLiveDataOf<Boolean>()
    var numberVoucherAvailable = mutableLiveDataOf<String>()
    var isRedirectBookingMenu = mutableLiveDataOf<Boolean>()
    var isRedirectDraftBookingMenu = mutableLiveDataOf<Boolean>()
    var roomBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()
    val isLoadRoomBooking = mutableLiveDataOf<Boolean>()
    /**
     * The tab shown first is explore until the screen changes this.
     */
    var currentPageId = BottomNavigationView.ARG_EXPLORE
    val isFromProfilePage = mutableLiveDataOf<Boolean>()
    val isFromKostDetailPage = mutableLiveDataOf<Boolean>()
    var unreadChatCount = mutableLiveDataOf<Int>()
    val loyaltyLevelState = mutableLiveDataOf<LevelAndPoinCV.State.LoyaltyLevel>()
    /**
     * Kept so loadLevelAndPoin can cancel a load still running before starting the next one.
     */
    var loadLevelAndPoinJob: Job? = null

    var totalMamiPoin = mutableLiveDataOf<String?>()
    var isVisibleMamiPoinTenant = mutableLiveDataOf<Boolean>()

    /**
     * Plain field, not LiveData: processIntent overwrites it on every intent, with null when the
     * extra is absent.
     */
    var dbetMessagePretext: String? = null
    var dbetGroupChannel = mutableLiveDataOf<String?>()

    /**
     * Receives 51 or 52 from the landing links and 52 from the product category card; these are
     * handed to the screen as they are.
     */
    val searchCategory = mutableLiveDataOf<Int>()

    /**
     * Properti untuk verifikasi data diri.
     */
    var isShowStatusVerification: Boolean? = false
    /**
     * Set together with isShowStatusVerification by a status_identity link; true only when the
     * link's last segment is "rejected".
     */
    var isVerificationRejected: Boolean? = false

    /**
     * Read when the custom section list is built: true inserts a notification-permission row right
     * below the banner.
     */
    var isNeedNotificationPermission = mutableLiveDataOf<Boolean>()

    /**
     * Properti untuk status booking
     */
    val bookingStatusUIState = mutableLiveDataOf<UIViewState>()
    /**
     * Cleared to null for a logged-out user by loadContractStatusApi; a failed contract call
     * leaves it unchanged.
     */
    val contractSubmissionModel = mutableLiveDataOf<HomeContractSubmissionModel?>()

    val bookingStatusApiResponse = mutableLiveDataOf<ApiResponse>()
    val contractStatusApiResponse = mutableLiveDataOf<ApiResponse>()

    val isOpenMyKos = mutableLiveDataOf<Boolean>()
    var targetMyKos = mutableLiveDataOf<String?>()
    val isReloadMyKos = mutableLiveDataOf<Boolean>()

    var isMyKosFakeDoorActive = mutableLiveDataOf<Boolean>()
    var isMyKosCancelDialogActive = mutableLiveDataOf<Boolean>()

    val myKosRedirectSource = mutableLiveDataOf<String?>()

    val terminateKosName = mutableLiveDataOf<String?>()

    val isErrorLoadAppVersionApi = mutableLiveDataOf<Boolean?>()

    /**
     * One lazily created Mutex shared by every update and removal of customHomePageSections, so
     * all section edits queue behind each other.
     */
    private val sectionMutex = lazy { Mutex() }

    /**
     * Created on the first banner click only.
     */
    private val trackingHelper = lazy { TrackingHelper() }

    /**
     * True when the loaded profile has a non-empty phone number.
     */
    var isNumberPhone = mutableLiveDataOf<Boolean>()

    /**
     * Each awaitGet function creates a MainDataSourceV3, reads its call on the IO dispatcher and
     * returns getOrNull, so a null result is a normal outcome the section loaders have to store or
     * skip.
     */
    @Throws(Exception::class)
    suspend fun awaitGetBanner(): HomeResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().banner.getOrNull()
        }
    }

    @Throws(Exception::class)
    suspend fun awaitGetFlashSaleRunning(): FlashSaleRunningResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().flashSaleRunning.getOrNull()
        }
    }

    @Throws(Exception::class)
    suspend fun awaitGetGPPromoRunning(): GoldPlusPromoRunningResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().goldPlusPromoRunning.getOrNull()
        }
    }

    @Throws(Exception::class)
    suspend fun awaitGetHomeKos(requestParam: ListHomeKosPostEntity): HomeKosResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().getHomeKos(requestParam).getOrNull()
        }
    }

    @Throws(Exception::class)
    suspend fun awaitGetKosRecommendation(): KosRecommendationCityResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().kosRecommendationCity.getOrNull()
        }
    }

    @Throws(Exception::class)
    suspend fun awaitGetPromotedCity(): PromotedKosCityResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().promotedKosCity.getOrNull()
        }
    }

    /**
     * The optional area is passed through to the data source; loadListKosSection sends a
     * user-chosen area here.
     */
    @Throws(Exception::class)
    suspend fun awaitGetSanjuniperoListKos(query: String?, area: ListKostAreaModel? = null): HomeKosResponse? {
        return withContext(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().getSanjuniperoListKos(query, area).getOrNull()
        }
    }

    /**
     * The result lands in checkVersionApiResponse; handleVersionApiResponse is the handler here
     * that reads it.
     */
    fun callAppVersionApi(version: String) {
        disposables.add(MainDataSource().loadCheckVersion(checkVersionApiResponse, version))
    }

    /**
     * Remembers the login state the home page was built for and reloads the custom sections,
     * whose content depends on it.
     */
    fun setLoggedInState(isLoggedIn: Boolean) {
        isLoggedInState = isLoggedIn
        callCustomHomePageSection()
    }

    /**
     * Fills customHomePageApiResponse, which handleCallHomePageCustomSection turns into the
     * section list.
     */
    fun callCustomHomePageSection() {
        disposables.add(MainDataSourceV3().loadCustomHomePageSection(customHomePageApiResponse))
    }

    @VisibleForTesting
    suspend fun callGetMamiPoin(): GetMamipointResponse? {
        return awaitWithError(CoroutineHelper.ioDispatcher) {
            MainDataSourceV3().mamiPoint.getOrNull()
        }
    }

    @VisibleForTesting
    fun callLandingApartmentProjectApi(city: String, slug: String) {
        // The city and slug are the second and third path segments of an "apartemen" web link.
        disposables.add(MainDataSource().loadLandingApartmentProject(landingApartmentProjectApiResponse, city, slug))
    }

    fun callLandingKostApi(slug: String, landingType: Int) {
        disposables.add(MainDataSource().loadLanding(landingApiResponse, slug, landingType))
    }

    @VisibleForTesting
    fun checkIsUserFragment(data: Uri) {
        val path = data.lastPathSegment
        if (path.equals("kost-saya", true)) {
            myKosRedirectSource.postValue(if (data.getQueryParameter(KEY_QUERY_TAGIHAN_MY_KOST) == VALUE_QUERY_TAGIHAN_MY_KOST) data.toString() else "user profile")
            isOpenMyKos.postValue(true)
        } else if (path.equals(ListURLs.USER_URL, true))
            isOpenTenantProfile.postValue(true)
    }

    @VisibleForTesting
    fun getBoolean(param: String): Boolean? = when {
        param == "0" -> false
        param == "1" -> true
        else -> null
    }

    @VisibleForTesting
    fun getBookingStatusResponse(response: ApiResponse): HomeBookingStatusResponse {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: ""
        // The request path from the response's first element is passed to GSONManager together
        // with the JSON.
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), HomeBookingStatusResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getContractStatusResponse(response: ApiResponse): ContractSubmissionShortcutResponse {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: ""
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), ContractSubmissionShortcutResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getLandingApartmentResponse(response: ApiResponse): LandingAptProjectResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), LandingAptProjectResponse::class.java, authUrl)
    }

    fun getMyLocation(): KosRecommendationCityEntity {
        // The entry is labelled for the user's own position; its location is the boundary array
        // around userLocation, or null when no location has been received yet.
        val location = KosRecommendationCityEntity("Lokasi Saya")
        userLocation.value?.let {
            location.location = LocationHelper.getBoundaryLocationArray(it)
        } ?: run {
            location.location = null
        }
        return location
    }

    fun getNotificationUnread() {
        // Feeds unreadNotificationApiResponse, which handleUnreadApiResponse turns into
        // internalNotificationCount and so into the merged badge.
        disposables.add(MainDataSource().loadCounterUnread(unreadNotificationApiResponse))
    }

    /** Asks the chat SDK for the number of channels with unread messages and keeps it. */
    fun fetchUserUnreadMessageSendbirdCount() {
        SendBirdUtils.getTotalUnreadMessage({ count ->
            unreadChatCount.postValue(count)
            // The session copy is written immediately on the callback thread, while the LiveData
            // value reaches observers only after postValue is dispatched.
            DormeLorSession.unreadMessageSendbirdCount = count
        })
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun getPaymentReminderResponse(response: ApiResponse): ReminderPaymentResponse? {
        // Declared to throw JSONException because JSONObject parses the body text directly;
        // handleReminderPaymentApiResponse passes it on.
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), ReminderPaymentResponse::class.java, authUrl)
    }

    fun getRoomDetailBooking(roomId: Int?) {
        // roomId may be null and is handed to the data source as it is.
        disposables.add(InputBookingDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId))
    }

    @VisibleForTesting
    fun getUnreadNotificationResponse(response: ApiResponse): UnreadNotificationResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), UnreadNotificationResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getVersionResponse(response: ApiResponse): VersionResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), VersionResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getVoucherCounterResponse(response: ApiResponse): CounterVoucherResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), CounterVoucherResponse::class.java, authUrl)
    }

    fun handleBookingStatusApiResponse(response: ApiResponse) {
        // The ERROR branch sets the value directly, so this must be called on the main thread;
        // LOADING and the success path post instead.
        when (response.status) {
            StatusApiResponse.SUCCESS -> onBookingStatusSuccessResponse(response)
            StatusApiResponse.ERROR -> bookingStatusUIState.value = UIViewState.ERROR
            StatusApiResponse.LOADING -> bookingStatusUIState.postValue(UIViewState.LOADING)
        }
    }

    fun handleCallHomePageCustomSection(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        // Uses the v3 ApiResponse, whose body string sits in the second element of data.
        val state = response.status

        when (state) {
            StatusApiResponse.SUCCESS -> {
                // On SUCCESS the body string is required; the !! below throws when it is missing.
                val rawJson = response.data?.second?.component1()
                val customHomePageSectionResponse =
                    GSONManager.fromJson(rawJson!!,
                        CustomHomePageSectionResponse::class.java) as? CustomHomePageSectionResponse

                // Example: sections [A, B] for a logged-out visitor who still needs the
                // notification permission become [banner, A, B], then [banner, register, A, B],
                // then [banner, notification, register, A, B], because each later insert at index
                // 1 pushes the earlier one down.
                val sections = customHomePageSectionResponse?.let { sectionResponse ->
                    sectionResponse.sections?.map { it.asHomePageSectionModel() }
                        ?.takeIf { it.isNotEmpty() }
                        ?.toMutableList()
                        ?.apply {
                            add(0, HomePageSectionModel(type = "banner-fixed-type"))
                            if (!DormeLorSession.isLoggedIn) {
                                add(1, HomePageSectionModel(type = "register_kost_owner"))
                            }
                            if (isNeedNotificationPermission.value == true) {
                                add(1, HomePageSectionModel(type = "notification-permission-type"))
                            }
                        }
                } ?: listOf(HomePageSectionModel(type = "banner-fixed-type"))

                // Set directly, so this handler runs on the main thread; the new list replaces all
                // section models and any state loaded into the old ones.
                customHomePageSections.value = sections
            }
            StatusApiResponse.ERROR -> {
                // A failed request still shows the fixed banner row rather than an empty page.
                customHomePageSections.value = listOf(HomePageSectionModel(type = "banner-fixed-type"))
            }
            else -> Unit
        }
    }

    fun handleContractStatusApiResponse(response: ApiResponse) {
        // Errors and loading are ignored, so the last contract model stays on screen when a
        // refresh fails.
        when (response.status) {
            StatusApiResponse.SUCCESS -> onContractStatusSuccessResponse(response)
            else -> Unit
        }
    }

    fun handleCounterVoucherApiResponse(response: ApiResponse) {
        // LOADING falls to else, so this handler never shows the progress indicator, though an
        // error hides it.
        when (response.status) {
            StatusApiResponse.SUCCESS -> onVoucherCounterSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
            }
            else -> Unit
        }

    }

    fun handleLandingApartmentApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> onLandingApartmentSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load landing apartment"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun handleLandingApiResponse(response: ApiResponse) {
        // isLoadingDeeplink is set directly in both branches, so this must run on the main thread,
        // while the error text is posted.
        when (response.status) {
            StatusApiResponse.SUCCESS -> onLandingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                isLoadingDeeplink.value = false
                message.postValue(response.errorMessage ?: "Failed load landing page")
            }
            StatusApiResponse.LOADING -> {
                isLoadingDeeplink.value = true
            }
        }
    }

    @Throws(JSONException::class)
    fun handleReminderPaymentApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> onReminderPaymentSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server's error text is not shown here; the fixed message replaces it.
                message.value = "Gagal load data reminder"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun handleRoomBookingApiResponse(response: ApiResponse) {
        // Progress is shown through isLoadRoomBooking instead of the shared loading indicator.
        when (response.status) {
            StatusApiResponse.SUCCESS -> onRoomBookingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                isLoadRoomBooking.postValue(false)
                message.value = response.errorMessage ?: "Gagal memuat data booking"
            }
            StatusApiResponse.LOADING -> isLoadRoomBooking.postValue(true)
        }
    }

    fun handleTncLegalComplienceResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        // The progress indicator is hidden before parsing, so it goes away even if the parse
        // throws on a missing body.
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                tncLegalComplianceResponse.value = GSONManager.fromJson(
                    response.data?.second?.component1()!!, TncAgreementResponse::class.java
                )
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
        }
    }

    fun handleUnreadApiResponse(response: ApiResponse?) {
        // A null response gives a null status and falls to else; in the ERROR branch response is
        // known to be non-null.
        when (response?.status) {
            StatusApiResponse.SUCCESS -> onUnreadSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            else -> Unit
        }

    }

    fun handleUserProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> onUserProfileSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load User Profile"
            }
            StatusApiResponse.LOADING -> showLoading()
        }

    }

    fun handleVersionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> onVersionSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Only this exact text raises isErrorLoadAppVersionApi, letting the screen treat a
                // connection failure apart; any other text, or the fallback when there is none,
                // goes to message, and a changed wording in the network layer would land there
                // too.
                if (response.errorMessage == "Kendala Koneksi.\nSilakan coba lagi.") {
                    isErrorLoadAppVersionApi.value = true
                } else {
                    message.value = response.errorMessage ?: "Failed load version app"
                }
            }
            else -> Unit
        }
    }

    @VisibleForTesting
    fun isBoolean(param: String): Boolean {
        return param == "0" || param == "1"
    }

    @VisibleForTesting
    fun isGender(genderId: Int): Boolean {
        // Accepts the three ids 0, 1 and 2 only; setLandingFilters drops every other gender value.
        return genderId == 1 || genderId == 2 || genderId == 0
    }

    @VisibleForTesting
    fun isLandingExcludeAgent(listValue: List<String>): Boolean {
        // exclude /daftar-agen paths
        return listValue.size >= 2 && listValue[1] == "daftar-agen"
    }

    @VisibleForTesting
    fun isLandingExcludeJob(listValue: List<String>): Boolean {
        // exclude /pekerjaan paths
        return listValue.size >= 2 && listValue[1] == "pekerjaan"
    }

    @VisibleForTesting
    fun isLandingExcludeList(listValue: List<String>): Boolean {
        // exclude /list and /1/list paths
        return listValue.size >= 3 && (listValue[1] == "list" || (listValue[1] == "1" && listValue[2] == "list"))
    }

    @VisibleForTesting
    fun isLandingExcludePost(listValue: List<String>): Boolean {
        // exclude /1/post paths
        return listValue.size >= 3 && listValue[1] == "1" && listValue[2] == "post"
    }

    fun isMamipoinScheme(host: String?): Boolean {
        // A null host is never a point scheme; the matches ignore case and look for substrings, so
        // any host containing one of the three keys counts.
        return host?.contains("user-mamipoint", true) ?: false
                || host?.contains("user-point-history", true) ?: false
                || host?.contains("user-point-expired", true) ?: false
    }

    @VisibleForTesting
    fun isUriAdLanding(uri: Uri): Boolean {
        val host: String? = uri.host
        if (host != null && host == ListURLs.HOST_LANDING) {
            val path = uri.lastPathSegment
            return path != null
        }
        return false
    }

    @VisibleForTesting
    fun loadBookingStatusApi() {
        // Does not check the login state; onCheckBookingStatus adds that check before calling it.
        disposables.add(BookingStatusDataSource().getHomeBookingShortCut(bookingStatusApiResponse))
    }

    fun loadContractStatusApi() {
        // A logged-out user gets both LiveData cleared instead of a request, so a contract card
        // from a previous session disappears.
        if (DormeLorSession.isLoggedInUser) {
            disposables.add(BookingStatusDataSource().getHomeContractShortCut(contractStatusApiResponse))
        } else {
            contractStatusApiResponse.value = null
            contractSubmissionModel.value = null
        }
    }

    fun loadCountVoucher() {
        disposables.add(MainDataSource().loadCountVoucher(countVoucherApiResponse))
    }

    fun loadCustomSection(section: HomePageSectionModel) {
        // hasLoaded is set on the caller's thread before the coroutine starts, so repeated
        // attaches of the same item start only one load; it is not reset, so a failed section is
        // removed rather than retried, while a new model with the same id loads afresh.
        if (!section.hasLoaded) {
            section.hasLoaded = true

            // The load runs in viewModelScope, so it ends with the view model and its results go
            // only through updateCustomSection or removeCustomSection.
            viewModelScope.launch(CoroutineHelper.ioDispatcher) {
                // Types without a loader, and sections whose load fails, are removed.
                try {
                    when (section.type) {
                        HomePageSectionModel.FLASH_SALE_TYPE -> loadFlashSaleSection(section.id)
                        HomePageSectionModel.BANNER_FIXED_TYPE -> unnamed.updatePosterSection(this@MainViewModel, section.id)
                        HomePageSectionModel.PROMO_OWNER_TYPE -> loadPromoOwnerSection(section.id)
                        HomePageSectionModel.KOS_RECOMMENDATION_FIXED_TYPE -> loadKosRecommendationSection(section.id)
                        HomePageSectionModel.LIST_KOST_TYPE -> loadListKosSection(section)
                        HomePageSectionModel.GOLDPLUS_PROMO_TYPE -> loadGoldPlusPromoSection(section.id)
                        else -> removeCustomSection(section.id)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancelling viewModelScope stops the load instead of being
                    // treated as a failure that removes the section.
                    throw e
                } catch (e: Exception) {
                    removeCustomSection(section.id)
                }
            }
        }
    }

    suspend fun loadBannerSection(sectionId: String) {
        // A null response clears bannerType; the section's uiViewState is left as it was.
        withContext(CoroutineHelper.ioDispatcher) {
            val response = awaitGetBanner()
            updateCustomSection(sectionId) { item ->
                item.copy(bannerType = response?.homes?.posters)
            }
        }
    }

    suspend fun loadGoldPlusPromoSection(sectionId: String) {
        // Creates an empty promo model when the section has none, so only the running-promo
        // response is replaced and other fields of the model survive.
        withContext(CoroutineHelper.ioDispatcher) {
            val response = awaitGetGPPromoRunning()
            updateCustomSection(sectionId) { item ->
                item.copy(goldPlusPromoType = (item.goldPlusPromoType ?: GoldPlusPromoType())
                    .copy(goldPlusPromoRunningResponse = response))
            }
        }
    }

    @Throws(Exception::class)
    suspend fun loadFlashSaleSection(sectionId: String, selectedArea: AreasEntity? = null, flashSaleRunningResponse: FlashSaleRunningResponse? = null) {
        // A caller that already holds the running-sale response passes it in, which skips the
        // network call.
        withContext(CoroutineHelper.ioDispatcher) {
                val response = flashSaleRunningResponse
                    ?: awaitGetFlashSaleRunning()

                // Example: with a response and no chosen area the sale's defaultArea is selected;
                // with a chosen area that one wins; with a null response the previously selected
                // area stays. The state is set to SUCCESS even when the response is null.
                updateCustomSection(sectionId) { item ->
                    val flashSale = item.flashSaleType ?: FlashSaleTypeModel()
                    item.copy(flashSaleType = flashSale.copy(
                        flashSaleRunningResponse = response,
                        selectedArea = response?.let { res -> selectedArea ?: res.defaultArea } ?: flashSale.selectedArea
                    ), uiViewState = UIViewState.SUCCESS)
                }
                // Then the kos of the area: the sale's kos load, which nothing started.
                FlashSaleAreaSectionLambda(this@MainViewModel, sectionId, response, selectedArea)(this)
            }
    }

    @Throws(Exception::class)
    suspend fun loadKosRecommendationSection(sectionId: String, selectedCity: KosRecommendationCityEntity? = null, kosRecommendationCityResponse: KosRecommendationCityResponse? = null) {
        // Like the flash sale, a response passed in is reused instead of being fetched again.
        withContext(CoroutineHelper.ioDispatcher) {
                val response = kosRecommendationCityResponse
                    ?: awaitGetKosRecommendation()

                // let runs on the nullable value as well, so a failed fetch still stores a null
                // city response and the given selectedCity in the section.
                response.let {
                    updateCustomSection(sectionId) { item ->
                        item.copy(kosRecomendationType = (item.kosRecomendationType ?: KosRecommendationTypeModel())
                            .copy(kosRecommendationCityResponse = response, selectedCity = selectedCity))
                    }
                }
                // Then the kos of the city: the recommendation's kos load, which nothing started (its own
                // fetch adds the user's location to the cities).
                KosRecommendationSectionLoader(this@MainViewModel, sectionId, kosRecommendationCityResponse, selectedCity)(this)
            }
    }

    fun loadLevelAndPoin(context: Context) {
        // Cancelling first means only the latest load can post its results; without it two loads
        // could race and post out of order.
        loadLevelAndPoinJob?.cancel()
        loadLevelAndPoinJob = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
            // The loyalty level and the total load together; the flag that shows them is posted last.
            loadMamiPoint(context, this@MainViewModel)
        }
    }

    @Throws(Exception::class)
    suspend fun loadListKosSection(section: HomePageSectionModel, selectedArea: ListKostAreaModel? = null) {
        // Without a chosen area, the previously selected area is kept in the model while the
        // request uses only the section's query.
        withContext(CoroutineHelper.ioDispatcher) {
            // A chosen area replaces the section's own location.
            val response = awaitGetSanjuniperoListKos(section.listKost?.query, selectedArea)

            updateCustomSection(section.id) { item ->
                val listKost = item.listKost ?: ListKostTypeModel()
                item.copy(listKost = listKost.copy(
                    selectedArea = selectedArea ?: listKost.selectedArea,
                    homeKosResponse = response
                ), uiViewState = UIViewState.SUCCESS)
            }
        }
    }

    @Throws(Exception::class)
    suspend fun loadPromoOwnerSection(sectionId: String, selectedCity: String? = null, promotedKosCityResponse: PromotedKosCityResponse? = null) {
        // A response passed in is reused; otherwise the promoted cities are fetched.
        withContext(CoroutineHelper.ioDispatcher) {
                val response = promotedKosCityResponse
                    ?: awaitGetPromotedCity()

                response.let {
                    updateCustomSection(sectionId) { item ->
                        item.copy(promotedKosType = (item.promotedKosType ?: PromotedKosTypeModel())
                            .copy(promotedKosCityResponse = response, selectedCity = selectedCity))
                    }
                }
                // Then the promoted kos of the city: the section's kos load, which nothing started.
                promotedKosSectionLoader(sectionId, response, selectedCity ?: "Semua Kota")
            }
    }

    fun loadReminderPayment() {
        // Results go to reminderPaymentApiResponse, read by handleReminderPaymentApiResponse.
        disposables.add(MainDataSource().loadReminderMamiPayment(reminderPaymentApiResponse))
    }

    fun loadTenantBackground() {
        // Uses the v3 data source; handleTncLegalComplienceResponse is its handler.
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getTnCAgreement(tncLegalComplianceApiResponse))
    }

    fun loadUnClickedCountMoeNotification(applicationContext: Context) {
        // The inbox count arrives on the library's callback thread, hence postValue; it is
        // converted to Int before it joins the merged badge.
        MoEInboxHelper.getInstance().getUnClickedMessagesCountAsync(applicationContext) { count ->
            moeNotificationCount.postValue(count.toInt())
        }
    }

    fun loadUserProfile() {
        disposables.add(UserProfileDataSource().loadUserProfile(userProfileApiResponse))
    }

    @VisibleForTesting
    fun onBookingStatusSuccessResponse(response: ApiResponse) {
        // The parser has no null return, so a missing body throws here instead of reaching the
        // ERROR state.
        val statusResponse = getBookingStatusResponse(response)

        if (statusResponse.status) {
            bookingStatusModel = statusResponse.data
            bookingStatusUIState.postValue(UIViewState.SUCCESS)
        } else {
            bookingStatusUIState.postValue(UIViewState.ERROR)
        }
    }

    fun onCheckBookingStatus() {
        // Logged-out users get the ERROR state straight away, without a request.
        if (DormeLorSession.isLoggedInUser) {
            loadBookingStatusApi()
        } else {
            bookingStatusUIState.postValue(UIViewState.ERROR)
        }
    }

    @VisibleForTesting
    fun onContractStatusSuccessResponse(response: ApiResponse) {
        val statusResponse = getContractStatusResponse(response)
        // Set directly, so this must run on the main thread; a null data field clears the card.
        contractSubmissionModel.value = statusResponse.data
    }

    @VisibleForTesting
    fun onLandingApartmentSuccessResponse(response: ApiResponse) {
        showLoading(false)

        val landingResponse = getLandingApartmentResponse(response)
        // A null parse result and a false status both take the message path, where the meta
        // message may itself be null.
        if (landingResponse?.isStatus == true) {
            landingApartmentProjectResponse.postValue(landingResponse)
        } else {
            message.value = landingResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onLandingSuccessResponse(response: ApiResponse) {
        // The deep-link spinner is turned off before parsing so it stops even when the landing is
        // rejected.
        isLoadingDeeplink.value = false
        val landResponse = getLandingApiResponse(response)
        if (landResponse?.isStatus == true) {
            landingResponse.postValue(landResponse)
        } else {
            message.postValue(landResponse?.meta?.message)
        }
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun onReminderPaymentSuccessResponse(response: ApiResponse) {
        showLoading(false)
        // Each reminder field is posted only when present, so a missing info or description keeps
        // the previous text.
        val reminderResponse = getPaymentReminderResponse(response)
        if (reminderResponse?.isStatus == true) {
            reminderPaymentResponse.postValue(reminderResponse)
            reminderResponse.reminderPaymentModel?.info?.let { data ->
                reminderPaymentInfo.postValue(data)
            }
            reminderResponse.reminderPaymentModel?.description?.let { data ->
                reminderPaymentDescription.postValue(data)
            }
            // Example: a count of 3 posts 3 and shows the reminder; a count of 0 posts 0 and hides
            // it; a missing count changes neither.
            reminderResponse.reminderPaymentModel?.count?.let {
                reminderPaymentCount.postValue(it.toInt())
                isVisibleReminderPayment.postValue(it.toInt() != 0)
            }
        } else {
            message.value = reminderResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onRoomBookingSuccessResponse(response: ApiResponse) {
        // The flag is cleared before parsing, so the progress ends whatever the result.
        isLoadRoomBooking.postValue(false)
        val roomResponse = getRoomBookingResponse(response)
        if (roomResponse?.isStatus == true) {
            roomBookingResponse.postValue(roomResponse)
        } else {
            message.value = roomResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onUnreadSuccessResponse(resultResponse: ApiResponse) {
        showLoading(false)

        // The body is read only when the response carries no error message; otherwise that message
        // is shown.
        val response = resultResponse.takeIf { it.isEmptyErrorMessage() }
        if (response != null) {
            // Only the first data entry's unread value is used; an empty list posts null to
            // internalNotificationCount.
            getUnreadNotificationResponse(response)
                ?.takeIf { it.isStatus }
                ?.also { internalNotificationCount.postValue(it.data.orEmpty().getOrNull(0)?.unread) }
        } else {
            message.value = resultResponse.errorMessage
        }

    }

    @VisibleForTesting
    fun onUserProfileSuccessResponse(response: ApiResponse) {
        showLoading(false)

        val profileResponse = getUserProfileResponse(response)
        if (profileResponse?.isStatus == true) {
            userProfileResponse.postValue(profileResponse)
            // Posted for every successful profile load, so observers learn both when a phone
            // number is present and when it is not.
            val numberPhoneParam = !profileResponse.profile.phone.isNullOrEmpty()
            isNumberPhone.postValue(numberPhoneParam)
        } else {
            message.value = profileResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onVersionSuccessResponse(response: ApiResponse) {
        showLoading(false)

        val versionResponse = getVersionResponse(response)
        if (versionResponse?.isStatus == true) {
            versionResponseLiveData.postValue(versionResponse)
        } else {
            message.value = versionResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun onVoucherCounterSuccessResponse(response: ApiResponse) {
        showLoading(false)

        val voucherCounterResponse = getVoucherCounterResponse(response)
        if (voucherCounterResponse?.isStatus == true) {
            // Example: a count of 150 shows the badge with "99+"; 7 shows "7"; 0 hides the badge
            // and posts "0"; a missing count shows the badge and leaves the number text unchanged.
            isShowBadgeVoucher.postValue(voucherCounterResponse.count == null ||
                voucherCounterResponse.count != 0)

            voucherCounterResponse.count?.let {
                if (it.toInt() > 99) {
                    numberVoucherAvailable.postValue("99+")
                } else {
                    numberVoucherAvailable.postValue(it.toInt().toString())
                }
            }
        } else {
            message.value = voucherCounterResponse?.meta?.message
        }

    }

    internal fun openBrowser(url: String) {
        // Posted, so it can be called from the background coroutine used by the "booking" link.
        urlBrowser.postValue(url)
    }

    @VisibleForTesting
    fun processHostWebScheme(data: Uri) {
        // The whole query string is posted, not just the utm_source value: "utm_source=wa&x=1" is
        // posted as it stands.
        data.queryParameterNames?.takeIf {
            it.isNotEmpty() && it.contains("utm_source")
        }?.also {
            data.query?.also { utmSource.postValue(it) }
        }
        val host = data.pathSegments
        // A link with no path, such as the bare web host, just opens the explore tab.
        if (host.isEmpty()) {
            isOpenExplore.postValue(true)
            return
        }

        // The first segment that matches a known key decides the action, and every branch returns,
        // so later segments are never examined.
        for (item in host) {
            when (item) {
                "tebook" -> {
                    schemeFromWhatsapp.postValue("rentapp://tebook")
                    isOpenTenantBookingList.postValue(true)
                    isOpenTenantProfile.postValue(true)
                    return
                }
                "chatte" -> {
                    schemeFromWhatsapp.postValue("rentapp://chatte")
                    isOpenTenantChat.postValue(true)
                    return
                }
                "cari" -> {
                    // "cari" needs a second segment as slug; its filters are read with override,
                    // so filterLanding exists even when the link has no filter parameters.
                    if (host.size > 1) {
                        slugLanding = host[1]
                        setLandingFilters(data, true)
                        startUriLanding("cari")
                    } else
                        landingResponse.postValue(null)
                    return
                }
                "loker" -> {
                    // Example: "/loker/daftar-agen" and "/loker/1/post/x" open in the browser,
                    // rebuilt from scheme, host and path without the query, while
                    // "/loker/some-slug" becomes a landing keyed by its last segment.
                    val isExclude = isLandingExcludeAgent(host)
                            || isLandingExcludeJob(host)
                            || isLandingExcludePost(host)
                            || isLandingExcludeList(host)

                    if (!isExclude) {
                        slugLanding = data.lastPathSegment ?: ""
                        // A "/1/" anywhere in the path picks the "/1/" key instead of "loker".
                        if(data.path?.contains("/1/") == true){
                            startUriLanding("/1/")
                        }else{
                            startUriLanding("loker")
                        }

                    } else
                        urlBrowser.postValue("${data.scheme!!}://${data.host}${data.path}")
                    return
                }
                "apartemen" -> {
                    // The flag is set before the choice, so it is true even when the link ends up
                    // in the browser.
                    isLandingApartmentProject = true
                    // apartment post and rent paths, and paths without a project slug, open in the browser
                    if (host.size < 3 || host[1] == "post" || host[1] == "sewa")
                        urlBrowser.postValue("${data.scheme!!}://${data.host}${data.path}")
                    else {
                        slugLanding = data.lastPathSegment ?: ""
                        // Example: "/apartemen/jakarta/project-x" calls the project API with city
                        // "jakarta" and slug "project-x".
                        callLandingApartmentProjectApi(host[1], host[2])
                    }
                    return
                }
                ListURLs.USER_URL -> {
                    // Checked in order: mamipoin, then voucherku, then kost-review, and only
                    // otherwise the profile and my-kos checks.
                    if (data.path?.contains("mamipoin", true) == true) {
                        schemeMamipoin.postValue(data.lastPathSegment)
                    } else if(data.path?.contains("voucherku", true) == true) {
                        schemeVoucher.postValue("voucherku")
                        // Both values are posted; when the second post comes before the first is
                        // dispatched, observers see only "voucher-partner".
                        if (data.getQueryParameter("tab") == "partner") {
                            schemeVoucher.postValue("voucher-partner")
                        }
                    }else if(data.path?.contains("kost-review", true) == true) {
                        schemeReview.postValue("kost-review")
                    } else
                        checkIsUserFragment(data)
                    return
                }
                "kos" -> {
                    // Opened in the browser with the full link, query included.
                    urlBrowser.postValue(data.toString())
                    return
                }
                "booking" -> {
                    urlBrowser.postValue(data.toString())
                    return
                }
                "daftar" -> {
                    // Takes the last segment as slug and reads no filter parameters.
                    slugLanding = data.lastPathSegment ?: ""
                    startUriLanding("daftar")
                    return
                }
                "kost" -> {
                    // Same as "cari" but without override, so filterLanding is created only when a
                    // parameter is usable.
                    if (host.size > 1) {
                        slugLanding = host[1]
                        setLandingFilters(data)
                        startUriLanding("kost")
                    } else
                        landingResponse.postValue(null)
                    return
                }
            }
        }
    }

    fun processIntent(intent: Intent?) {
        when {
            // The owner logout extra is checked first; the booking-history redirects are read only
            // when it is absent.
            intent?.getBooleanExtra(DashboardOwnerActivity.KEY_OWNER_LOGOUT, false) == true -> callLogoutApi()
            intent?.getBooleanExtra("extra_history_booking", false) == true -> {
                when {
                    // The draft flag is read only when the booking-history extra is true; without
                    // it the plain booking list opens.
                    intent.getBooleanExtra("extra_history_draft_booking", false) ->  {
                        if (intent.getStringExtra("extra_redirection_source") == "Kost Detail Page") {
                            isFromKostDetailPage.postValue(true)
                        }
                        isRedirectDraftBookingMenu.postValue(true)
                    }
                    else -> isRedirectBookingMenu.postValue(true)
                }
            }
        }
        // The lines from here run for every intent, so missing extras post false, or null for a
        // null intent, and overwrite the values left by the previous intent.
        dbetMessagePretext = intent?.getStringExtra("dbet_message_tenant")
        dbetGroupChannel.postValue(intent?.getStringExtra("dbet_group_channel_url"))
        isOpenSearchPoint.postValue(intent?.getBooleanExtra("extra_open_search_point", false))
        isFromVoucherPage.postValue(intent?.getBooleanExtra("extra_from_voucher", false))
        isOpenExplore.postValue(intent?.getBooleanExtra("extra_open_home", false))

        // Posted only when the extra is present, so an intent without it does not reset the
        // open-chat signal.
        if (intent?.hasExtra("extra_open_chat") == true) {
            isOpenTenantChat.postValue(intent.getBooleanExtra("extra_open_chat", false))
        }

        isOpenLogin.postValue(intent?.getStringExtra(ErrorResponseHandler.KEY_SETTING_ACTION))

        isChangePassword = intent?.getBooleanExtra("key_change_password", false)

        isLogout.postValue(intent?.getBooleanExtra("key_logout", false))
    }

    fun processUri(intent: Intent?) {
        // Hosts are compared in a fixed order: wishlist, my kos, app scheme, web host, then
        // HOST_KAY; the first match wins.
        val uri = intent?.data
        val scheme = uri?.scheme
        val host = uri?.host
        LogHelper.log("processIntent $uri <> $scheme ?? $host")

        if (uri?.host == ListURLs.HOST_FAV) {
            isNotificationToWishlist.postValue(true)
        } else
            if (uri?.host == ListURLs.KEY_HOST_KOS_SAYA) {
                myKosRedirectSource.postValue(uri.getQueryParameter("redirection_source") ?: "user profile")
                DormeLorSession.isNeedRefreshMyKosManually = true
                isOpenMyKos.postValue(true)
                // The terminate-kos data is set from the link on the IO dispatcher, apart from the
                // LiveData posts above.
                viewModelScope.launch(Dispatchers.IO) {
                    TerminateKosSetter(this@MainViewModel, uri).set()
                }
            } else
                if (UtilsHelper.isStartWithValidScheme(uri?.scheme)) {
                    // The app-scheme check runs before the web-host check, so a link with a valid
                    // app scheme never reaches processHostWebScheme.
                    uri?.also { processUrlScheme(it) }
                }  else
                    if (uri?.host == ListURLs.HOST_WEB_LIVE) {
                        processHostWebScheme(uri)
                    } else
                        if (uri?.host == ListURLs.HOST_KAY) {
                            checkIsUserFragment(uri)
                        } else
                            LogHelper.log("Nothing with Uri processIntent")
    }

    @VisibleForTesting
    fun processUrlScheme(data: Uri) {
        // Branches are tried in order and the first true one wins, so an ad landing on
        // HOST_LANDING is never read as another host.
        when {
            isUriAdLanding(data) -> {
                slugLanding = data.lastPathSegment ?: ""
                startUriLanding("kost")
            }
            data.host == ListURLs.USER_URL -> {
                // Example: "?target=billing" sets targetMyKos to "billing" and opens my kos; a
                // missing value sets an empty string. The value is set directly, so this must run
                // on the main thread.
                if (data.query?.contains(KEY_QUERY_TARGET_MY_KOST) == true) {
                    myKosRedirectSource.postValue("user profile")
                    DormeLorSession.isNeedRefreshMyKosManually = true
                    targetMyKos.value = data.getQueryParameter(
                        KEY_QUERY_TARGET_MY_KOST) ?: ""
                    isOpenMyKos.postValue(true)
                } else if (data.lastPathSegment?.contains("kost-review", true) == true) {
                    schemeReview.postValue("kost-review")
                } else
                    isOpenTenantProfile.postValue(true)
            }
            data.host?.contains("tebook", true) == true -> {
                isOpenTenantBookingList.postValue(true)
                isOpenTenantProfile.postValue(true)
            }
            data.host?.contains("chatte", true) == true -> {
                isOpenTenantChat.postValue(true)
            }
            data.host?.contains("list_booking", true) == true -> {
                when {
                    // The draft flag follows Uri.getBooleanQueryParameter, where "false" or "0"
                    // count as false and any other present value as true.
                    data.getBooleanQueryParameter("draft", false) -> isRedirectDraftBookingMenu.postValue(true)
                    else -> {
                        // A non-numeric id is ignored and bookingId keeps its previous value; the
                        // booking list still opens.
                        data.getQueryParameter("id")?.takeIf {
                            it.isNumberOnly()
                        }?.also {
                            bookingId = it.toInt()
                        }
                        isRedirectBookingMenu.postValue(true)
                    }
                }
            }
            isMamipoinScheme(data.host) -> {
                schemeMamipoin.postValue(data.host)
            }
            data.host == "booking" -> {
                // Opened from a coroutine on the default dispatcher; openBrowser posts, so the
                // thread does not matter.
                viewModelScope.safeLaunch(CoroutineHelper.defaultDispatcher) {
                    openBrowser(data.toString())
                }

            }
            data.host == SCHEME_STATUS_IDENTITY -> {
                // Example: ".../verified" gives show true and rejected false, ".../rejected" gives
                // both true, any other segment gives both false; the profile opens in every case.
                isShowStatusVerification = data.lastPathSegment in arrayOf("verified", "rejected")
                isVerificationRejected = data.lastPathSegment == "rejected"
                isOpenTenantProfile.postValue(true)
            }
        }
    }

    fun refreshBottomSection() {
        // Resets the bottom area to one app-version section; createBottomSectionItems appends the
        // footer after it.
        bottomHomePageSections.value = listOf(HomePageSectionModel(id = HomePageSectionModel.APP_VERSION_SECTION_IDENTIFIER))
    }

    private suspend fun removeHomePageSection(
        liveData: MutableLiveData<List<HomePageSectionModel>>,
        sectionId: String,
        mutex: Mutex
    ) {
        withContext(CoroutineHelper.defaultDispatcher) {
            // Holds the same lock as updateHomePageSection and sets the new list on the main
            // thread before releasing it; with no current list nothing happens.
            mutex.withLock {
                liveData.value?.toMutableList()?.apply {
                    removeAll { it.id == sectionId }
                    withContext(CoroutineHelper.mainDispatcher) { liveData.value = this@apply }
                }
            }
        }
    }

    suspend fun removeCustomSection(sectionId: String) {
        // Removal uses the same mutex as updateCustomSection, so a removal cannot be lost to an
        // update running at the same moment.
        removeHomePageSection(customHomePageSections, sectionId, sectionMutex.value)
    }

    @VisibleForTesting
    fun setupFilterLanding() {
        // Creates the filter only once, with the default kos filter subs, so later parameters add
        // to one shared FiltersEntity.
        if (filterLanding == null) {
            filterLanding = FiltersEntity()
            filterLanding?.filterSubs = FilterSubs.getKosDefault()
        }
    }

    @VisibleForTesting
    fun setupLandingAction() {
        // Example: slug "kost-jakarta-selatan" splits into "kost", "jakarta", "selatan" and
        // becomes the title "Kost Jakarta Selatan".
        val finalPair = slugLanding.replace("-", " ").split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val stringBuilder = StringBuilder()
        for (str in finalPair) {
            stringBuilder.append(str[0].uppercaseChar()).append(str.substring(1)).append(" ")
        }

        val title = stringBuilder.toString().trim()
        // The action is posted with the title and a kost URI built from the same slug.
        landingAction.postValue(getLandingAction(title, Uri.parse("https://rentapp.example/kost/$slugLanding")))
    }

    @VisibleForTesting
    fun setLandingFilters(data: Uri?, overrideFilters: Boolean? = false) {
        // Each parameter is handled on its own; an unusable value leaves the filter untouched and
        // does not create it.
        if (data != null) {
            // rentType
            data.getQueryParameter(QUERY_PARAM_FILTER_RENT)?.let { key ->
                setupFilterLanding()
                // A non-numeric rent value still creates the filter and sets a null rentType.
                filterLanding?.filterSubs?.rentType = key.toIntOrNull()
            }

            // isSinggahSini
            data.getQueryParameter(QUERY_PARAM_FILTER_SINGGAHSINI)?.let { key ->
                val value = key.takeIf { isBoolean(key) }
                // Only "0" or "1" pass; "1" adds singgahsini, "0" removes it.
                value?.also {
                    setupFilterLanding()
                    val subs = filterLanding
                    when (getBoolean(key)) {
                        true -> subs?.filterSubs?.addSinggahsini()
                        else -> subs?.filterSubs?.removeSinggahsini()
                    }
                }
            }

            // gender
            data.getQueryParameter(QUERY_PARAM_FILTER_GENDER)?.let { key ->
                val genders = key.split(",")
                (if (genders.size > 3) listOf(genders[0], genders[1], genders[2]) else genders)
                    .mapNotNull { it.toIntOrNull() }
                    .filter {
                        // Example: "1,2,5,0" keeps only the first three parts, giving 1, 2 and 5,
                        // and then 1 and 2 after the id check; the filter is created only when
                        // some id is valid.
                        isGender(it)
                            .also { valid ->
                                if (valid) setupFilterLanding()
                            }
                    }.ifEmpty {
                        null
                    }.also {
                        // With no valid id the list becomes null and the gender filter is cleared,
                        // which does nothing when no filter exists.
                        filterLanding?.filterSubs?.gender = it?.toMutableList()
                    }
            }

            // minPrice & maxPrice
            data.getQueryParameter(QUERY_PARAM_FILTER_PRICE_RANGE)?.let { key ->
                key.split("-")
                    .takeIf { it.size >= 2 }
                    ?.takeIf {
                        // Non-numeric bounds fall back to 10000 and 20000000; the check compares
                        // the rounded bounds, but the stored range keeps the unrounded values.
                        FilterSubs.roundMinPrice(it[0].toIntOrNull() ?: 10000) <=
                            FilterSubs.roundMaxPrice(it[1].toIntOrNull() ?: 20000000)
                    }
                    ?.also {
                        setupFilterLanding()
                        filterLanding
                            ?.filterSubs
                            ?.priceRange = mutableListOf(
                            it[0].toIntOrNull() ?: 10000,
                            it[1].toIntOrNull() ?: 20000000)
                    }
            }

            // arrayTagId
            data.getQueryParameter(QUERY_PARAM_FILTER_FACILITY)?.let { key ->
                key.split(",")
                    .mapNotNull { it.toIntOrNull() }
                    .onEach {
                        // The filter is created once any facility part is numeric; "a,3,b" stores
                        // [3].
                        setupFilterLanding()
                    }.ifEmpty {
                        null
                    }.also {
                        filterLanding?.filterSubs?.tagIds = it?.toMutableList()
                    }
            }

            // sortingFilter/sorting
            data.getQueryParameter(QUERY_PARAM_FILTER_SORTING)?.let { key ->
                key.split(",")
                    .takeIf { it.size >= 2 }
                    ?.toMutableList()
                    ?.apply {
                        // A "-" order becomes "rand": "price,-" gives SortingEntity("price",
                        // "rand"), which is kept only if it matches one of the three supported
                        // sortings.
                        if (get(1) == "-") {
                            this[1] = "rand"
                        }
                    }
                    ?.let { SortingEntity(it[0].trim(), it[1].trim()) }
                    ?.takeIf {
                        it.isRecommended
                            .or(it.isLowestPrice)
                            .or(it.isExpensivePrice)
                    }?.also {
                        setupFilterLanding()
                        filterLanding?.sorting = it
                    }
            }

            data.getQueryParameter(QUERY_PARAM_FILTER_GOLDPLUS)?.let { key ->
                var subs: List<Int>?
                key.split(",").also {
                    // Any "0" in the list selects GOLDPLUS_ALL, so "0,2" means all levels.
                    subs = if (it.contains("0")) {
                        setupFilterLanding()
                        FilterSubs.GOLDPLUS_ALL
                    } else {
                        // Otherwise the numeric parts are kept, "2,3" giving [2, 3]; when none is
                        // numeric the value is null and the filter is not created.
                        it.mapNotNull { element -> element.toIntOrNull() }
                            .ifEmpty {
                                null
                            }?.mapTo(ArrayList()) { element ->
                                setupFilterLanding()
                                element
                            }
                    }
                }

                filterLanding?.filterSubs?.goldplus = subs?.toMutableList()
            }

            // Only "cari" passes true, making sure the landing has a filter even when the link
            // carries none.
            if (overrideFilters == true) {
                setupFilterLanding()
            }
        }
    }

    private suspend fun updateHomePageSection(
        liveData: MutableLiveData<List<HomePageSectionModel>>,
        sectionId: String,
        mutex: Mutex,
        onUpdate: (HomePageSectionModel) -> HomePageSectionModel
    ) {
        withContext(CoroutineHelper.defaultDispatcher) {
            // The mutex serialises the read-copy-set sequence, and the value is set on the main
            // thread before the lock is released, so two section loads finishing together do not
            // overwrite each other's changes.
            mutex.withLock {
                liveData.value?.toMutableList()?.apply {
                    // Example: for [A, B, C] and an update of B, index 1 is remembered, B is
                    // removed and B' is inserted at 1, giving [A, B', C]; an unknown id leaves the
                    // list unchanged.
                    val indexOf = indexOfFirst { it.id == sectionId }
                    val item = find { it.id == sectionId }

                    if (item != null) {
                        // Every entry with the id is removed before the one insert, so duplicates
                        // of an id collapse into a single updated entry.
                        removeAll { it.id == sectionId }
                        add(indexOf, onUpdate(item))
                        withContext(CoroutineHelper.mainDispatcher) { liveData.value = this@apply }
                    }
                }
            }
        }
    }

    suspend fun updateCustomSection(sectionId: String, onUpdate: (HomePageSectionModel) -> HomePageSectionModel) {
        updateHomePageSection(customHomePageSections, sectionId, sectionMutex.value, onUpdate)
    }

    @VisibleForTesting
    fun getLandingAction(value: String, uri: Uri?): Action? {
        // A null URI gives no action.
        return uri?.let {
            Action.newAction(
                    Action.TYPE_VIEW,
                    value,
                    it
            )
        }
    }

    @VisibleForTesting
    fun startUriLanding(key: String) {
        // Example: "cari" posts category 51 and landing type 503, "daftar" posts 52 with 153 and
        // marks the apartment map, "kost" posts 51 with 117; the landing action is built
        // afterwards for every key.
        if (slugLanding.isNotBlank()) {
            when (key) {
                "cari" -> {
                    searchCategory.postValue(51)
                    callLandingKostApi(slugLanding, 503)
                }
                "daftar" -> {
                    isLandingApartmentMap = true
                    searchCategory.postValue(52)
                    callLandingKostApi(slugLanding, 153)
                }
                "kost" -> {
                    searchCategory.postValue(51)
                    callLandingKostApi(slugLanding, 117)
                }
            }
            setupLandingAction()
        }
    }

    fun trackBannerClick(
        context: Context,
        title: String,
        index: Int,
        isLogin: Boolean,
        isLoginOwner: Boolean
    ) {
        // The tracker receives a position counted from 1, so the first banner is reported as 1.
        trackingHelper.value.trackBannerClick(context, title, index + 1, isLogin, isLoginOwner)
    }

    @VisibleForTesting
    fun getLandingApiResponse(response: ApiResponse): LandingResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), LandingResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getRoomBookingResponse(response: ApiResponse): PreviewLoaderResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), PreviewLoaderResponse::class.java, authUrl)
    }

    @VisibleForTesting
    fun getUserProfileResponse(response: ApiResponse): UserProfileResponse? {
        val model = response.baseResponse?.data?.let { data ->
            response.dataResponse.takeIf { content ->
                !content.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(data)
        } ?: return null
        val authUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(model), UserProfileResponse::class.java, authUrl)
    }

    /**
     * The explore tab's badge text for notifications (null hides the badge), following the merged
     * count of app and MoEngage notifications.
     */
    val notificationBadgeText = mutableLiveDataOf<String?>()

    /**
     * Ids tracked in this view model's lifetime; Set.add returns false for a repeat, so each
     * section is tracked once.
     */
    private val viewedKosListSectionIds = mutableSetOf<String>()

    /**
     * The explore tab's fixed first row: the product categories.
     */
    fun createTopSectionItems(): List<GenericItem> = listOf(
        Component(HomeProductCategoryCV::class.java.hashCode()) { HomeProductCategoryCV(it) }
            // Bound, it shows its apartment card, which opens the place search for apartments (type 52, as "daftar" does).
            .onAttached { it.bind { onClickListener = { searchCategory.value = 52 } } }
            .setIdentifier(HomePageSectionModel.PRODUCT_CATEGORY_SECTION_IDENTIFIER)
    )

    /**
     * One item per custom section: a banner carousel for the banner section, a kos list section
     * for every other type; each carries its section model as tag for the diff callbacks.
     */
    fun createSectionItems(sections: List<HomePageSectionModel>?): List<GenericItem> =
        sections.orEmpty().map { createSectionItem(it) }

    /**
     * The bottom sections, closed by the home footer.
     */
    fun createBottomSectionItems(sections: List<HomePageSectionModel>?): List<GenericItem> =
        createSectionItems(sections) +
            Component(HomeFooterCV::class.java.hashCode()) { HomeFooterCV(it) }.setIdentifier(HOME_FOOTER_IDENTIFIER)

    /** A tap on a kos card of a kos list section (MainFragment opens its detail). */
    var onKosItemClick: ((PropertyEntity, View, View) -> Unit)? = null

    /** The fragment's part of a kos list section's binding (texts and header taps that need it). */
    var onBindSection: ((HomePageSectionModel, KosListSectionCV.State) -> Unit)? = null

    /** The visitor's owner sign-up card (MainFragment's RegisterKostOwnerFactory) and its tap. */
    var registerKostOwnerFactory: ((Context) -> ConstraintContainer<*>)? = null
    var onClickRegisterKostOwner: (() -> Unit)? = null

    /**
     * Three kinds of item: the banner carousel, the owner sign-up card when a factory is set, and
     * the kos list section for everything else, including the sign-up type when no factory is set.
     */
    private fun createSectionItem(section: HomePageSectionModel): GenericItem =
        if (section.type == HomePageSectionModel.BANNER_FIXED_TYPE) {
            Component(HomeBannerCV::class.java.hashCode()) { HomeBannerCV(it) }
                .onAttached {
                    loadCustomSection(section)
                    it.bind { bannerInfo = section.bannerType; uiViewState = section.uiViewState }
                }
                .setIdentifier(section.id + section.uiViewState)
                .setTag(HomePageSectionModel::class, section)
        } else if (section.type == HomePageSectionModel.REGISTER_KOST_OWNER && registerKostOwnerFactory != null) {
            // The factory's container is cast to RegisterKostHomePageCV, so the factory must
            // return that type or the cast throws.
            Component(RegisterKostHomePageCV::class.java.hashCode()) { registerKostOwnerFactory!!(it) as RegisterKostHomePageCV }
                .onAttached { it.bind { onClick = onClickRegisterKostOwner } }
                .setIdentifier(HomePageSectionModel.REGISTER_KOST_OWNER)
        } else {
            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(it) }
                .onAttached {
                    // A section loads its kos when first bound (loadCustomSection runs once per section).
                    loadCustomSection(section)
                    it.bind {
                        sectionData = section
                        headerTitleText = section.listKost?.title
                        headerSubtitleText = section.listKost?.subtitle
                        kosList = section.listKost?.homeKosResponse?.rooms
                        uiViewState = section.uiViewState
                        onKosItemClick = this@MainViewModel.onKosItemClick
                        onBindSection?.invoke(section, this)
                    }
                }
                .onDetached { it.unbind() }
                // Items equal by identifier, so the state is part of it: a loaded section is bound again.
                .setIdentifier(section.id + section.uiViewState)
                .setTag(HomePageSectionModel::class, section)
        }

    /**
     * A new location reloads the location-based kos recommendation sections with the kos around it ("Lokasi Saya").
     */
    fun handleUserLocation(location: Location?) {
        // A null location is ignored; otherwise each location-based recommendation section reloads
        // in its own coroutine.
        location ?: return
        customHomePageSections.value.orEmpty()
            .filter { it.type == HomePageSectionModel.KOS_RECOMMENDATION_FIXED_TYPE }
            .forEach { viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) { loadKosRecommendationSection(it.id, getMyLocation()) } }
    }

    /**
     * Tracks each kos list section once when it is fully in view; positions count the fixed top
     * row first.
     */
    fun onKosListSectionViewed(firstPosition: Int, lastPosition: Int) {
        // Example: positions 1 to 3 map to sections 0 to 2, because adapter position 0 is the
        // fixed top row; position 0 maps to index -1 and is skipped.
        if (firstPosition < 0 || lastPosition < firstPosition) return
        val sections = customHomePageSections.value.orEmpty()
        (firstPosition..lastPosition).mapNotNull { sections.getOrNull(it - 1) }
            .filter { it.isListKosType() && viewedKosListSectionIds.add(it.id) }
            .forEach {
                CoreTracking.trackEvent(
                    KOS_LIST_SECTION_VIEWED_EVENT,
                    mapOf("section_type" to it.type, "section_id" to it.id)
                )
            }
    }

    fun handleMergedNotificationCount(count: String?) {
        // Set directly, so call it on the main thread, for example from an observer of
        // mergedNotificationCount.
        notificationBadgeText.value = count
    }

    /**
     * The query keys map link parameters onto the landing filters read in setLandingFilters.
     */
    companion object {
        const val HOME_FOOTER_IDENTIFIER = "home_footer_section"
        const val KOS_LIST_SECTION_VIEWED_EVENT = "[User] Homepage - Kos List Section Viewed"
        const val INDEX_CATEGORY_ALL = 0
        const val KEY_QUERY_TARGET_MY_KOST = "target"
        const val KEY_TARGET_MY_KOST_BILLING = "billing"
        const val KEY_QUERY_TAGIHAN_MY_KOST = "tagihan"
        const val VALUE_QUERY_TAGIHAN_MY_KOST = "true"
        const val KEY_TARGET_MY_KOST_CONTRACT = "contract"
        const val SCHEME_STATUS_IDENTITY = "status_identity"
        const val QUERY_PARAM_FILTER_PRICE_RANGE = "price"
        const val QUERY_PARAM_FILTER_FACILITY = "tag"
        const val QUERY_PARAM_FILTER_GENDER = "gender"
        const val QUERY_PARAM_FILTER_RENT = "rent"
        const val QUERY_PARAM_FILTER_SINGGAHSINI = "singgahsini"
        const val QUERY_PARAM_FILTER_SORTING = "sort"
        const val QUERY_PARAM_FILTER_GOLDPLUS = "goldplus"
        const val QUERY_PARAM_UPGRADE_GP = "upgrade_gp"

        /**
         * These three delegate to GenderHelper unchanged.
         */
        fun genderEnglishToId(value: String?): Int = GenderHelper.genderEnglishToId(value)

        fun genderIdToLocalCamelCase(value: Int): String = GenderHelper.genderIdToLocalCamelCase(value)

        fun genderIdToGenderKos(value: Int): String = GenderHelper.genderIdToGenderKos(value)

        /**
         * Only the male English text maps to the male label; any other value, including an empty
         * string, gives the female label.
         */
        fun genderEnglishToLocalCamelCase(value: String) = when {
            value == GenderKey.MALE.englishText -> GenderKey.MALE.localTextCamelCase
            else -> GenderKey.FEMALE.localTextCamelCase
        }

        /**
         * Trims and lowercases before comparing, so " Male-text " style input still matches;
         * unknown text gives the undefined id.
         */
        fun genderLocalToId(value: String) = when {
            value.trim().lowercase() == GenderKey.MALE.localText -> GenderKey.MALE.id
            value.trim().lowercase() == GenderKey.FEMALE.localText -> GenderKey.FEMALE.id
            else -> GenderKey.UNDEFINED.id
        }
    }
}

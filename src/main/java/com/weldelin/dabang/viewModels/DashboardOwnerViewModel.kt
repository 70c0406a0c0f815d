/*
 * Holds the owner dashboard's state as LiveData fields that the screens observe, along with nested
 * view models for premium, balance, email, bookings and GoldPlus submission. Each load method adds
 * a data-source call to disposables and names the LiveData that receives its ApiResponse. The
 * matching handle method turns LOADING, SUCCESS and ERROR into loading flags, decoded responses or
 * message text, mostly through handleStatus or handleDecoded, which both rest on decode. Two
 * MediatorLiveData fields combine the profile with the membership and with the MoEngage unclicked
 * count, and queueShowingPopupDashboard keeps the order in which pop-ups open.
 */
package com.weldelin.dabang.viewModels

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.entities.OwnerSurveyEntity
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.bookingstaysetting.networks.BookingStaySettingDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.goldplus.models.GoldPlusMembershipDataEntity
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource.TenantBackgroundCheckerRemoteDataSource
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.model.SplitterApiModel
import com.weldelin.dabang.lib.core.tracker.source.EventTestSource
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.ExitGPModel
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.models.OwnerAttributeModel
import com.weldelin.dabang.models.StringOwnerDashboardModel
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastAvailabilityResponse
import com.weldelin.dabang.feature.goldplus.models.GoldPlusOnBoardingEntity
import com.weldelin.dabang.network.responses.GoldPlusMembershipResponse
import com.weldelin.dabang.network.responses.HomeResponse
import com.weldelin.dabang.network.responses.OwnerAmountResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.UnsubscribeGPResponse
import com.weldelin.dabang.networks.responses.billing.BillingSummary
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.weldelin.dabang.network.responses.VerificationOwnerCodeResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSourceV3
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.networks.remoteDataSource.GPSurveyDataSource
import com.weldelin.dabang.networks.remoteDataSource.KosReviewDataSource
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.networks.responses.AuthSinggahSiniResponse
import com.weldelin.dabang.networks.responses.OwnerInfoCardResponse
import com.weldelin.dabang.networks.responses.OwnerKosReviewResponse
import com.weldelin.dabang.networks.responses.OwnerPrimeStatusResponse
import com.weldelin.dabang.networks.responses.billing.BillingSummaryResponse
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.BookingListResponse
import com.dormelor.pay.networks.responses.OwnerTenantContractResponse
import com.dormelor.pay.viewModels.BalanceViewModel
import com.dormelor.pay.viewModels.OnBoardingGoldPlusSubmissionViewModel
import com.dormelor.pay.viewModels.OwnerBookingViewModel
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import com.google.gson.Gson
import com.moengage.inbox.core.MoEInboxHelper
import org.json.JSONObject

/**
 * The owner dashboard: the owner's profile and membership, the verification and survey dialogs, the app version
 * check, the queue of dashboard pop-ups and the entry to the SinggahSini dashboard.
 */
class DashboardOwnerViewModel : MamiViewModel() {

    /**
     * These view models are constructed directly with this one and live as long as it does; their
     * own loads and results stay in their own fields.
     */
    val premiumViewModel = PremiumViewModel()
    val balanceViewModel = BalanceViewModel()
    val emailOwnerViewModel = EmailOwnerViewModel()
    val onBoardingGPSubmissionViewModel = OnBoardingGoldPlusSubmissionViewModel()

    /**
     * Fields named ApiResponse carry the raw LOADING, SUCCESS and ERROR stream of a call, and the
     * fields next to them hold the decoded result that a handler sets.
     */
    val profileApiResponse = mutableLiveDataOf<ApiResponse>()
    val profileResponse = mutableLiveDataOf<OwnerProfileResponse?>()
    val goldPlusMembershipApiResponse = mutableLiveDataOf<ApiResponse>()
    val goldPlusMembership = mutableLiveDataOf<GoldPlusMembershipEntity>()
    val ownerInfoApiResponse = mutableLiveDataOf<ApiResponse>()

    /** The profile and the membership, once both are known. */
    val profileAndGoldPlusStatus = MediatorLiveData<Pair<OwnerProfileResponse, GoldPlusMembershipEntity>>().apply {
        // Emits only when both sources hold a value; before that it stays empty, and afterwards
        // any change to either source emits a new pair.
        val update: () -> Unit = {
            val profile: OwnerProfileResponse? = profileResponse.value
            val membership: GoldPlusMembershipEntity? = goldPlusMembership.value
            if (profile != null && membership != null) value = Pair(profile, membership)
        }
        // The listeners ignore the value passed in and read both sources' current values, so one
        // update function serves both.
        addSource(profileResponse) { _: OwnerProfileResponse? -> update() }
        addSource(goldPlusMembership) { _: GoldPlusMembershipEntity? -> update() }
    }

    val idOwnerDashboardFragment = mutableLiveDataOf<Int>()
    val statisticListingId = mutableLiveDataOf<Long>()
    val isOpenProfileMenu = mutableLiveDataOf<Boolean>()
    val isOpenOwnerEditProfile = mutableLiveDataOf<Boolean>()
    val isShowLoadingMainView = mutableLiveDataOf<Boolean>()
    val isNeedNotificationPermission = mutableLiveDataOf<Boolean>()
    val bangulToastMessage = mutableLiveDataOf<String>()
    val deepLinkBCRedirectionSource = mutableLiveDataOf<String>()
    val unClickedCount = mutableLiveDataOf<Int>()
    val modeShowCase = mutableLiveDataOf<Int>()

    val versionAppApiResponse = mutableLiveDataOf<ApiResponse>()
    val versionAppResponse = mutableLiveDataOf<VersionResponse?>()
    val isErrorLoadAppVersionApi = mutableLiveDataOf<Boolean>()

    /**
     * These fields use the v3 ApiResponse, whose handlers read the payload from data's second part
     * instead of going through decode.
     */
    val tncLegalComplianceApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val tncLegalComplianceResponse = mutableLiveDataOf<TncAgreementResponse>()

    val surveyApiResponse = mutableLiveDataOf<ApiResponse>()
    val surveyResponse = mutableLiveDataOf<StatusResponse?>()
    val roomUpdateSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
    val phoneVerificationApiResponse = mutableLiveDataOf<ApiResponse>()
    val codeVerificationApiResponse = mutableLiveDataOf<ApiResponse>()
    val passwordVerificationApiResponse = mutableLiveDataOf<ApiResponse>()
    val passwordVerificationResponse = mutableLiveDataOf<StatusResponse?>()

    val abTestOwnerApiResponse = mutableLiveDataOf<ApiResponse>()
    val experimentIdAbTestOwnerPopup = mutableLiveDataOf<Int>()
    val abTestCheckApiResponse = mutableLiveDataOf<ApiResponse>()
    val abTestBookingStaySettingsApiResponse = mutableLiveDataOf<ApiResponse>()
    val bookingStaySettingsSplitterApiResponse = mutableLiveDataOf<ApiResponse>()

    val isLoadingSinggahSini = mutableLiveDataOf<Boolean>()
    val authSinggahSiniApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val authSinggahSiniResponse = mutableLiveDataOf<AuthSinggahSiniResponse>()

    // -- the dashboard tab (OwnerDashboardFragment), the manage and statistic tabs, the profile tab --

    val ownerBookingViewModel = OwnerBookingViewModel()
    val informationBookingViewModel = PropertyAutoBbkListViewModel()

    val bookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val bookingResponse = mutableLiveDataOf<BookingListResponse>()
    val isShowLoadingSingleBooking = mutableLiveDataOf<Boolean>()
    val billingSummaryApiResponse = mutableLiveDataOf<ApiResponse>()
    val billingSummaryResponse = mutableLiveDataOf<BillingSummaryResponse>()
    /**
     * Holds normalizeCount's text for the unpaid invoices, so it is blank when there are none.
     */
    val unpaidBillingManagement = mutableLiveDataOf<String>()
    val ownerContractApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerContractResponse = mutableLiveDataOf<OwnerTenantContractResponse>()
    val ownerInfoCardApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val ownerInfoCard = mutableLiveDataOf<OwnerInfoCardResponse>()
    val ownerPrimeStatusApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val ownerPrimeStatusResponse = mutableLiveDataOf<OwnerPrimeStatusResponse>()
    val ownerAmountApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerAmountPerMonthApiResponse = mutableLiveDataOf<ApiResponse>()
    val totalAmount = mutableLiveDataOf<String>()
    val totalAmountPerMount = mutableLiveDataOf<String>()
    val shownSelectedMonth = mutableLiveDataOf<String>()
    val isShowLoadingAmountPerMonth = mutableLiveDataOf<Boolean>()
    val bannerApiResponse = mutableLiveDataOf<ApiResponse>()
    val bannerResponse = mutableLiveDataOf<HomeResponse>()
    val bcAvailabilityApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosReviewsApiResponse = mutableLiveDataOf<ApiResponse>()
    val isKosReviewsUpdated = mutableLiveDataOf<Boolean>()
    val updateAllPropertyApiResponse = mutableLiveDataOf<ApiResponse>()
    val messageUpdateAllProperty = mutableLiveDataOf<String>()
    val unsubscribeGPApiResponse = mutableLiveDataOf<ApiResponse>()
    val unsubscribeGPResponse = mutableLiveDataOf<UnsubscribeGPResponse>()
    val gpStatisticModel = mutableLiveDataOf<ExitGPModel>()
    val gpSurveyModel = mutableLiveDataOf<ExitGPModel>()
    val subscriberBookingStaySettingsABTest = mutableLiveDataOf<Boolean>()
    val isShowingOwnerChargingInfo = mutableLiveDataOf<Boolean>()
    /** The bell's count: the owner's unread notifications (the profile's user) and MoEngage's unclicked ones. */
    val mergedNotificationCount: MutableLiveData<Int> = MediatorLiveData<Int>().apply {
        // A missing profile, user or count counts as 0; for example 3 unread notifications plus 5
        // unclicked messages give 8, and a value exists as soon as either source has emitted.
        val update: () -> Unit = { value = (profileResponse.value?.user?.notificationCount ?: 0) + (unClickedCount.value ?: 0) }
        addSource(profileResponse) { update() }
        addSource(unClickedCount) { update() }
    }
    val statusInstantBooking = mutableLiveDataOf<ApiResponse>()
    val roomCountStatisticResponse = mutableLiveDataOf<RoomCountResponse>()

    /** Pop-ups that the tab adds to the queue once it has its data. */
    val additionalQueuePopupMediatorData = MediatorLiveData<ArrayList<OwnerDashboardPopupEnum>>()

    /**
     * Replaced by handleKosReviewsResponse on each successful review load.
     */
    var kosReviewList: List<OwnerKosReviewEntity> = emptyList()
    var ownerAttributeModel: OwnerAttributeModel? = null
    var monthList: ArrayList<FilterModel> = ArrayList()
    /**
     * Set only through setupStringContext, so the success message for the property update stays
     * null until that has run.
     */
    var stringOwnerDashboardModel: StringOwnerDashboardModel? = null
        private set
    var dismissInstantBooking = false
    var isLogoutObserved = false
    /**
     * An empty string or "0" hides the terminate contract section, as
     * isShowTerminateContractSection shows.
     */
    var terminateContractAmount: String = ""
    var premiumPromoLabel: String? = null
    var mamiAdsSegmentCode: String = ""
    var mamiAdsSegmentMessage: String = ""
    var gPSectionWarningText: String? = null
    /**
     * The public setter for this flag is changeHasBeenLoadedProfileAndGPStatus, named that way for
     * Java callers.
     */
    var isHasBeenLoadedProfileAndGPStatus = false
        private set
    var isNeedShowInterceptAutoBooking = false
        private set

    val isDismissInstantBooking: Boolean
        get() = dismissInstantBooking

    /** The owner's kos count: the room-count answer once it came, else the profile's. */
    var roomCount: Int = -1
        get() = if (field >= 0) field else profileResponse.value?.roomCount ?: 0

    /**
     * These getters compare with == true, or default to 0, so a response or field that has not
     * arrived reads as false or as none.
     */
    val isControlledPropertyOwner: Boolean
        get() = profileResponse.value?.isMamirooms == true

    val isEnableDbetOwner: Boolean
        get() = ownerContractResponse.value?.data?.isEnableDBETLink == true

    val isGoldPlusRecurringModal: Boolean
        get() = goldPlusMembership.value?.isMultipleInvoice() == true

    val isNeverPurchase: Boolean
        get() = profileResponse.value?.membership == null

    /**
     * With no booking response the total counts as 0, so the submenu is hidden until a non-zero
     * total arrives.
     */
    val isHideBookingSubmenu: Boolean
        get() = (bookingResponse.value?.total ?: 0) == 0

    val isHideBillingSubmenu: Boolean
        get() = (billingSummaryResponse.value?.data?.unpaidInvoices ?: 0) == 0

    val isHideContractSubmenu: Boolean
        get() = (ownerContractResponse.value?.data?.totalOffContractSubmission ?: 0) == 0

    /**
     * Both checks are needed: an empty string means nothing is known, and "0" means nothing is to
     * pay.
     */
    val isShowTerminateContractSection: Boolean
        get() = terminateContractAmount.isNotEmpty() && terminateContractAmount != "0"

    /**
     * Reads roomCount's getter, so with nothing stored and no profile this is false because the
     * count falls back to 0.
     */
    fun haveKost(): Boolean = roomCount > 0

    fun hasUnpaidInvoice(): Boolean = (billingSummaryResponse.value?.data?.unpaidInvoices ?: 0) > 0

    fun isMamiAdsPurchase(): Boolean = mamiAdsSegmentCode.isNotEmpty()

    fun isPromoteAds(): Boolean = !premiumPromoLabel.isNullOrEmpty()

    /** A count as the badge shows it: nothing for none, "99+" above 99. */
    fun normalizeCount(count: Int): String = when {
        // For example -3 and 0 give an empty text, 42 gives "42", and 100 gives "99+".
        count <= 0 -> ""
        count > 99 -> "99+"
        else -> count.toString()
    }

    /**
     * Keeps the string model, builds the month filter from its month names, and starts both amount
     * loads.
     */
    fun setupStringContext(model: StringOwnerDashboardModel) {
        stringOwnerDashboardModel = model
        // The income filter lists this year's months up to now and starts on the current one.
        val names = model.monthStringArrays ?: return
        // Calendar.MONTH counts from 0, so in March it is 2 and the range 2 downTo 0 gives keys
        // "3-", "2-" and "1-" each followed by the year, newest first; monthStringArrays needs at
        // least as many entries as months passed.
        val now = java.util.Calendar.getInstance()
        val thisYear = now.get(java.util.Calendar.YEAR)
        monthList = ArrayList((now.get(java.util.Calendar.MONTH) downTo 0).map { FilterModel("${it + 1}-$thisYear", "${names[it]} $thisYear") })
        // The overall amount is requested with month and year both 0 into ownerAmountApiResponse,
        // apart from the per-month amount that onSelectedMonth requests.
        disposables.add(DashboardOwnerDataSource().loadOwnerAmount(ownerAmountApiResponse, 0, 0))
        // The range always ends at 0, so monthList is never empty and first() picks the current
        // month when none is chosen yet; otherwise the earlier choice is marked again by matching
        // its label.
        if (selectedMonthString.isEmpty()) onSelectedMonth(monthList.first())
        else monthList.forEach { it.isSelected = it.value == selectedMonthString }
    }

    /**
     * The JVM name keeps this method from clashing with the setter that Kotlin generates for the
     * property of the same name; Java calls it as changeDismissInstantBooking.
     */
    @JvmName("changeDismissInstantBooking")
    fun setDismissInstantBooking(isDismiss: Boolean) {
        dismissInstantBooking = isDismiss
    }

    @JvmName("changeHasBeenLoadedProfileAndGPStatus")
    fun setHasBeenLoadedProfileAndGPStatus(isLoaded: Boolean) {
        isHasBeenLoadedProfileAndGPStatus = isLoaded
    }

    @JvmName("changeNeedShowInterceptAutoBooking")
    fun setNeedShowInterceptAutoBooking(isNeed: Boolean) {
        isNeedShowInterceptAutoBooking = isNeed
    }

    fun callOwnerInfoCard() {
        disposables.add(DashboardOwnerDataSourceV3().getInformationCard(ownerInfoCardApiResponse))
    }

    fun updateAllProperty() {
        disposables.add(DashboardOwnerDataSource(ApiMethod.POST).updateAllOwnerProperty(updateAllPropertyApiResponse))
    }

    fun loadAbTestBookingStaySettings() {
        disposables.add(BookingStaySettingDataSource().loadAbTestBookingStaySettings(abTestBookingStaySettingsApiResponse))
    }

    fun loadUnsubscribeDataGP() {
        disposables.add(GPSurveyDataSource().loadUnsubscribeGP(unsubscribeGPApiResponse))
    }

    /** The newest reviews of the owner's kos: the tab shows two and a link when there are more. */
    fun getKosReviews() {
        // Three reviews are requested, so that a third one tells the tab there are more than the
        // two it shows.
        disposables.add(KosReviewDataSource().getOwnerKosReview(kosReviewsApiResponse, 3))
    }

    fun getBroadcastAvailability() {
        disposables.add(BroadcastChatDataSource().checkAvailability(bcAvailabilityApiResponse))
    }

    // -- the names that the extracted observers (unnamed/DashboardOwnerObserver*, OwnerDashboardFunction,
    // HomeKosSectionBuilder) call --

    val isActiveInstantBooking = mutableLiveDataOf<Boolean>()
    val splitterApiResponse = mutableLiveDataOf<AnalyticApiResponse>()
    var goldPlusEntryPoint: GoldPlusMembershipDataEntity? = null
    var isRefreshingAmountPerPage = false

    fun loadAbTestOwner() {
        disposables.add(DashboardOwnerDataSource().loadAbTestOwner(abTestOwnerApiResponse))
    }

    /**
     * A null response is ignored; otherwise it goes through handleStatus, which only updates
     * loading and error messages.
     */
    fun handleAbTestOwner(response: ApiResponse?) {
        response?.let { handleAbTestOwnerApiResponse(it) }
    }

    /** Asks the A/B test service which variant the owner is in for the experiment [trackingId]. */
    fun loadSplitterApiAbTestOwner(trackingId: Int) {
        // The request body pairs the session's owner id and device uuid with the experiment id.
        val body = SplitterApiModel(DormeLorSession.ownerId, trackingId, DormeLorSession.uuid)
        disposables.add(EventTestSource(ApiMethod.POST).sendAbTestSplitterApi(body, splitterApiResponse))
    }

    fun handleSplitterApiResponse(response: AnalyticApiResponse) {
        // Only an error is acted on, by showing its message; the variant in a successful answer is
        // left to the observers of splitterApiResponse.
        if (response.status == StatusApiResponse.ERROR) message.value = response.error?.message
    }

    fun getAuthSinggahSini() {
        disposables.add(DashboardOwnerDataSourceV3().getAuthSinggahSiniDashboard(authSinggahSiniApiResponse))
    }

    /** The instant booking status of the profile tab, from the pay server. */
    fun generateInstantBookingStatus() {
        // The result lands in balanceViewModel's own fields, not in any field of this class.
        balanceViewModel.getStatusBooking()
    }

    fun handlePhoneVerification(response: ApiResponse) = handlePhoneVerificationApiResponse(response)

    fun handleCodeVerification(response: ApiResponse) = handleCodeVerificationApiResponse(response)

    fun handlePasswordVerification(response: ApiResponse) = handlePasswordVerificationApiResponse(response)

    fun handleAbTestBookingStaySettings(response: ApiResponse) = handleAbTestBookingStaySettingsApiResponse(response)

    fun handleSurvey(response: ApiResponse?) {
        response?.let { handleSurveyApiResponse(it) }
    }

    fun handleUpdateRoomSurvey(response: ApiResponse?) {
        response?.let { handleRoomUpdateSurveyApiResponse(it) }
    }

    fun handleVersionApp(response: ApiResponse?) {
        response?.let { handleVersionAppApiResponse(it) }
    }

    fun handleUpdateProperty(response: ApiResponse) {
        // The success message comes from the string model and is null if setupStringContext has
        // not run.
        handleStatus(response) { messageUpdateAllProperty.value = stringOwnerDashboardModel?.updatePropertySuccess }
    }

    fun handleOwnerTenantContractApiResponse(response: ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS) {
            // Loading and error states are ignored here, so a failed contract load leaves the
            // earlier value and shows no message.
            ownerContractResponse.value = decode(response, OwnerTenantContractResponse::class.java)
        }
    }

    fun handleOwnerInfo(response: ApiResponse?) {
        // A successful owner info call is followed by a fresh profile load, so the profile
        // reflects the change.
        if (response?.status == StatusApiResponse.SUCCESS) loadOwnerProfile()
    }

    fun handleKosReviewsResponse(response: ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS) {
            // A failed decode gives an empty list; the flag is set to true on every success, so
            // observers are notified even when it was already true.
            kosReviewList = decode(response, OwnerKosReviewResponse::class.java)?.data.orEmpty()
            isKosReviewsUpdated.value = true
        }
    }

    fun setIsRefreshingAmountPerPage() {
        isRefreshingAmountPerPage = true
    }

    /** The month of the income filter; its amounts are loaded for it. */
    fun onSelectedMonth(filter: FilterModel) {
        // Selection here matches by key, while setupStringContext marks it again by value, the
        // label kept in selectedMonthString.
        monthList.forEach { it.isSelected = it.key == filter.key }
        selectedMonthString = filter.value
        // A key such as "7-" followed by the year gives month 7 and that year; a key without "-"
        // or with non-numeric parts throws here.
        filter.key.split("-").let { month = it[0].toInt(); year = it[1].toInt() }
        shownSelectedMonth.value = filter.value
        // The amount for the chosen month goes to ownerAmountPerMonthApiResponse and is handled by
        // handleOwnerAmountPerMonth.
        disposables.add(DashboardOwnerDataSource().loadOwnerAmount(ownerAmountPerMonthApiResponse, month, year))
    }

    /** The dashboard pop-ups waiting to be shown, first one first. */
    val queueShowingPopupDashboard = mutableLiveDataOf<ArrayList<OwnerDashboardPopupEnum>>()

    /**
     * month and year are set by onSelectedMonth, and selectedMonthString holds the chosen month's
     * label.
     */
    var isInitialOpen = false
    var isOpenManageBooking = false
    var isFromManagementTab = false
    var isNeedOpenBroadcastChat = false
        private set
    var idDetailBooking = 0
    var month = 0
    var year = 0
    var totalAmountLong = 0L
    var selectedMonthString = ""

    /** An owner with no active kos and no paid product lists for free. */
    val isFreeListingCase: Boolean
        get() = profileResponse.value?.let { it.roomCount == 0 && it.isGoldPlusOwner != true } ?: false

    val isEnableBookingStaySettings: Boolean
        get() = profileResponse.value?.isBookingAllRoom == true

    /** True when the pay server is a staging one (a subdomain other than "pay" or a non-default domain). */
    val isStaggingDormelorSubDomain: Boolean
        get() = DormeLorSession.secondSubDomain != "pay" || DormeLorSession.primaryDomain != "dormelor"

    fun loadOwnerProfile() {
        disposables.add(DashboardOwnerDataSource().loadOwnerProfile(profileApiResponse))
    }

    /**
     * The main view's loading flag follows the call's state and is cleared on both success and
     * error.
     */
    fun handleProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isShowLoadingMainView.value = true
            StatusApiResponse.SUCCESS -> {
                isShowLoadingMainView.value = false
                val profile = decode(response, OwnerProfileResponse::class.java)
                // A profile whose status is false is not published, so the mediators keep their
                // earlier values and only the message is shown.
                if (profile?.isStatus == true) profileResponse.value = profile else message.value = profile?.meta?.message
                // The waiting section's booking card shows the first request to an owner with an active kos.
                if (profile?.isStatus == true && profile.isPropertyActiveOBSquad) loadDashboardSingleBooking()
            }
            StatusApiResponse.ERROR -> {
                isShowLoadingMainView.value = false
                message.value = response.errorMessage
            }
        }
    }

    fun getGoldPlusMembershipStatus() {
        disposables.add(GoldPlusSubmissionDataSource().getGoldPlusMembershipStatus(goldPlusMembershipApiResponse))
    }

    /** The dashboard's own data: the profile, which carries the owner's poster and pop-ups. */
    fun loadPosterOwner() {
        // The poster and pop-ups come with the profile, so this is the same call as
        // loadOwnerProfile.
        loadOwnerProfile()
    }

    fun loadVersionApp(version: String) {
        disposables.add(MainDataSource().loadCheckVersion(versionAppApiResponse, version))
    }

    fun handleVersionAppApiResponse(response: ApiResponse) {
        when (response.status) {
            // LOADING clears the error flag, so a retry starts without the earlier error; SUCCESS
            // leaves the flag unchanged, and a response that cannot be decoded sets
            // versionAppResponse to null.
            StatusApiResponse.LOADING -> isErrorLoadAppVersionApi.value = false
            StatusApiResponse.SUCCESS -> versionAppResponse.value = decode(response, VersionResponse::class.java)
            StatusApiResponse.ERROR -> isErrorLoadAppVersionApi.value = true
        }
    }

    fun loadTenantBackground() {
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getTnCAgreement(tncLegalComplianceApiResponse))
    }

    fun handleTncLegalComplianceApiResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        handleTncLegalComplianceResponse(response)
    }

    fun handleTncLegalComplianceResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // On SUCCESS the payload is taken with !!, so a successful v3 response must carry
                // data and its second part, or this line throws.
                tncLegalComplianceResponse.value = GSONManager.fromJson(
                    response.data?.second?.component1()!!, TncAgreementResponse::class.java
                )
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun loadUnClickedCountMoeNotification(applicationContext: Context) {
        // The count arrives in a callback, so postValue is used, which may be called from any
        // thread.
        MoEInboxHelper.getInstance().getUnClickedMessagesCountAsync(applicationContext) { count ->
            unClickedCount.postValue(count.toInt())
        }
    }

    fun loadDashboardSingleBooking() {
        disposables.add(BookingDataSource().getDashboardSingleBooking(bookingApiResponse))
    }

    // -- verification and surveys --

    fun sendPhoneVerification() {
        disposables.add(DashboardOwnerDataSource(ApiMethod.POST).sendVerificationOwner(phoneVerificationApiResponse))
    }

    fun handlePhoneVerificationApiResponse(response: ApiResponse) {
        // The empty success block means only the loading state and any failure message are
        // updated.
        handleStatus(response) { }
    }

    fun sendCodeVerification(entity: OwnerVerificationStoreEntity, reqCode: Int) {
        disposables.add(
            DashboardOwnerDataSource(ApiMethod.POST).sendCodeVerificationOwner(codeVerificationApiResponse, Gson().toJson(entity), reqCode)
        )
    }

    fun handleCodeVerificationApiResponse(response: ApiResponse) {
        // Loading and error states go through handleStatus. Only SUCCESS is decoded as
        // VerificationOwnerCodeResponse, and a true status reloads the profile.
        if (response.status != StatusApiResponse.SUCCESS) {
            handleStatus(response) { }
            return
        }
        showLoading(false)
        val result = decode(response, VerificationOwnerCodeResponse::class.java)
        if (result?.isStatus == true) loadOwnerProfile() else message.value = result?.meta?.message
    }

    fun sendPasswordVerification(ownerEntity: OwnerEntity) {
        disposables.add(
            DashboardOwnerDataSource(ApiMethod.POST).sendPasswordVerificationOwner(passwordVerificationApiResponse, Gson().toJson(ownerEntity))
        )
    }

    fun handlePasswordVerificationApiResponse(response: ApiResponse) {
        // The decoded StatusResponse may be null when decode finds no data, and it is published
        // all the same.
        handleStatus(response) { passwordVerificationResponse.value = it }
    }

    fun sendSurvey(survey: OwnerSurveyEntity) {
        disposables.add(DashboardOwnerDataSource(ApiMethod.POST).sendOwnerSurvey(surveyApiResponse, Gson().toJson(survey)))
    }

    fun handleSurveyApiResponse(response: ApiResponse) {
        handleStatus(response) { surveyResponse.value = it }
    }

    fun sendRoomUpdateSurvey(room: OwnerSurveyEntity.OwnerUpdateRoom, isPremiumOwner: Boolean) {
        disposables.add(
            DashboardOwnerDataSource(ApiMethod.POST).sendRoomUpdateSurvey(roomUpdateSurveyApiResponse, room.asPostParams(), isPremiumOwner)
        )
    }

    fun handleRoomUpdateSurveyApiResponse(response: ApiResponse) {
        // A successful room update survey reloads the profile, so the dashboard shows the updated
        // rooms.
        handleStatus(response) { loadOwnerProfile() }
    }

    // -- experiments --

    fun handleAbTestOwnerApiResponse(response: ApiResponse) {
        handleStatus(response) { }
    }

    fun loadAbTestCheck(experimentId: Int?) {
        // A null experiment id stops the call; the id itself is not passed on to the load.
        if (experimentId == null) return
        disposables.add(DashboardOwnerDataSource().loadAbTestOwner(abTestCheckApiResponse))
    }

    fun handleAbTestCheckApiResponse(response: ApiResponse) {
        handleStatus(response) { }
    }

    fun handleAbTestBookingStaySettingsApiResponse(response: ApiResponse) {
        handleStatus(response) { }
    }

    fun handleBookingStaySettingsSplitterApiResponse(response: ApiResponse) {
        handleStatus(response) { }
    }

    fun handleModeShowCase(mode: Int?) {
        // A null mode is ignored; the mode is written to idOwnerDashboardFragment.
        if (mode != null) idOwnerDashboardFragment.value = mode
    }

    // -- pop-ups --

    /** Queues one pop-up, or a list of them; a pop-up already queued keeps its place. */
    fun addQueueShowingDashboardPopup(
        popup: OwnerDashboardPopupEnum? = null,
        popupList: List<OwnerDashboardPopupEnum>? = null,
        queuePopupList: List<OwnerDashboardPopupEnum>? = null
    ) {
        // The new items go in the order popup, popupList, queuePopupList; for example a queue of
        // [A] with popup B and popupList [A, C] becomes [A, B, C]. The filter checks only what was
        // queued before this call.
        val queue = queueShowingPopupDashboard.value ?: ArrayList()
        (listOfNotNull(popup) + popupList.orEmpty() + queuePopupList.orEmpty())
            .filterNot { it in queue }
            .forEach { queue.add(it) }
        // The same list instance is set again, which still makes LiveData notify observers.
        queueShowingPopupDashboard.value = queue
    }

    fun removeQueueShowingPopupDashboard(popup: OwnerDashboardPopupEnum) {
        val queue = queueShowingPopupDashboard.value ?: return
        // Observers are notified only when the pop-up was actually in the queue.
        if (queue.remove(popup)) queueShowingPopupDashboard.value = queue
    }

    /** Shows the first pop-up of the queue again, so its observer opens it. */
    fun showDashboardPopup() {
        // Setting the current list again makes observers run once more; when there is no queue
        // yet, an empty one is created.
        queueShowingPopupDashboard.value = queueShowingPopupDashboard.value ?: ArrayList()
    }

    fun showLoadingScreen(isShow: Boolean) {
        isShowLoadingMainView.value = isShow
    }

    @JvmName("changeFromManagementTab")
    fun setFromManagementTab(isFromManagementTab: Boolean) {
        this.isFromManagementTab = isFromManagementTab
    }

    @JvmName("changeNeedOpenBroadcastChat")
    fun setNeedOpenBroadcastChat(isNeed: Boolean) {
        isNeedOpenBroadcastChat = isNeed
    }

    /**
     * Any intent whose data URI contains the text "booking-stay-settings" matches; a null intent
     * or data gives false.
     */
    fun isContainSchemePushNotifBookingStaySettings(intent: Intent?): Boolean =
        intent?.data?.toString()?.contains("booking-stay-settings") == true

    // -- tracking and hand-overs --

    fun trackManagePropertyViewed(
        activity: Activity,
        profile: OwnerProfileResponse,
        membership: GoldPlusMembershipEntity,
        redirectionSource: String
    ) {
        // Only redirectionSource is kept, in deepLinkBCRedirectionSource, for its observers.
        deepLinkBCRedirectionSource.value = redirectionSource
    }

    fun openBroadcastChat(
        activity: Activity,
        profile: OwnerProfileResponse,
        membership: GoldPlusMembershipEntity,
        redirectionSource: String
    ) {
        // The pending flag is cleared first, so the broadcast chat is not opened a second time
        // from the flag.
        setNeedOpenBroadcastChat(false)
        deepLinkBCRedirectionSource.value = redirectionSource
    }

    // -- SinggahSini dashboard --

    fun handleAuthSinggahSiniApiResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        handleAuthSinggahSiniResponse(response)
    }

    fun handleAuthSinggahSiniResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            // The SinggahSini loading flag follows the call's state and is cleared on both success
            // and error.
            StatusApiResponse.LOADING -> isLoadingSinggahSini.value = true
            StatusApiResponse.SUCCESS -> {
                isLoadingSinggahSini.value = false
                authSinggahSiniResponse.value = GSONManager.fromJson(
                    response.data?.second?.component1()!!, AuthSinggahSiniResponse::class.java
                )
            }
            StatusApiResponse.ERROR -> {
                isLoadingSinggahSini.value = false
                message.value = response.error?.message
            }
        }
    }

    fun openSinggahSiniDashboard(activity: Activity, response: AuthSinggahSiniResponse?) {
        // Without a response or a code, nothing opens.
        val code = response?.code ?: return
        val url = getUrlSinggahsiniWebview(isStaggingDormelorSubDomain, code)
        activity.startActivity(SinggahsiniDashboardWebviewActivity.newIntent(activity, WebViewModel(url)))
    }

    /** The owner web dashboard on the main server, signed in with [code]. */
    fun getUrlSinggahsiniWebview(isStagging: Boolean, code: String): String {
        val host = DormeLorSession.serverUrl(DormeLorSession.firstSubDomain)
        // For example code "abc" on staging gives the host followed by
        // "/singgahsini/owner-dashboard?code=abc&env=staging"; without staging the env part is
        // left out.
        return "$host/singgahsini/owner-dashboard?code=$code" + if (isStagging) "&env=staging" else ""
    }

    // -- the handlers and loads that the fragment's observer (unnamed/DashboardObserver) calls --

    val goldPlusOnBoarding = mutableLiveDataOf<GoldPlusOnBoardingEntity>()
    val bcAvailabilityResponse = mutableLiveDataOf<BroadcastAvailabilityResponse>()

    /** Button texts of the GP onboarding sheets: the popup's first button goes on, the second cancels. */
    var nextButtonOnBoardingInterceptText: String? = null
    var cancelButtonOnBoardingInterceptText: String? = null
    var nextButtonOnBoardingReminderText: String? = null
    var cancelButtonOnBoardingReminderText: String? = null

    fun handleGetGPUnsubscribeResponse(response: ApiResponse) {
        handleDecoded(response, UnsubscribeGPResponse::class.java) {
            gpSurveyModel.value = it.data?.exitGpSurvey
            gpStatisticModel.value = it.data?.exitGpStatistic
            unsubscribeGPResponse.value = it
        }
    }

    fun handleGoldPlusMembershipResponse(response: ApiResponse) {
        handleDecoded(response, GoldPlusMembershipResponse::class.java) { result ->
            goldPlusEntryPoint = result.data
            result.data?.goldPlusOnBoarding?.let { onBoarding ->
                val interceptButtons = onBoarding.interceptPopUp?.content?.button
                val reminderButtons = onBoarding.reminderPopUp?.content?.button
                // getOrNull leaves a text null when the pop-up has fewer than two buttons.
                nextButtonOnBoardingInterceptText = interceptButtons?.getOrNull(0)?.value
                cancelButtonOnBoardingInterceptText = interceptButtons?.getOrNull(1)?.value
                nextButtonOnBoardingReminderText = reminderButtons?.getOrNull(0)?.value
                cancelButtonOnBoardingReminderText = reminderButtons?.getOrNull(1)?.value
                goldPlusOnBoarding.value = onBoarding
            }
            result.data?.goldPlusStatus?.let {
                // The status is saved before it is published, and publishing it also feeds
                // profileAndGoldPlusStatus.
                GoldPlusStatusHelper.saveGPStatus(it)
                goldPlusMembership.value = it
            }
        }
    }

    /** The intercept popup's labels as HTML lines, one bullet each. */
    fun processPopUpLabel(): String =
        goldPlusOnBoarding.value?.interceptPopUp?.content?.label.orEmpty()
            .mapNotNull { it.value }
            .joinToString("<br/>") { "&#8226; $it" }

    fun loadBillingManagementSummaryAPI() {
        disposables.add(BillingManagementDataSource().summary(billingSummaryApiResponse))
    }

    fun handleSuccessFirstIncomingBooking(response: ApiResponse) {
        // The flag is true only while the call is LOADING, because handleDecoded itself ignores
        // that state.
        isShowLoadingSingleBooking.value = response.status == StatusApiResponse.LOADING
        handleDecoded(response, BookingListResponse::class.java) { bookingResponse.value = it }
    }

    fun handleOwnerPrimeStatusResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS) {
            // Only SUCCESS is handled, so loading and error states leave the earlier prime status
            // in place.
            ownerPrimeStatusResponse.value = response.getRealResponse<OwnerPrimeStatusResponse>()
        }
    }

    fun handleGetBillingSummary(response: ApiResponse) {
        handleDecoded(response, BillingSummaryResponse::class.java) { billingSummaryResponse.value = it }
    }

    fun setBillingSummaryData(data: BillingSummary?) {
        // For example 120 unpaid invoices give "99+", and null data gives an empty text.
        unpaidBillingManagement.value = normalizeCount(data?.unpaidInvoices ?: 0)
    }

    fun loadOwnerContract() {
        disposables.add(ContractSubmissionDataSource().getOwnerTenantContract(ownerContractApiResponse))
    }

    fun handleBannerOwner(response: ApiResponse?) {
        response?.let { handleDecoded(it, HomeResponse::class.java) { banner -> bannerResponse.value = banner } }
    }

    fun handleBCAvailabilityResponse(response: ApiResponse) {
        handleDecoded(response, BroadcastAvailabilityResponse::class.java) {
            // The session flag is stored before the response is published, so observers that read
            // the session already see the new value.
            DormeLorSession.isHasBroadcastChatKost = it.data?.hasBroadcastChatKos == true
            bcAvailabilityResponse.value = it
        }
    }

    fun handleCallOwnerInfoCard(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS) {
            ownerInfoCard.value = response.getRealResponse<OwnerInfoCardResponse>()
        }
    }

    fun handleOwnerAmount(response: ApiResponse?) {
        response?.let {
            handleDecoded(it, OwnerAmountResponse::class.java) { amount ->
                totalAmountLong = amount.totalAmmount
                totalAmount.value = amount.totalAmmount.toStringRupiahNoSpaces()
            }
        }
    }

    fun handleOwnerAmountPerMonth(response: ApiResponse?) {
        response ?: return
        // The per-month loading flag follows this response; the refresh flag is cleared only when
        // a successful amount is decoded.
        isShowLoadingAmountPerMonth.value = response.status == StatusApiResponse.LOADING
        handleDecoded(response, OwnerAmountResponse::class.java) { amount ->
            isRefreshingAmountPerPage = false
            totalAmountPerMount.value = amount.totalAmmount.toStringRupiahNoSpaces()
        }
    }

    /** The owner may accept or reject incoming bookings: a mamipay member who books all rooms. */
    val isAcceptRejectAllowed: Boolean
        get() = profileResponse.value?.isBookingForTracker == true

    /** A dashboard banner tap, tracked like the tenant home's banners (position counted from 1). */
    fun trackBannerClick(context: Context, bannerIndex: Int?) {
        val index = bannerIndex ?: return
        // bannerIndex counts from 0 into the posters; an index out of range still tracks the
        // click, with an empty title.
        val title = bannerResponse.value?.homes?.posters?.getOrNull(index)?.title.orEmpty()
        com.weldelin.dabang.feature.base.trackers.TrackingHelper().trackBannerClick(context, title, index + 1, true, true)
    }

    // -- helpers --

    /** A successful answer decoded as [type] goes to [onSuccess] when its status is true; failures show their message. */
    private fun <T : com.weldelin.dabang.lib.core.network.responses.StatusResponse> handleDecoded(
        response: ApiResponse, type: Class<T>, onSuccess: (T) -> Unit
    ) {
        // LOADING is ignored here, so no loading flag changes. A null result or a false status
        // shows result?.meta?.message, which is null when nothing was decoded.
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                val result = decode(response, type)
                if (result?.status == true) onSuccess(result) else message.value = result?.meta?.message
            }
            StatusApiResponse.ERROR -> message.value = response.errorMessage
            else -> Unit
        }
    }

    /**
     * Unlike handleDecoded, this helper toggles showLoading and treats a null decode as success,
     * so onSuccess can receive null.
     */
    private fun handleStatus(response: ApiResponse, onSuccess: (StatusResponse?) -> Unit) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val result = decode(response, StatusResponse::class.java)
                if (result == null || result.isStatus) onSuccess(result) else message.value = result.meta.message
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * The dataResponse string is used when it is not blank; otherwise the base response's data is
     * decoded. With no base response data the result is null, whatever dataResponse holds.
     */
    private fun <T> decode(response: ApiResponse, type: Class<T>): T? {
        val data = response.baseResponse?.data ?: return null
        val json = response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        // JSONObject throws when the text is not a JSON object; the request's URL path is passed
        // along to GSONManager.
        return GSONManager.fromJson(JSONObject(json), type, response.data?.first?.url?.path)
    }
}

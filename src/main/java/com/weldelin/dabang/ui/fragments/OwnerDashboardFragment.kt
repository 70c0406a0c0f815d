package com.weldelin.dabang.ui.fragments

import android.content.Intent
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerDashboardBinding
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.models.SelectKontrakanInfoModel
import com.weldelin.dabang.models.StringOwnerDashboardModel
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.components.LifecycleStateListener
import com.dormelor.pay.ui.activities.WebViewActivity
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import me.toptas.fancyshowcase.FancyShowCaseView
import unnamed.IndexedObserver
import unnamed.OwnerDashboardBindFunction
import unnamed.OwnerDashboardClickHandler
import unnamed.OwnerDashboardDataObserver
import unnamed.OwnerDashboardObserver
import unnamed.OwnerDashboardObserverAdapter
import unnamed.OwnerDashboardResponseHandler
import unnamed.RoomCountResponseHandler
import unnamed.RoomStatisticResponseHandler

@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(
    DashboardOwnerViewModel::class, R.layout.fragment_owner_dashboard
), FormKostListener, ShowCaseCallback {

    private var bannerCounter = 0
    private var lifecycleStateListener: LifecycleStateListener? = null
    private var visibleToUser: Boolean = false
    private var defaultModal: DefaultModalCV? = null
    private var defaultModal2: DefaultModalCV? = null
    private var bottomConfirmationDialog: BottomConfirmationV3Dialog? = null
    private var showCaseView: FancyShowCaseView? = null
    private var onboardingModal: OnboardingModalCV? = null

    var bottomConfirmationDialogSecondary: BottomConfirmationV3Dialog? = null
    private var choosePropertyDialog: ChoosePropertyDialog? = null

    var addPropertyCallback: DoAddPropertyCallback? = null

    internal val binding: FragmentOwnerDashboardBinding by viewBinding(OwnerDashboardBindFunction.bindFunction)
    private val dabangAppLazy = lazy(OwnerDashboardClickHandler(this, 6))
    private val filterViewLazy = lazy(OwnerDashboardClickHandler(this, 7))
    private val cardsLazy = lazy(OwnerDashboardClickHandler(this, 8))
    private val items = arrayListOf<Any>()
    private val itemListB = arrayListOf<Any>()
    /**
     * Created on first access through handler index 9. It is not touched before the view exists,
     * because later setup code reads binding.
     */
    private val dashboardSectionAdapter: FastItemAdapter<*> by lazy(OwnerDashboardClickHandler(this, 9))
    private val dashboardSectionObserver: DashboardSectionObserver by lazy(OwnerDashboardClickHandler(this, 10))
    private val lazyEmptyView = lazy(OwnerDashboardClickHandler(this, 11))

    private fun disableSectionAnimator() {
        // Clearing the item animator means section updates replace items without change
        // animations.
        binding.dashboardSectionRecyclerView.itemAnimator = null
    }

    private fun getMoeNotificationUnClickedCount() {
        // Does nothing when no NotificationUtils listener is registered.
        NotificationUtils.listener?.updateUnClickedCountMoeNotification()
    }

    private fun openCreateApartment() {
        // Uses the fragment's context, which is null when the fragment is detached. In that state
        // the Intent has no package context and startActivity would throw.
        val intent = Intent(context, FormKostV2Activity::class.java)
        // These extras tell FormKostV2Activity that it was opened from the owner dashboard's
        // property chooser to insert an apartment. The key strings must match what that activity
        // reads.
        intent.putExtra("key_form_owner", true)
        intent.putExtra("key_resource_form", "DashboardOwnerActivity")
        intent.putExtra("key_from_choose_property_dialog", true)
        intent.putExtra("key_insert_property_apartment", true)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320)
        startActivity(intent)
    }

    /**
     * The URL comes from model.linkUrl unchanged. The second WebViewModel argument, 2, is passed
     * as it stands.
     */
    private fun openCreateKontrakanInfo(model: SelectKontrakanInfoModel) {
        startActivity(
            WebViewActivity.newIntent(
                requireContext(),
                WebViewModel(model.linkUrl, 2)
            )
        )
    }

    private fun registerObserver() {
        viewModel.isNeedNotificationPermission.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 25))
        )
        viewModel.bannerApiResponse.observe(this, OwnerDashboardObserver(this, 19))
        viewModel.bannerResponse.observe(this, OwnerDashboardObserver(this, 20))
        val profileAndGoldPlusStatus = viewModel.profileAndGoldPlusStatus
        // The observer is handed the same LiveData it is attached to, so that object has to be
        // read from the view model once and stored in a local variable.
        profileAndGoldPlusStatus.observe(this, ProfileAndGpStatusObserver(profileAndGoldPlusStatus, this))
        viewModel.profileApiResponse.observe(this, OwnerDashboardObserver(this, 6))
        viewModel.profileResponse.observe(this, OwnerDashboardObserver(this, 7))
        // The booking streams, and isShowLoadingSingleBooking below, are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and can be observed again
        // when a new view is made. The other streams are bound to the fragment, so registering
        // them a second time in the fragment's life would add a second observer to each.
        viewModel.bookingApiResponse.observe(viewLifecycleOwner, OwnerDashboardObserver(this, 8))
        viewModel.bookingResponse.observe(viewLifecycleOwner, OwnerDashboardObserver(this, 9))
        viewModel.ownerPrimeStatusApiResponse.observe(this, OwnerDashboardObserver(this, 10))
        viewModel.ownerPrimeStatusResponse.observe(this, OwnerDashboardObserver(this, 11))
        viewModel.isShowLoadingSingleBooking.observe(viewLifecycleOwner, OwnerDashboardObserver(this, 12))
        viewModel.message.observe(this, OwnerDashboardObserver(this, 13))
        viewModel.goldPlusMembershipApiResponse.observe(this, OwnerDashboardObserver(this, 3))
        viewModel.goldPlusMembership.observe(this, OwnerDashboardObserver(this, 4))
        viewModel.bcAvailabilityApiResponse.observe(this, OwnerDashboardObserver(this, 22))
        viewModel.kosReviewsApiResponse.observe(this, OwnerDashboardDataObserver(this, 6))
        viewModel.isKosReviewsUpdated.observe(this, OwnerDashboardDataObserver(this, 7))
        viewModel.ownerAmountApiResponse.observe(this, OwnerDashboardObserver(this, 28))
        viewModel.ownerAmountPerMonthApiResponse.observe(this, OwnerDashboardObserver(this, 29))
        viewModel.totalAmountPerMount.observe(this, OwnerDashboardDataObserver(this, 0))
        viewModel.updateAllPropertyApiResponse.observe(this, OwnerDashboardDataObserver(this, 1))
        viewModel.messageUpdateAllProperty.observe(this, OwnerDashboardDataObserver(this, 2))
        viewModel.balanceViewModel.ownerProfileResponse.observe(this, OwnerDashboardObserver(this, 21))
        viewModel.balanceViewModel.statusBalanceBookingResponse.observe(this, OwnerDashboardObserver(this, 14))
        // This is the only observer here that takes no fragment reference, so it cannot touch
        // fragment state.
        viewModel.balanceViewModel.statusBalanceBookingModel.observe(this, IndexedObserver(2))
        viewModel.modeShowCase.observe(this, OwnerDashboardObserver(this, 25))
        viewModel.ownerInfoApiResponse.observe(this, OwnerDashboardDataObserver(this, 5))
        viewModel.informationBookingViewModel.roomsInformationApiResponse.observe(
            this,
            OwnerDashboardObserver(this, 0)
        )
        viewModel.billingSummaryApiResponse.observe(this, OwnerDashboardObserver(this, 15))
        viewModel.billingSummaryResponse.observe(this, OwnerDashboardObserver(this, 16))
        viewModel.unsubscribeGPApiResponse.observe(this, OwnerDashboardObserver(this, 1))
        viewModel.unsubscribeGPResponse.observe(this, OwnerDashboardObserver(this, 2))
        viewModel.ownerContractApiResponse.observe(this, OwnerDashboardDataObserver(this, 3))
        viewModel.ownerContractResponse.observe(this, OwnerDashboardDataObserver(this, 4))
        viewModel.mergedNotificationCount.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 22))
        )
        viewModel.ownerBookingViewModel.getKostManagementInfoApiResponse.observe(
            this,
            OwnerDashboardObserver(this, 18)
        )
        viewModel.subscriberBookingStaySettingsABTest.observe(this, OwnerDashboardDataObserver(this, 8))
        viewModel.premiumViewModel.invoiceGPApiResponse.observe(this, OwnerDashboardObserver(this, 26))
        viewModel.premiumViewModel.invoiceGPResponse.observe(this, OwnerDashboardObserver(this, 27))
        viewModel.premiumViewModel.mamiAdsSegmentApiResponse.observe(this, OwnerDashboardObserver(this, 17))
        viewModel.queueShowingPopupDashboard.observe(this, OwnerDashboardObserver(this, 5))
        val additionalQueuePopupMediatorData = viewModel.additionalQueuePopupMediatorData
        // As with profileAndGoldPlusStatus, the observer receives the mediator it observes, so
        // both must refer to the same instance.
        additionalQueuePopupMediatorData.observe(
            this,
            QueuePopupDashboardObserver(additionalQueuePopupMediatorData, this)
        )
        viewModel.premiumViewModel.profileApiResponse.observe(this, OwnerDashboardDataObserver(this, 9))
        viewModel.premiumViewModel.profileResponse.observe(this, OwnerDashboardDataObserver(this, 10))
        viewModel.ownerInfoCardApiResponse.observe(this, OwnerDashboardObserver(this, 23))
        viewModel.ownerInfoCard.observe(this, OwnerDashboardObserver(this, 24))

        // roomStatisticViewModel supplies all four pairs below. Each pair attaches a
        // RoomStatisticResponseHandler to the api response, indexed 0 to 3, and a fragment-side
        // handler to the parsed response.
        val roomStatisticModel = roomStatisticViewModel
        roomStatisticModel.roomStatisticApiResponse.observe(
            this,
            OwnerDashboardObserverAdapter(RoomStatisticResponseHandler(roomStatisticModel, 0))
        )
        roomStatisticModel.roomStatisticResponse.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 12))
        )

        // This is the same object as roomStatisticModel, kept in a separate local only to group
        // the recommendation observers.
        val recommendationModel = roomStatisticViewModel
        recommendationModel.recommendationApiResponse.observe(
            this,
            OwnerDashboardObserverAdapter(RoomStatisticResponseHandler(recommendationModel, 1))
        )
        recommendationModel.recommendationResponse.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 13))
        )

        val roomCountModel = roomStatisticViewModel
        roomCountModel.roomCountApiResponse.observe(
            this,
            OwnerDashboardObserverAdapter(RoomStatisticResponseHandler(roomCountModel, 2))
        )
        roomCountModel.roomCountResponse.observe(
            this,
            OwnerDashboardObserverAdapter(RoomCountResponseHandler(this, roomCountModel))
        )

        val ownerPerformanceModel = roomStatisticViewModel
        ownerPerformanceModel.ownerPerformanceApiResponse.observe(
            this,
            OwnerDashboardObserverAdapter(RoomStatisticResponseHandler(ownerPerformanceModel, 3))
        )
        ownerPerformanceModel.ownerPerformanceResponse.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 24))
        )

        viewModel.onBoardingGPSubmissionViewModel.onBoardingGPPreSubmissionApiResponse.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 28))
        )
        viewModel.onBoardingGPSubmissionViewModel.goldPlusPreSubmissions.observe(
            this,
            OwnerDashboardObserverAdapter(OwnerDashboardResponseHandler(this, 29))
        )
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.dashboardSectionRecyclerView
        // setHasFixedSize(true) holds only if changes to the adapter's content never change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views bound, so scrolling back to them needs no rebind.
        recyclerView.setItemViewCacheSize(20)
        // View.OVER_SCROLL_NEVER
        recyclerView.overScrollMode = 2
        // setHasStableIds throws IllegalStateException once the adapter has observers, which
        // happens when it is attached to a RecyclerView. If the adapter is already set, this call
        // can fail at runtime. If no adapter is set yet, the call does nothing.
        recyclerView.adapter?.setHasStableIds(true)
    }

    /**
     * The view model gets its strings from Android resources here, so it holds text without
     * holding a Context. The argument order must match the StringOwnerDashboardModel constructor.
     */
    private fun setupStringContext() {
        viewModel.setupStringContext(
            StringOwnerDashboardModel(
                getString(R.string.update_property_success),
                getString(R.string.msg_success_change_password),
                resources.getStringArray(R.array.month_string_arrays),
                getString(R.string.info_pelajari_caranya),
                getString(com.weldelin.dabang.lib.ui.component.R.string.action_later),
                getString(com.weldelin.dabang.core.R.string.title_active_period_end),
                getString(com.weldelin.dabang.core.R.string.title_gp_package_extend)
            )
        )
    }

    companion object {
        @JvmStatic
        val TAG = OwnerDashboardFragment::class.java.simpleName

        const val VALUE_REJECT_BOOKING = "reject_booking"

        const val REQ_OPEN_CONTRACT_LIST = 501

        /**
         * This is held in a static field, so the listener outlives any one fragment instance until
         * it is cleared.
         */
        var ownerDashboardListener: OwnerDashboardListener? = null

        const val REQ_UPDATE_MAMIPAY = 48

        /**
         * These button-label keys are the Indonesian strings shown to the user, so changing one
         * also changes what the user sees.
         */
        const val KEY_BUTTON_CANCEL = "Nanti Saja"
        const val KEY_BUTTON_CONFIRM = "Pelajari Caranya"
        const val KEY_BUTTON_CONFIRM_REMINDER = "Lihat Fitur"

        const val EXTRA_DETAIL_BOOKING_FLAG = "extra_detail_booking_flag"
        const val VALUE_ACCEPT_BOOKING = "accept_booking"

        const val KEY_BUTTON_NULL = "null"

        const val REQ_OPEN_TNC_BOOKING = 49

        const val KEY_REDIRECTION_SOURCE_PREMIUM = "Entry Point Owner Dashboard"
        const val KEY_REDIRECTION_SOURCE_HOMEPAGE = "homepage"
        const val KEY_REDIRECTION_SOURCE_TAB_HOME = "tab_home"
        const val KEY_ADD_TENANT_WEBVIEW_REDIRECTION_SOURCE = "dashboard"
        const val KEY_INFO_UNTUK_ANDA_REDIRECTION_SOURCE = "Info Untuk Anda"
        const val KEY_OWNER_FINANCIAL_REPORT_VIEWED_EVENT = "[Owner] Laporan Keuangan Viewed"


        const val KEY_CLICK_EVENT_BOOKING = 0

        const val KEY_CLICK_EVENT_BOOKING_OTHER = 3

        const val KEY_CLICK_EVENT_CONTRACT = 2

        const val KEY_CLICK_EVENT_BILLING = 1

        const val KEY_CLICK_EVENT_EXTEND_CONTRACT = 5

        const val KEY_CLICK_EVENT_TERMINATE_CONTRACT = 4

        const val RESULT_FROM_BOOKING_DETAIL_ROOM = 5001

        /**
         * This owner id is used where a real one is missing and must not be taken for a real
         * owner.
         */
        const val VALUE_DEFAULT_OWNER_ID = 200000000

        const val EXTRA_DETAIL_BOOKING_ID = "detail_booking"

        const val EXTRA_TRACK_SOURCE = "track_source"
        const val VALUE_EXTRA_TRACK = "homepage"
        const val VALUE_HOST_HTTPS = "https"
    }

}

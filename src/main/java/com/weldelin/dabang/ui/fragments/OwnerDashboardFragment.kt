/*
 * Runs the owner's home dashboard. registerObserver attaches indexed observer objects to many
 * LiveData streams on the main view model, its child view models and a fragment-scoped
 * RoomStatisticViewModel. refreshDashboard rebuilds the whole ordered list of section Components
 * from the values those view models currently hold, and hands the list to a diffing adapter. Each
 * Component gets an identifier hashed from the data it shows. Section clicks come back as integer
 * event codes to the handle...ClickEvents methods, which send tracking and open other screens,
 * often with a request code that onActivityResult later maps to a reload. EventBus registration
 * follows onResume and onPause, and visibility callbacks decide whether the booking intercept
 * modal shows and whether the banner's lifecycle listener is running.
 */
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
import unnamed.OwnerDashboardActionHandler
import unnamed.HomeKosSectionBuilder
import unnamed.OwnerDashboardFragmentAction
import unnamed.OwnerUiStateBinder
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.feature.mamiprime.models.DashboardEntryPointModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragmentObserveProfileAndGpStatus1
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragmentObserveQueuePopupDashboard2
import unnamed.DashboardOwnerObserver2
import unnamed.DashboardObserver
import unnamed.FunctionObserverAdapter30
import unnamed.OwnerDashboardFunction
import unnamed.OwnerDashboardAction
import unnamed.DashboardResponseHandler
import android.app.Activity
import android.graphics.Typeface.BOLD
import android.net.Uri
import android.text.Spannable
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.text.buildSpannedString
import androidx.lifecycle.Lifecycle
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.enums.SelectPropertyTrackerValueEnum
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV
import com.weldelin.dabang.helper.MamiAdsDateHelper
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import com.dormelor.pay.models.AutoActivateBbkContentModel
import java.util.HashMap
import me.toptas.fancyshowcase.FocusShape
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.getUrlWithInterface
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.ui.activities.EntryGPReviewActivity
import com.weldelin.dabang.ui.activities.EntryGPStatisticActivity
import com.weldelin.dabang.views.FilterBottomView
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.mikepenz.fastadapter.IItem
import unnamed.ownerDashboardBinder as OwnerDashboardBinder
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStaySettingsRedirectionEnum
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.ui.activities.NotificationActivity
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import com.weldelin.dabang.network.responses.VerificationOwnerResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.exec
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.dialogs.UpdateAdsDialog
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.models.OwnerAttributeModel
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardManageKosSectionCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import com.dormelor.pay.models.BbkStatusModel

/**
 * Owner home screen: loads profile, membership, booking and statistic data, and reloads parts of
 * it when launched screens return results, keyed by request code.
 *
 * Owner dashboard screen: routes clicks from the income and info sections to tracking, dialogs and
 * other activities.
 */
@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(
    DashboardOwnerViewModel::class, R.layout.fragment_owner_dashboard
), FormKostListener, ShowCaseCallback {

    /**
     * Current banner carousel page. refreshDashboard passes it to the banner section as
     * currentPage and also hashes it into that section's identifier, so a new page value makes the
     * rebuilt list differ for the banner.
     */
    internal var bannerCounter = 0
    /**
     * Set in refreshDashboard to the banner section view each time one is created. onPause,
     * onResume and setMenuVisibility forward to it through a safe call, so before any banner view
     * exists those calls do nothing.
     */
    internal var lifecycleStateListener: LifecycleStateListener? = null
    /**
     * Copy of the user-visible hint. onResume writes it unconditionally; setUserVisibleHint writes
     * it only while the fragment is visible. showBookingIntercept reads it to choose between
     * building the modal and dismissing a shown one.
     */
    private var visibleToUser: Boolean = false
    /**
     * The booking intercept modal. showBookingIntercept builds no second one while this is
     * visible, and a RESULT_OK for request code 48 dismisses it before the rebuild.
     */
    private var defaultModal: DefaultModalCV? = null
    /**
     * Modal built from OwnerDashboardFragmentAction index 0 when the waiting-list submenu is
     * tapped while the view model reports zero rooms.
     */
    internal var defaultModal2: DefaultModalCV? = null
    internal var bottomConfirmationDialog: BottomConfirmationV3Dialog? = null
    /**
     * Holds the built first-step Gold Plus show-case so showGpOnBoardingSecondStepShowCaseView can
     * hide it. It stays null if the first step fell back to opening the dashboard.
     */
    internal var showCaseView: FancyShowCaseView? = null
    internal var onboardingModal: OnboardingModalCV? = null

    var bottomConfirmationDialogSecondary: BottomConfirmationV3Dialog? = null
    /**
     * Set from the return value of ChoosePropertyDialog().show when the add-property submenu is
     * tapped.
     */
    internal var choosePropertyDialog: ChoosePropertyDialog? = null

    /**
     * Assigned just before the ChoosePropertyDialog is shown. onAttachFragment then copies it onto
     * the dialog as its stateListener, so the order of assignment and show matters.
     */
    var addPropertyCallback: DoAddPropertyState? = null

    /**
     * View binding built through OwnerDashboardBindFunction. The recycler-view setup, swipe
     * refresh and show-case code all read views through it, so they need the fragment's view to
     * exist.
     */
    internal val binding: FragmentOwnerDashboardBinding by viewBinding(OwnerDashboardBindFunction.bindFunction)
    /**
     * These lazies are built by OwnerDashboardClickHandler with distinct indices. Callers cast the
     * value: getDabangApp casts to DabangApp and the income month filter casts to
     * FilterBottomView?. The value is computed on first access and reused after that.
     */
    private val dabangAppLazy = lazy(OwnerDashboardClickHandler(this, 6))
    private val filterViewLazy = lazy(OwnerDashboardClickHandler(this, 7))
    private val cardsLazy = lazy(OwnerDashboardClickHandler(this, 8))
    internal val items = arrayListOf<Any>()
    /**
     * onEvent(Bundle) reads this list: the entry at the posted show-case position, when non-zero,
     * is used as the ad id for ManageDetailAdsActivity.
     */
    internal val itemListB = arrayListOf<Int>()
    /**
     * Adapter holding the section Components. refreshDashboard replaces its content through
     * diffCalculateAdapter, and onDestroyView unregisters dashboardSectionObserver from it.
     */
    internal val dashboardSectionAdapter: FastItemAdapter<Component<*>> by lazy { OwnerDashboardClickHandler(this, 9).invoke() as FastItemAdapter<Component<*>> }
    /**
     * Adapter data observer that onDestroyView removes from dashboardSectionAdapter before the
     * view is torn down.
     */
    internal val dashboardSectionObserver: DashboardSectionAdapterObserver by lazy { OwnerDashboardClickHandler(this, 10).invoke() as DashboardSectionAdapterObserver }
    /**
     * refreshDashboard casts its value to DashboardEntryPointModel and binds it as the Prime entry
     * point's model.
     */
    private val lazyEmptyView = lazy(OwnerDashboardClickHandler(this, 11))

    /**
     * Created with the fragment as ViewModelStoreOwner, so it is scoped to this fragment and not
     * to the hosting activity. It supplies the statistic, recommendation, room-count and
     * performance data that refreshDashboard reads.
     */
    val roomStatisticViewModel: RoomStatisticViewModel by lazy {
        ViewModelProvider(this@OwnerDashboardFragment)[RoomStatisticViewModel::class.java]
    }

    /**
     * With the item animator removed, the change animations that RecyclerView would otherwise run
     * when the diff rebinds sections are not played.
     */
    internal fun disableSectionAnimator() {
        binding.dashboardSectionRecyclerView.itemAnimator = null
    }

    /**
     * Because of the safe call, nothing happens when NotificationUtils.listener is null.
     */
    internal fun getMoeNotificationUnClickedCount() {
        NotificationUtils.listener?.updateUnClickedCountMoeNotification()
    }

    /**
     * Opens the kos form in apartment-insert mode. With NEW_TASK plus CLEAR_TOP, if a
     * FormKostV2Activity already runs in the task, the activities above it are closed and that
     * activity receives the intent.
     */
    internal fun openCreateApartment() {
        val intent = Intent(context, FormKostV2Activity::class.java)
        intent.putExtra("key_form_owner", true)
        intent.putExtra("key_resource_form", "DashboardOwnerActivity")
        intent.putExtra("key_from_choose_property_dialog", true)
        intent.putExtra("key_insert_property_apartment", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Opens the link carried by the selected kontrakan info model in WebViewActivity, with 2 as
     * the second WebViewModel argument.
     */
    internal fun openCreateKontrakanInfo(model: SelectKontrakanInfoModel) {
        startActivity(
            WebViewActivity.newIntent(
                requireContext(),
                WebViewModel(model.linkUrl, 2)
            )
        )
    }

    /**
     * Most observers use the fragment as owner. The booking api response, booking response and
     * single-booking loading flag use viewLifecycleOwner, which throws if no view exists, so this
     * must run after the view is created. Each call adds new observer instances, so calling it
     * twice for the same owner doubles every callback.
     */
    internal fun registerObserver() {
        viewModel.isNeedNotificationPermission.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 25))
        )
        // Each stream is usually observed twice: the raw api response and the parsed value each
        // get their own DashboardObserver index, and the index selects the handler.
        viewModel.bannerApiResponse.observe(this, DashboardObserver(this, 19))
        viewModel.bannerResponse.observe(this, DashboardObserver(this, 20))
        val profileAndGoldPlusStatus = viewModel.profileAndGoldPlusStatus
        // This observer receives the mediator LiveData itself along with the fragment, unlike the
        // index-based observers around it.
        profileAndGoldPlusStatus.observe(this, OwnerDashboardFragmentObserveProfileAndGpStatus1(profileAndGoldPlusStatus, this))
        viewModel.profileApiResponse.observe(this, DashboardObserver(this, 6))
        viewModel.profileResponse.observe(this, DashboardObserver(this, 7))
        // This observer and the two below are tied to the view lifecycle, so they stop delivering
        // when the view is destroyed, while the fragment-owned observers keep running.
        viewModel.bookingApiResponse.observe(viewLifecycleOwner, DashboardObserver(this, 8))
        viewModel.bookingResponse.observe(viewLifecycleOwner, DashboardObserver(this, 9))
        viewModel.ownerPrimeStatusApiResponse.observe(this, DashboardObserver(this, 10))
        viewModel.ownerPrimeStatusResponse.observe(this, DashboardObserver(this, 11))
        viewModel.isShowLoadingSingleBooking.observe(viewLifecycleOwner, DashboardObserver(this, 12))
        viewModel.message.observe(this, DashboardObserver(this, 13))
        viewModel.goldPlusMembershipApiResponse.observe(this, DashboardObserver(this, 3))
        viewModel.goldPlusMembership.observe(this, DashboardObserver(this, 4))
        viewModel.bcAvailabilityApiResponse.observe(this, DashboardObserver(this, 22))
        viewModel.kosReviewsApiResponse.observe(this, DashboardOwnerObserver2(this, 6))
        viewModel.isKosReviewsUpdated.observe(this, DashboardOwnerObserver2(this, 7))
        viewModel.ownerAmountApiResponse.observe(this, DashboardObserver(this, 28))
        viewModel.ownerAmountPerMonthApiResponse.observe(this, DashboardObserver(this, 29))
        viewModel.totalAmountPerMount.observe(this, DashboardOwnerObserver2(this, 0))
        viewModel.updateAllPropertyApiResponse.observe(this, DashboardOwnerObserver2(this, 1))
        viewModel.messageUpdateAllProperty.observe(this, DashboardOwnerObserver2(this, 2))
        viewModel.balanceViewModel.ownerProfileResponse.observe(this, DashboardObserver(this, 21))
        viewModel.balanceViewModel.statusBalanceBookingResponse.observe(this, DashboardObserver(this, 14))
        // This observer is built from an index alone and gets no reference to the fragment.
        viewModel.balanceViewModel.statusBalanceBookingModel.observe(this, IndexedObserver(2))
        viewModel.modeShowCase.observe(this, DashboardObserver(this, 25))
        viewModel.ownerInfoApiResponse.observe(this, DashboardOwnerObserver2(this, 5))
        viewModel.informationBookingViewModel.roomsInformationApiResponse.observe(
            this,
            DashboardObserver(this, 0)
        )
        viewModel.billingSummaryApiResponse.observe(this, DashboardObserver(this, 15))
        viewModel.billingSummaryResponse.observe(this, DashboardObserver(this, 16))
        viewModel.unsubscribeGPApiResponse.observe(this, DashboardObserver(this, 1))
        viewModel.unsubscribeGPResponse.observe(this, DashboardObserver(this, 2))
        viewModel.ownerContractApiResponse.observe(this, DashboardOwnerObserver2(this, 3))
        viewModel.ownerContractResponse.observe(this, DashboardOwnerObserver2(this, 4))
        viewModel.mergedNotificationCount.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 22))
        )
        viewModel.ownerBookingViewModel.getKostManagementInfoApiResponse.observe(
            this,
            DashboardObserver(this, 18)
        )
        viewModel.subscriberBookingStaySettingsABTest.observe(this, DashboardOwnerObserver2(this, 8))
        viewModel.premiumViewModel.invoiceGPApiResponse.observe(this, DashboardObserver(this, 26))
        viewModel.premiumViewModel.invoiceGPResponse.observe(this, DashboardObserver(this, 27))
        viewModel.premiumViewModel.mamiAdsSegmentApiResponse.observe(this, DashboardObserver(this, 17))
        // The popup queue and the additional queue mediator are observed separately; the second
        // observer is also given the mediator itself.
        viewModel.queueShowingPopupDashboard.observe(this, DashboardObserver(this, 5))
        val additionalQueuePopupMediatorData = viewModel.additionalQueuePopupMediatorData
        additionalQueuePopupMediatorData.observe(
            this,
            OwnerDashboardFragmentObserveQueuePopupDashboard2(additionalQueuePopupMediatorData, this)
        )
        viewModel.premiumViewModel.profileApiResponse.observe(this, DashboardOwnerObserver2(this, 9))
        viewModel.premiumViewModel.profileResponse.observe(this, DashboardOwnerObserver2(this, 10))
        viewModel.ownerInfoCardApiResponse.observe(this, DashboardObserver(this, 23))
        viewModel.ownerInfoCard.observe(this, DashboardObserver(this, 24))

        // roomStatisticViewModel supplies all four pairs below. Each pair attaches a
        // DashboardResponseHandler to the api response, indexed 0 to 3, and a fragment-side
        // handler to the parsed response.
        val roomStatisticModel = roomStatisticViewModel
        // Index 0 of DashboardResponseHandler is bound to the statistic view model, not to the
        // fragment; the parsed statistic goes to OwnerDashboardFunction index 12.
        roomStatisticModel.roomStatisticApiResponse.observe(
            this,
            FunctionObserverAdapter30(DashboardResponseHandler(roomStatisticModel, 0))
        )
        roomStatisticModel.roomStatisticResponse.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 12))
        )

        val recommendationModel = roomStatisticViewModel
        // Index 1 handles recommendation api state; the parsed recommendation goes to
        // OwnerDashboardFunction index 13.
        recommendationModel.recommendationApiResponse.observe(
            this,
            FunctionObserverAdapter30(DashboardResponseHandler(recommendationModel, 1))
        )
        recommendationModel.recommendationResponse.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 13))
        )

        val roomCountModel = roomStatisticViewModel
        // Index 2 handles room count api state.
        roomCountModel.roomCountApiResponse.observe(
            this,
            FunctionObserverAdapter30(DashboardResponseHandler(roomCountModel, 2))
        )
        // The parsed room count goes to OwnerDashboardAction, which is given the view model
        // instead of an index.
        roomCountModel.roomCountResponse.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardAction(this, roomCountModel))
        )

        val ownerPerformanceModel = roomStatisticViewModel
        // Index 3 handles owner performance api state; the parsed performance goes to
        // OwnerDashboardFunction index 24.
        ownerPerformanceModel.ownerPerformanceApiResponse.observe(
            this,
            FunctionObserverAdapter30(DashboardResponseHandler(ownerPerformanceModel, 3))
        )
        ownerPerformanceModel.ownerPerformanceResponse.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 24))
        )

        // actionClickGoldPlusEntryPoint starts the Gold Plus pre-submission load; these two
        // observers receive its api state and its result.
        viewModel.onBoardingGPSubmissionViewModel.onBoardingGPPreSubmissionApiResponse.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 28))
        )
        viewModel.onBoardingGPSubmissionViewModel.goldPlusPreSubmissions.observe(
            this,
            FunctionObserverAdapter30(OwnerDashboardFunction(this, 29))
        )
    }

    /**
     * Fixed size tells RecyclerView that content changes do not resize the list itself. A cache of
     * 20 item views keeps recently scrolled-off sections bound, so they come back without
     * rebinding. setHasStableIds only runs if an adapter is already set, because of the safe call.
     */
    internal fun setupRecyclerView() {
        val recyclerView = binding.dashboardSectionRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        // View.OVER_SCROLL_NEVER
        recyclerView.overScrollMode = 2
        recyclerView.adapter?.setHasStableIds(true)
    }

    /**
     * Passes resource strings and the month-name array to the view model, so it can build
     * user-facing text without a Context.
     */
    internal fun setupStringContext() {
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

    /**
     * If the activity is gone, the spinner colour falls back to 0. The same colour is used for all
     * three spinner colours. A pull calls refreshDashboard, which rebuilds the sections from
     * values the view models already hold.
     */
    internal fun setupSwipeRefresh() {
        with(binding) {
            val color = activity?.getColorResIdFromAttr(R.attr.mainOneColor) ?: 0
            swipeRefresh.setColorSchemeResources(color, color, color)
            swipeRefresh.setOnRefreshListener { refreshDashboard() }
        }
    }

    /**
     * When the lifecycle is exactly STARTED (started but not yet resumed), the show-case is
     * skipped and the Gold Plus dashboard opens at once. Otherwise the show-case targets the Gold
     * Plus entry card inside the recycler's first child. If that child is not a profile section,
     * or the lookup throws, the dashboard also opens at once.
     */
    internal fun showGpOnBoardingFirstStepShowCaseView(popup: OwnerDashboardPopupEnum) {
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            openGoldPlusDashboard()
            return
        }

        // The first step's layout forwards its tap, with the popup, to the second step.
        val showCase = ShowCaseView(activity as Activity, GpOnBoardingFirstStepCallback(this, popup))

        // The profile section is the first item of the dashboard list
        val profileSection = try {
            binding.dashboardSectionRecyclerView.getChildAt(0) as? OwnerDashboardProfileSectionCV
        } catch (e: Exception) {
            null
        }

        if (profileSection != null) {
            // The !! throws if the profile section has no view with the goldPlusEntryPointCard id.
            val goldPlusEntryPoint = profileSection.findViewById<GoldPlusEntryPointCV>(R.id.goldPlusEntryPointCard)!!
            showCase.setTargetView(goldPlusEntryPoint)
            showCase.setFocusRoundRadius(8)
            showCase.setCustomLayout(R.layout.ftue_gp_onboarding_first_step)
            showCase.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
            showCase.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            // Touching outside does not close it; progress depends on the tap handled by
            // GpOnBoardingFirstStepCallback.
            showCase.setIsCloseOnTouch(false)
            // The focus sits below the card's vertical centre. Example: a card 120 px tall gives
            // halfHeight 60, so the top margin is Spacing.x16's value plus 60. Integer division
            // drops a half pixel for odd heights.
            val halfHeight = goldPlusEntryPoint.height / 2
            showCase.setMargin(topMargin = Spacing.x16.value + halfHeight)
            showCaseView = showCase.build()
        } else {
            openGoldPlusDashboard()
            return
        }

        // Only reached when the profile section was found, so the show-case built above is shown.
        showCaseView?.show()
    }

    /**
     * The second step is shown by the Gold Plus dashboard: the first step's show-case closes, the
     * popup leaves the queue and the dashboard opens with its show-case.
     */
    internal fun showGpOnBoardingSecondStepShowCaseView(popup: OwnerDashboardPopupEnum) {
        showCaseView?.hide()
        viewModel.removeQueueShowingPopupDashboard(popup)
        openGoldPlusDashboard()
    }

    /**
     * The choose-property trackers below all send the same event with the owner-dashboard source.
     * They differ only in the two value arguments: both null for the visit, CLOSE alone for
     * closing, and CREATE_PROPERTY or HOW_TO paired with a property type for the others.
     */
    internal fun trackChoosePropertyVisited() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            null,
            null,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    internal fun trackCloseClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CLOSE.value,
            null,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    internal fun trackCreateApartmentClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CREATE_PROPERTY.value,
            SelectPropertyTrackerValueEnum.APARTMENT_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    internal fun trackCreateKostClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CREATE_PROPERTY.value,
            SelectPropertyTrackerValueEnum.KOS_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    internal fun trackKontrakanInfoClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.HOW_TO.value,
            SelectPropertyTrackerValueEnum.KONTRAKAN_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    /**
     * If no membership value has arrived yet, a null invoice id is passed. The loaded invoice
     * comes back through the premium view model's invoiceGP streams, which registerObserver
     * observes with indices 26 and 27.
     */
    fun loadGoldPlusInvoice() {
        viewModel.premiumViewModel.loadGPInvoice(viewModel.goldPlusMembership.value?.invoiceId)
    }

    /**
     * The branches are checked in order, so an owner matching several GoldPlusStatusHelper flags
     * gets the first. Multiple-or-waiting shows the bill. Register goes to onboarding or packages.
     * Recurring GP1/GP2 loads the invoice. Recurring GP3 opens billing. Any other status opens the
     * Gold Plus dashboard.
     */
    fun actionClickGoldPlusEntryPoint() {
        when {
            GoldPlusStatusHelper.isMultipleOrWaiting -> {
                showGoldPlusBill()
            }

            GoldPlusStatusHelper.isRegister -> {
                // An owner who has purchased before goes straight to packages. Only
                // never-purchased owners reach the onboarding load.
                if (viewModel.isNeverPurchase) {
                    val ts = DormeLorSession.timestampGpSubmissionOnboarding
                    // The onboarding submission load runs at most once per calendar day. A stored
                    // timestamp from today sends the owner to packages instead, while 0 means no
                    // load has been stamped. Example: a stamp from earlier today makes isToday
                    // true, so openGoldPlusPackage runs; a stamp from yesterday loads again.
                    if (ts != 0L && DateUtils.isToday(ts)) {
                        openGoldPlusPackage()
                    } else {
                        OwnerGoldPlusTracker.trackEntryPointClicked(
                            requireContext(),
                            viewModel.profileResponse.value?.user?.name,
                            MamiApp.sessionManager.isMamiPayUser,
                            com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.DASHBOARD_OWNER
                        )

                        // The loading screen goes up before the request. The outcome arrives
                        // through the onboarding observers set up in registerObserver.
                        viewModel.showLoadingScreen(true)
                        viewModel.onBoardingGPSubmissionViewModel.redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
                        viewModel.onBoardingGPSubmissionViewModel.loadOnBoardingGoldPlusSubmission()
                        // The stamp is written after the request starts, so a second tap on the
                        // same day takes the package branch.
                        DormeLorSession.timestampGpSubmissionOnboarding = System.currentTimeMillis()
                    }
                } else {
                    openGoldPlusPackage()
                }
            }

            GoldPlusStatusHelper.isWaitingRecurringGP1GP2 -> {
                loadGoldPlusInvoice()
            }

            GoldPlusStatusHelper.isWaitingRecurringGP3 -> {
                trackGoldPlusClicked(GoldPlusDirectPageEnum.PAYMENT_HISTORY.source)
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(
                    requireContext(),
                    isOpenGPBilling = true,
                    redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
                ))
            }

            else -> {
                trackGoldPlusClicked(GoldPlusDirectPageEnum.GP_DASHBOARD.source)
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(requireContext()))
            }
        }
    }

    fun actionClickMamiAdsEntryPoint() {
        // This local shadows the fragment's viewModel, which is why the profile below is read
        // through this.viewModel.
        val viewModel = viewModel.premiumViewModel
        OwnerPremiumTracker.trackingOwnerDashboardClicked(
            requireContext(),
            this.viewModel.profileResponse.value,
            "Entry Point Owner Dashboard",
            "[Owner] OD Profile - Premium Saldo Clicked",
            viewModel.mamiAdsSegmentCode,
            viewModel.mamiAdsSegmentMessage
        )

        MamiAdsDateHelper.checkUpdateVisitedMamiAdsPurchase()
        // The segment deep link is used when a purchase-segment owner has no stored purchase visit
        // (timestamp 0), or a promote-ads owner has not seen the landing page. Otherwise
        // MamiAdsActivity opens. Example: isMamiAdsPurchase true with timestamp 0 leads to the
        // deep link, whatever the promote-ads flag is.
        val isOnceTimeVisit = viewModel.isMamiAdsPurchase &&
            DormeLorSession.timestampVisitMamiadsPurchase == 0L
        val isOncePerDayVisit = viewModel.isPromoteAds &&
            !DormeLorSession.isVisitMamiadsLandingPageWebView

        val isOnceTimeOrOncePerDayVisit = isOnceTimeVisit || isOncePerDayVisit

        if (isOnceTimeOrOncePerDayVisit.not()) {
            startActivity(MamiAdsActivity.newIntent(requireContext()))
        } else {
            // The intent has only a data URI and an extra, with no component, so
            // openActivityWithUri decides what handles the segment scheme.
            Intent().also { intent ->
                val uri = Uri.parse(this.viewModel.premiumViewModel.mamiAdsSegmentScheme)

                intent.putExtra("extra_is_owner_dashboard_home", true)
                intent.data = uri

                activity?.openActivityWithUri(intent)
            }
        }
    }

    @VisibleForTesting
    fun actionGoldPlusRecurring() {
        // Every membership field is read null-safely, so the recurring-modal event still sends
        // with nulls before a membership loads. Then the invoice is loaded.
        val tracker = viewModel.goldPlusMembership.value

        com.weldelin.dabang.core.dabang.trackers.OwnerGoldPlusTracker.trackGoldPlusRecurringModal(
            requireContext(),
            DormeLorSession.ownerId,
            DormeLorSession.ownerName,
            tracker?.getStatusForTracking()?.uppercase(),
            tracker?.gpPeriod,
            tracker?.gpPeriodicity
        )

        loadGoldPlusInvoice()
    }

    /**
     * An owner who already has a kos first picks one to duplicate; an owner without one goes to
     * the preview. Both routes use REQUEST_OPEN_CREATE_KOST. A RESULT_OK or drafted result for
     * that code relaunches PropertyOwnerActivity in onActivityResult.
     */
    fun navigateToCreateKost() {
        if (viewModel.haveKost())
            startActivityForResult(
                DuplicateKosListActivity.newIntent(requireActivity(), CreateKostFromEnum.DASHBOARD.value),
                ChoosePropertyDialog.REQUEST_OPEN_CREATE_KOST
            )
        else {
            val intent = PreviewCreateKostActivity.newIntent(requireContext())
            intent.putExtra("key_from_choose_property_dialog", true)
            startActivityForResult(intent, ChoosePropertyDialog.REQUEST_OPEN_CREATE_KOST)
        }
    }

    /**
     * The premium flag is sent as false until the profile has loaded.
     */
    fun trackDashboardAction(action: String, attribute: HashMap<String, Any>?) {
        OwnerDashboardTracker.trackDashboardOwner(
            requireContext(),
            action,
            viewModel.profileResponse.value?.isPremiumMembership ?: false,
            attribute,
        )
    }


    /**
     * The modal is built only when the fragment is visible, disbursablePaidBooking is above zero,
     * no intercept modal is visible, and the remote config entry is non-blank. Any JSON parse or
     * build failure is caught and silently ignored, so no modal appears. While not visible, a
     * shown modal is dismissed instead.
     */
    fun showBookingIntercept() {
        if (visibleToUser) {
            // The backslash escapes the dollar sign, so the placeholder is the literal text $harga
            // rather than a template.
            val titlePart = "\$harga"
            viewModel.ownerBookingViewModel.getKostManagementInfoModel()?.disbursablePaidBooking?.takeIf { it > 0 } ?.let {
                val isDefaultModalShowing = defaultModal?.isVisible == true
                if (!isDefaultModalShowing && visibleToUser) {
                    val baseConfig = MamiApp.app.remoteConfig.getString("auto_activate_booking_intercept_dashboard")
                    if (baseConfig.isNotBlank()) {
                        try {
                            val autoActivateBbkContentModel =
                                GSONManager.fromJson(baseConfig, AutoActivateBbkContentModel::class.java)

                            val spannableSubtitle = buildSpannedString {
                                // Example: the subtitle 'Ada $harga siap' splits into 'Ada ' and '
                                // siap', and the bold rupiah amount goes between them. Without a
                                // placeholder, the split gives one part: the whole text shows and
                                // the amount is left out. Text after a second placeholder is
                                // dropped.
                                val listSubtitleWithPlaceholder = autoActivateBbkContentModel.subtitle.split(titlePart)

                                val firstPartSubtitle = listSubtitleWithPlaceholder.getOrNull(0)
                                if (firstPartSubtitle != null) {
                                    append(firstPartSubtitle)

                                    val lastPartSubtitle = listSubtitleWithPlaceholder.getOrNull(1)
                                    if (lastPartSubtitle != null) {
                                        // The span covers exactly the appended amount: it starts
                                        // at the length before the append and ends at the length
                                        // after it.
                                        val resultStartIndex = length
                                        append(it.toStringRupiahNoSpaces())
                                        setSpan(StyleSpan(BOLD),
                                            resultStartIndex,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        append(lastPartSubtitle)
                                    }
                                }
                            }

                            defaultModal = DefaultModalCV.create {
                                illustration = Illustration.NEED_HELP
                                title = autoActivateBbkContentModel.title
                                subtitle = spannableSubtitle
                                // The right button opens the configured page, the left one only
                                // closes the modal.
                                rightButtonText = autoActivateBbkContentModel.buttonName
                                rightButtonOnClickListener = {
                                    activity?.openActivityWithUri(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(autoActivateBbkContentModel.urlRedirection))
                                    )
                                }
                                leftButtonText = getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
                            }

                            // showNow commits the dialog transaction at once instead of posting
                            // it, under the fragment's TAG.
                            defaultModal?.showNow(requireActivity().supportFragmentManager, TAG)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        } else {
            // When the fragment is not visible, a visible intercept is dismissed; a modal that is
            // not showing is left as is.
            defaultModal?.takeIf { it.isVisible }?.let { modal ->
                modal.dismiss()
            }
        }
    }

    private fun generateOwnerWaitingMenuSection(
        firstTextTextView: String,
        secondTextTextView: String,
        visibilityFrameLayout: Boolean?,
        theTextOfTheImageTextView: String,
        clickOfTheComponent: (View) -> Unit,
        componentId: Long?
    ): Component<*> {
        // All rows built here share one view type, OwnerWaitingMenuCV's class hash, and differ
        // only by identifier. A null componentId becomes 0L.
        val binder = OwnerDashboardBinder(
            firstTextTextView,
            secondTextTextView,
            visibilityFrameLayout,
            theTextOfTheImageTextView,
            clickOfTheComponent
        )
        return Component(OwnerWaitingMenuCV::class.java.hashCode()) { OwnerWaitingMenuCV(requireContext()) }
            .onAttached { it.bind(binder) }
            .onDetached { it.unbind() }
            .withIdentifier(componentId ?: 0L)
    }

    fun getDabangApp(): DabangApp {
        // The cast throws ClassCastException if the lazy value is not a DabangApp.
        return dabangAppLazy.value as DabangApp
    }

    // 0: select month filter, 1: open financial report
    fun handleIncomeSectionClickEvents(eventCode: Int) {
        // Codes other than 0 and 1 do nothing.
        when(eventCode) {
            0 -> {
                // Every profile field is read null-safely, so the event is sent even before the
                // profile loads. Afterwards the month filter is shown and its selection is routed
                // to OwnerDashboardFunction index 14; both filter reads return the same lazy
                // instance.
                OwnerDashboardTracker.trackIncomeSelectMonthClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                (filterViewLazy.value as FilterBottomView?)?.visibleNow(getString(R.string.filter), viewModel.monthList)
                (filterViewLazy.value as FilterBottomView?)?.onItemSelected = OwnerDashboardFunction(this, 14)
            }
            1 -> {
                OwnerDashboardTracker.trackFinancialReportClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                // ownerDashboardListener lives in the companion object and is cleared in
                // onDestroyView, so the safe call skips this when no listener is set.
                ownerDashboardListener?.openFinancialReport()
            }
            else -> {
            }
        }
    }

    fun handleInfoSectionClickEvents(eventCode: Int) {
        // Codes 0 to 2 only show toasts. Codes 3 and 4 open the Gold Plus review and statistic
        // screens, using blank, zero or false defaults when a model is missing. Code 5 opens
        // Mamipay registration. Code 6 marks the booking terms as read and opens the configured
        // page. Other codes do nothing.
        when(eventCode) {
            0 -> {
                context?.showToast("Kelengkapan Profil")
            }
            1 -> {
                context?.showToast("Booking Langsung")
            }
            2 -> {
                context?.showToast("Lihat info lainnya")
            }
            3 -> {
                startActivity(
                    EntryGPReviewActivity.onNewIntent(
                        requireContext(),
                        "owner dashboard",
                        (viewModel.gpSurveyModel.value?.gpPackage) ?: ""
                    )
                )
            }
            4 -> {
                startActivity(
                    EntryGPStatisticActivity.onNewIntent(
                        requireContext(),
                        (viewModel.gpStatisticModel.value?.endedAt) ?: "",
                        (viewModel.gpStatisticModel.value?.startedAt) ?: "",
                        (viewModel.gpStatisticModel.value?.gpPackage) ?: "",
                        (viewModel.gpStatisticModel.value?.invoiceId) ?: 0,
                        (viewModel.gpStatisticModel.value?.hasStatistic) ?: false,
                        (viewModel.gpStatisticModel.value?.expiryTime) ?: "",
                        "owner dashboard"
                    )
                )
            }
            5 -> {
                openRegisterMamipay(RedirectionSourceRegiterMamipayEnum.DASHBOARD_INFO_SECTION.value)
            }
            6 -> {
                viewModel.ownerBookingViewModel.setAlreadyReadTncBooking()
                // The remote config value is parsed as JSON, and only its urlRedirection is
                // opened. A blank value or a parse failure opens nothing, but the terms are still
                // marked read.
                val url = getDabangApp().remoteConfig.getString("auto_activate_booking_success_screen")
                if (url.isNotBlank()) {
                    try {
                        val contentModel =
                            GSONManager.fromJson(url, AutoActivateBbkContentModel::class.java)
                        // Request code 49 equals REQ_OPEN_TNC_BOOKING. onActivityResult rebuilds
                        // the dashboard for it whatever the result code.
                        startActivityForResult(
                            WebViewActivity.newIntent(
                                requireContext(),
                                contentModel.urlRedirection,
                                true,
                                true
                            ),
                            49
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
            }
        }
    }

    fun handleInfoSectionRedirectToURLClickEvents(entity: OwnerInfoCardEntity) {
        // Without a loaded user id this falls back to 200000000, the same value as
        // VALUE_DEFAULT_OWNER_ID.
        val userId = viewModel.profileResponse.value?.user?.userId ?: 200000000
        val gpStatus = GoldPlusStatusHelper.normalizeGPStatus(viewModel.profileResponse.value?.gpStatus)
        val isPremiumMembership = viewModel.profileResponse.value?.isPremiumMembership ?: false
        val isMamirooms = viewModel.profileResponse.value?.isMamirooms ?: false
        val isShowingOwnerChargingInfo = viewModel.isShowingOwnerChargingInfo.value ?: false
        OwnerDashboardTracker.trackInfoUntukAndaClicked(
            requireContext(),
            userId,
            gpStatus,
            isPremiumMembership,
            isMamirooms,
            isShowingOwnerChargingInfo,
            entity.url,
            entity.name
        )
        // An unlimited-chat card is removed from the cached card list and the dashboard is
        // rebuilt. There is no return here, so the card's URL is still handled by the checks
        // below.
        if (entity.isUnlimitedChatGp()) {
            DormeLorSession.isGpInfoUntukAndaClicked = true
            // remove matches by equals. Removing a card changes cards.toString(), which is part of
            // the info section's identifier, so the rebuilt list differs.
            viewModel.ownerInfoCard.value?.cards?.remove(entity)
            refreshDashboard()
        }
        // Gold Plus submission cards route by status, checked in order: waiting loads the invoice,
        // multiple shows the bill, an existing Gold Plus owner opens the dashboard, and anyone
        // else goes to the Gold Plus 2 period page. The card's redirection_source query parameter
        // is passed along where the target accepts it.
        if (entity.isGoldPlusSubmission()) {
            val uri = Uri.parse(entity.url)
            val redirectionSource = uri?.getQueryParameter("redirection_source")
            if (GoldPlusStatusHelper.isWaiting) {
                loadGoldPlusInvoice()
                return
            }
            if (GoldPlusStatusHelper.isMultiple) {
                showGoldPlusBill()
                return
            }
            if (GoldPlusStatusHelper.isGoldPlusOwner()) {
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(requireContext(), redirectionSource))
                return
            }
            startActivity(
                GoldPlusPeriodActivity.newIntent(
                    requireContext(),
                    GoldPlusPackageEntity(
                        null, GoldPlusStatusEnum.GOLD_PLUS_2.key, getString(R.string.title_goldplus_2),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        true, null, redirectionSource
                    )
                )
            )
            return
        }
        val url = entity.url
        // Invoice payment URLs, matched case-insensitively, go to InvoiceActivity.
        if (url != null && url.contains("invoice/select-payment", true)) {
            InvoiceActivity.startActivity(requireActivity(), entity.url)
            return
        }
        val webUrl = entity.url
        val intent: Intent
        // Any URL containing 'https' anywhere, ignoring case, opens in the in-app web view with
        // the interface parameter added. Any other URL, including a null one parsed as an empty
        // string, becomes an ACTION_VIEW intent tagged with the Info Untuk Anda source.
        if (webUrl != null && webUrl.contains("https", true)) {
            intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url_web", entity.url.getUrlWithInterface())
            intent.putExtra("extra_is_need_toolbar", false)
            intent.putExtra("extra_must_prevent_loop_after_redirection", true)
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(entity.url ?: ""))
            intent.putExtra("redirection_source", "Info Untuk Anda")
        }
        activity?.openActivityWithUri(intent)
    }

    // Maps a manage-kos section click code to its tracking call and the screen it opens.
    fun handleManageKosSectionClickEvents(it: Int) {
        when (it) {
            // Each case sends its own tracking event first, reading profile fields null-safely,
            // and then opens its target.
            0 -> {
                OwnerDashboardTracker.trackRoomAllotmentClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                )
                startActivity(
                    OwnerRoomListActivity
                        .newIntent(context, OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value)
                )
            }

            1 -> {
                OwnerDashboardTracker.trackUpdatePriceClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                )
                startActivity(
                    OwnerRoomListActivity
                        .newIntent(context, OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_PRICE.value)
                )
            }

            2 -> {
                OwnerDashboardTracker.trackManageBookingClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                )
                // The manage-booking click sends two events: the general one above and this
                // squad-specific one with the tab_home source.
                OwnerDashboardTracker.trackManageSectionRegisterBbkClickedOBSquad(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home",
                )
                // The view model flag is set before ManageBookingKostListActivity is started.
                viewModel.isOpenManageBooking = true
                startActivity(
                    ManageBookingKostListActivity
                        .newIntent(this@OwnerDashboardFragment.context)
                )
            }

            3 -> {
                OwnerDashboardTracker.trackTenantListClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home",
                )
                ownerDashboardListener?.openTenantList()
            }

            4 -> {
                OwnerDashboardTracker.trackAddTenantClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home",
                )
                handleToAddTenantClick()
            }

            5 -> {
                OwnerDashboardTracker.trackMamiHelpClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home",
                )
                OwnerDashboardTracker.trackDashboardOwner(
                    requireContext(),
                    "[Owner] Dashboard - Mami Help Floating Button Clicked",
                    viewModel.profileResponse.value?.isPremiumMembership ?: false
                )
                // The help screen lives in a dynamic feature module loaded by name.
                // loadingCallback drives the loading screen while the module is fetched, and the
                // login state is passed as extras.
                DynamicDeliveryLoader().apply {
                    setContext(this@OwnerDashboardFragment)
                    featureName = "dynamic_feature_mamihelp"
                    className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                    loadingCallback = { isLoading ->
                        viewModel.showLoadingScreen(isLoading)
                    }
                    extras = mapOf(
                        "is_login_user" to getDabangApp().isLoggedInUser,
                        "is_login_owner" to getDabangApp().isLoggedInOwner,
                    )
                }.run {
                    openActivity()
                }

            }
            6 -> {
                OwnerDashboardTracker.trackAddPropertyClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                )
                // The callback is stored before show, so onAttachFragment can hand it to the
                // dialog when the dialog attaches as a child.
                addPropertyCallback = DoAddPropertyState(this)
                choosePropertyDialog = ChoosePropertyDialog().show(childFragmentManager)
            }

            7 -> {
                ownerDashboardListener?.openBookingStaySettings(BookingStaySettingsRedirectionEnum.OWNER_DASHBOARD.trackerValue)
            }

            8 -> {
                // With a room count of exactly 0, a modal is shown instead of the waiting list.
                if (viewModel.roomCount == 0) {
                    defaultModal2 =
                        DefaultModalCV.create(OwnerDashboardFragmentAction(this, 0))
                    defaultModal2?.showNow(requireActivity().supportFragmentManager, TAG)
                } else {
                    activity?.apply { startActivity(TenantsWaitingListActivity.newIntent(requireContext(), "owner dashboard")) }
                }
            }
        }
    }

    // Dispatches click events coming from the profile section of the dashboard
    fun handleProfileSectionClickEvents(eventCode: Int) {
        when (eventCode) {
            // Codes 0 and 1 delegate to the Gold Plus and MamiAds entry-point actions; other codes
            // not listed here do nothing.
            0 -> actionClickGoldPlusEntryPoint()
            1 -> actionClickMamiAdsEntryPoint()
            2 -> {
                // Clearing this flag changes the profile section's identifier string, so the next
                // rebuild sees the profile section as changed.
                DormeLorSession.isShowFirstMamipoinAnimation = false
                startActivity(MamipointDashboardActivity.onNewIntent(requireActivity()))
                OwnerDashboardTracker.trackMamipointClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home",
                    viewModel.profileResponse.value?.totalMamipoin
                )
            }
            3 -> {
                OwnerDashboardTracker.sendTracker(
                    requireContext(),
                    OwnerDashboardTracker.Event.OD_PROFILE_SECTION_CLICKED,
                    viewModel.ownerAttributeModel
                )
                // Only the view model flag is set here; no screen is started in this branch.
                viewModel.isOpenProfileMenu.value = true
            }
            4 -> {
                // Request code 101's RESULT_OK is handled in onActivityResult by updating all
                // properties and removing the UPDATE_PROPERTY popup from the queue.
                startActivityForResult(
                    NotificationActivity.newIntent(
                        requireContext(),
                        viewModel.profileResponse.value?.membership
                    ),
                    101
                )
            }
            else -> Unit
        }
    }

    @VisibleForTesting
    fun handleToAddTenantClick() {
        // The branches are checked in order. Free-listing owners get the auto-booking onboarding.
        // DBET-enabled owners get the add-tenant onboarding while the session flag is set, and the
        // add-tenant sequence otherwise. Everyone else gets the web form.
        when {
            viewModel.isFreeListingCase -> {
                ownerDashboardListener?.openOnBoardingAutoBBK(
                    false,
                    RedirectionSourceBookingEnum.DASHBOARD.source
                )
            }
            viewModel.isEnableDbetOwner -> {
                if (MamiPaySession.isNeedOnBoardingAddTenant) {
                    // If the dynamic label is null, toString gives the text 'null', and that text
                    // is passed as the onboarding message.
                    val onBoardingMessage =
                        viewModel.ownerContractResponse.value?.data?.dynamicOnboardingLabel.toString()
                    val intent = Intent(requireActivity(), OnBoardingAddTenantActivity::class.java)
                    intent.putExtra("extra_onboarding_message", onBoardingMessage)
                    startActivity(intent)
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            AddTenantSequencesActivity::class.java
                        )
                    )
                }
            }
            else -> {
                sendLegacyAddTenantTracker()
                // Debug builds use the fixed list URL; other builds read it from remote config.
                // '&from=dashboard' is appended as is. Example: a form URL ending in '?a=1'
                // becomes '?a=1&from=dashboard'.
                val url = if (ApplicationProvider.isDebugMode()) {
                    ListUrls.ADD_TENANT_WEBVIEW_URL
                } else {
                    RemoteConfig.getString("url_form_add_tenant")
                }
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url_web", "$url&from=dashboard")
                    putExtra("extra_need_android_interface_param", true)
                    putExtra("extra_is_need_toolbar", false)
                    startActivity(this)
                }
            }
        }
    }

    // Dispatches click events coming from the waiting section of the dashboard
    fun handleWaitingSectionClickEvents(eventCode: Int) {
        when (eventCode) {
            0 -> {
                OwnerDashboardTracker.trackWaitingSectionBookingClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                // Codes 0 and 3 open the same booking view at index 1. They differ only in
                // tracking source and the label passed.
                ownerDashboardListener?.onOpenBookingView(1, "ada yang menunggu-owner dashboard")
            }
            1 -> {
                OwnerDashboardTracker.trackManageBillingClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                // Opens billing management with this fragment as the caller, tab 0 and the
                // unpaid-widget label.
                ownerDashboardListener?.openManageBilling(
                    this,
                    0,
                    "widget belum bayar"
                )
            }
            2 -> {
                OwnerDashboardTracker.trackWaitingSectionContractClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                // The result is delivered to the hosting activity, not to this fragment
                requireActivity().startActivityForResult(
                    Intent(
                        requireActivity(),
                        TenantContractSubmissionListActivity::class.java
                    ), 900
                )
            }
            3 -> {
                OwnerDashboardTracker.trackWaitingSectionBookingClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "homepage"
                )
                ownerDashboardListener?.onOpenBookingView(1, "homepage")
            }
            // Codes 4 and 5 match KEY_CLICK_EVENT_TERMINATE_CONTRACT and
            // KEY_CLICK_EVENT_EXTEND_CONTRACT, and open the contract list on the stopping and
            // extend tabs. Codes not listed do nothing.
            4 -> toContractList(ContractFilterEnum.STOPPING.key)
            5 -> toContractList(ContractFilterEnum.EXTEND.key)
        }
    }

    fun getInfoSection(): Component<*> {
        val cardResponse = viewModel.ownerInfoCard.value
        val cards = cardResponse?.cards
        // The identifier changes whenever any of the data shown by the section changes
        val dependencies = listOf(
            cards?.toString(),
            viewModel.gpStatisticModel.value?.isVisible.toString(),
            viewModel.gpSurveyModel.value?.isVisible.toString(),
            viewModel.ownerBookingViewModel.getKostManagementInfoModel()?.toString()
        )
        // The four strings are joined and then hashed. A null part joins as the text 'null', so an
        // absent model and a loaded one give different keys.
        val key = dependencies.joinToString("").hashCode().toLong()
        return Component(OwnerDashboardInfoSectionCV::class.java.hashCode()) {
            OwnerDashboardInfoSectionCV(requireContext())
        }
            .onAttached {
                // The bind reads kost management info and the GP models again when the section
                // attaches, while the identifier used the values at build time.
                it.bind {
                    infoCards = cards
                    kostManagementInfo = viewModel.ownerBookingViewModel.getKostManagementInfoModel()
                    onClickListener = OwnerDashboardFragmentAction(this@OwnerDashboardFragment, 2)
                    gpSurveyModel = viewModel.gpSurveyModel.value
                    gpStatisticModel = viewModel.gpStatisticModel.value
                    onClickInfoCardListener = OwnerDashboardFragmentAction(this@OwnerDashboardFragment, 3)
                }
            }
            .onDetached { it.unbind() }
            .withIdentifier(key)
    }

    fun getPerformanceKosSection(): Component<*> {
        // The identifier is the hash of a fixed title string, so it stays the same on every
        // rebuild. The content comes from OwnerDashboardFunction index 23 at bind time.
        return Component(OwnerDashboardPerformanceKosSectionCV::class.java.hashCode()) {
            OwnerDashboardPerformanceKosSectionCV(requireContext())
        }
            .onAttached { it.bind(OwnerDashboardFunction(this, 23)) }
            .onDetached { it.unbind() }
            .withIdentifier(getString(R.string.title_peformance_kos).hashCode().toLong())
    }

    /**
     * Starts the secondary loads: kos reviews, GP unsubscribe data, the ads segment and the
     * booking-stay A/B test. Results reach the fragment through the observers set in
     * registerObserver.
     */
    fun loadDashboardData() {
        viewModel.getKosReviews()
        viewModel.loadUnsubscribeDataGP()
        viewModel.premiumViewModel.loadMamiAdsSegment()
        viewModel.loadAbTestBookingStaySettings()
    }

    /**
     * Reloads profile and status data across the main view model and its child view models, plus
     * the room-type count for the statistic section. onResume calls it when the session marks a
     * profile property change, and onActivityResult calls it for request code 501.
     */
    fun refreshOwnerData() {
        viewModel.loadOwnerProfile()
        viewModel.getGoldPlusMembershipStatus()
        viewModel.getBroadcastAvailability()
        viewModel.balanceViewModel.loadOwnerProfile()
        viewModel.informationBookingViewModel.getInformationRooms()
        viewModel.ownerBookingViewModel.getOwnerKostManagementInfo()
        viewModel.callOwnerInfoCard()
        roomStatisticViewModel.loadRoomTypeCount()
    }

    fun openBookingDetail(bookingModel: BookingModel?, flag: String?) {
        // The booking detail screen is started by class name for result 5001, which equals
        // RESULT_FROM_BOOKING_DETAIL_ROOM. A null flag is sent as an empty string.
        launchReflectionActivityForResult(
            "com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity",
            5001,
            mapOf(
                "detail_booking" to bookingModel?.id,
                "track_source" to "homepage",
                "extra_detail_booking_flag" to flag.orEmpty()
            )
        )
    }

    @VisibleForTesting
    fun openGoldPlusSubmission() {
        val activity = requireContext()
        startActivity(
            OnBoardingGoldPlusSubmissionActivity.newIntent(activity, RedirectionSourceEnum.OWNER_DASHBOARD.source)
        )
    }

    fun openGoldPlusDashboard() {
        // Used by both onboarding show-case steps and their fallbacks; the intent carries
        // extra_showcase set to true.
        startActivity(
            DashboardOwnerGoldPlusActivity.newIntent(requireContext()).apply {
                putExtra("extra_showcase", true)
            }
        )
    }

    fun openGoldPlusPackage() {
        // Started by class name through the reflection helper, with the owner-dashboard
        // redirection source.
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
            mapOf(
                "redirection_source" to RedirectionSourceEnum.OWNER_DASHBOARD.source
            )
        )
    }

    fun openRegisterMamipay(action: String?) {
        val activity = requireContext()
        // Request code 48 equals REQ_UPDATE_MAMIPAY. On RESULT_OK, a visible intercept modal is
        // dismissed and the dashboard is rebuilt.
        startActivityForResult(
            RegisterMamipayActivity.newIntent(
                activity,
                MamiApp.sessionManager.userId,
                redirectionSource = action
            ),
            48
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first matching condition wins. Some branches return only when an inner check passes.
        // When that check fails, the when ends there and super.onActivityResult is not called for
        // that request code.
        when {
            requestCode == 212 && resultCode == Activity.RESULT_OK && data != null -> {
                // Either the new-kos flag or the claim flag reloads the profile. With neither flag
                // set, nothing happens.
                if (data.getBooleanExtra(DashboardOwnerActivity.KEY_NEW_KOST_OWNER, false) || data.getBooleanExtra(
                        "succeed_claim",
                        false
                    )
                ) {
                    context?.showToast("Muat ulang data iklan Owner")
                    viewModel.loadOwnerProfile()
                    return
                }
            }

            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                viewModel.loadOwnerProfile()
                return
            }

            // Request code 98 reloads the profile whatever the result code, and even without data.
            requestCode == 98 -> {
                context?.showToast("\"Reload Paket Owner...\"")
                viewModel.loadOwnerProfile()
                return
            }

            // Request code 97 needs data. On OK, success_buy_package reloads the premium invoice
            // and any other OK reloads the profile. A cancel reloads only when
            // succeed_choose_package is true; for example, CANCELED with it false does nothing.
            requestCode == 97 && data != null -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        if (data.hasExtra("success_buy_package")) {
                            viewModel.premiumViewModel.loadPremiumInvoice()
                        } else {
                            viewModel.loadOwnerProfile()
                        }
                        return
                    }

                    resultCode == Activity.RESULT_CANCELED && data.hasExtra("succeed_choose_package") -> {
                        if (data.getBooleanExtra(
                                "succeed_choose_package",
                                false
                            )
                        ) {
                            viewModel.loadOwnerProfile()
                            return
                        }
                    }
                }
            }

            // For request code 55 the refresh flag is checked first, so it wins when both flags
            // are set.
            requestCode == 55 && resultCode == Activity.RESULT_OK && data != null -> {
                if (data.getBooleanExtra(
                        "key_need_refresh_owner",
                        false
                    )
                ) {
                    viewModel.loadOwnerProfile()
                    return
                }

                if (data.getBooleanExtra("konfirmasi pembayaran", false)) {
                    viewModel.premiumViewModel.loadPremiumInvoice()
                    return
                }
            }

            requestCode == 50 && resultCode == Activity.RESULT_OK -> {
                context?.showToast("Reload Akun Owner")
                viewModel.loadOwnerProfile()
                return
            }

            // Request code 101 matches the NotificationActivity launch from the profile section.
            requestCode == 101 && resultCode == Activity.RESULT_OK -> {
                viewModel.updateAllProperty()
                viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.UPDATE_PROPERTY)
                return
            }

            // Code 102 opens the room allotment list, and 103 only clears the popup whatever the
            // result. Both take UPDATE_PROPERTY off the popup queue.
            requestCode == 102 && resultCode == Activity.RESULT_OK -> {
                val intent = OwnerRoomListActivity.newIntent(context, OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value)
                startActivity(intent)
                viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.UPDATE_PROPERTY)
                return
            }

            requestCode == 103 -> {
                viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.UPDATE_PROPERTY)
                return
            }

            requestCode == 10 && resultCode == Activity.RESULT_OK -> {
                viewModel.loadOwnerProfile()
                return
            }

            requestCode == 48 && resultCode == Activity.RESULT_OK -> {
                if (defaultModal?.isVisible == true) {
                    defaultModal?.dismiss()
                }
                refreshDashboard()
                return
            }

            requestCode == 49 -> {
                refreshDashboard()
                return
            }

            // For 5001, a valid room id (present and not -1) shows the rejected-booking toast.
            // Missing data or -1 rebuilds the dashboard instead. The profile reloads in both
            // cases.
            requestCode == 5001 -> {
                val value = data?.getIntExtra("extra_room_id", -1)
                if (value != null && value != -1) {
                    requireContext().showToast(getString(R.string.msg_reject_booking_toast_message))
                } else {
                    refreshDashboard()
                }
                viewModel.loadOwnerProfile()
                return
            }

            // Request code 501 equals REQ_OPEN_CONTRACT_LIST. It reloads owner data and the
            // secondary dashboard data whatever the result.
            requestCode == 501 -> {
                refreshOwnerData()
                loadDashboardData()
                return
            }

            requestCode == ChoosePropertyDialog.REQUEST_OPEN_CREATE_KOST -> {
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so PropertyOwnerActivity remains in their place.
                if (resultCode == Activity.RESULT_OK || resultCode == ChoosePropertyDialog.RESULT_CREATE_KOST_DRAFTED) {
                    val activity = requireActivity()
                    activity.startActivity(PropertyOwnerActivity.newIntent(activity, null, true))
                    activity.finishAffinity()
                    return
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Hands addPropertyCallback to the dialog as it attaches. If the callback was never set,
        // the dialog gets null.
        if (childFragment is ChoosePropertyDialog) {
            childFragment.stateListener = addPropertyCallback
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy property of the fragment and outlives the view, so its observer is
        // removed here. ownerDashboardListener is cleared too, so later click handlers skip their
        // listener calls.
        dashboardSectionAdapter.unregisterAdapterDataObserver(dashboardSectionObserver)
        ownerDashboardListener = null
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(response: VerificationOwnerResponse) {
        // Handles only verification responses with request code 89. It first posts a Bundle that
        // turns off the verification dialog's loading state; this fragment's own Bundle subscriber
        // also gets that Bundle but ignores it, since it has no show-case key.
        if (response.requestCode == 89) {
            var message: String? = null
            val bundle = Bundle().apply {
                putBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE_LOADING, false)
            }
            EventBus.getDefault().post(bundle)
            if (response.isStatus) {
                message = "Sukses Kirim Kode Verifikasi"
            } else if (response.meta.message != null) {
                message = "${response.meta.message}"
            }

            // A failed response without a server message falls back to the failed-verification
            // string.
            Toast.makeText(
                context, message
                    ?: getString(com.weldelin.dabang.feature.mamipoin.R.string.title_failed_phone_verified), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onKostSaved() {

    }

    override fun onPause() {
        // Unregistering here and registering in onResume limits EventBus delivery to the resumed
        // period. The check pairs the call with a registration that took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        lifecycleStateListener?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the notification request is handled. When granted, the flag becomes false, and the
        // permission alert is left out of the next rebuild.
        if (requestCode == PermissionHelper.PERMISSION_NOTIFICATION) {
            if (LocationHelper.isGrantedOnResult(grantResults)) {
                viewModel.isNeedNotificationPermission.value = false
            }
        }
    }

    override fun onResume() {
        // Registers with EventBus and consumes the two session change flags. Each flag is cleared
        // before its reload, so a reload happens once per change. When visible to the user, it
        // tracks the screen view and loads the ads profile. The banner listener resumes after
        // super.onResume.
        visibleToUser = userVisibleHint
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val isProfilePropertyChanged = DormeLorSession.isProfilePropertyChanged
        if (isProfilePropertyChanged) {
            DormeLorSession.isProfilePropertyChanged = false
            refreshOwnerData()
        }
        if (DormeLorSession.isDataBookingChanged) {
            DormeLorSession.isDataBookingChanged = false
            viewModel.loadOwnerProfile()
        }
        if (userVisibleHint) {
            getDabangApp().trackingHelper?.trackScreenViewedOwner("[Owner] Home Screen Viewed")
            viewModel.premiumViewModel.loadMamiAdsProfile()
        }
        super.onResume()
        lifecycleStateListener?.onResume()
    }

    override fun onViewInflated(view: View) {

    }

    @VisibleForTesting
    fun sendLegacyAddTenantTracker() {
        // The legacy add-tenant event carries fixed attributes, an app version string and the
        // owner-dashboard source.
        OwnerDashboardTracker.trackDashboardOwner(
            requireContext(),
            "[Owner] Tambah Penyewa Clicked",
            viewModel.profileResponse.value?.isPremiumMembership ?: false,
            hashMapOf<String, Any>(
                "app_version" to "25.46.0",
                "redirection_source" to "owner dashboard"
            )
        )
    }

    fun showNotificationPermissionModal() {
        // The positive button opens this app's notification settings page by package name; the
        // negative button is the generic later label.
        PermissionModal.showPermissionModal(
            getString(R.string.title_setting_permission_notification),
            getString(R.string.desc_owner_permission_notification),
            getString(R.string.action_open_setting),
            getString(com.weldelin.dabang.lib.ui.component.R.string.action_later),
            {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            },
            illustration = Illustration.ALLOW_TRACKING
        ).show(requireActivity().supportFragmentManager, "request-permission")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Resumes or pauses the banner section's lifecycle listener as menu visibility changes.
        // This is a no-op before a banner view exists.
        if (menuVisible) {
            lifecycleStateListener?.onResume()
        } else {
            lifecycleStateListener?.onPause()
        }
    }

    override fun render(): Job {
        // Launches exec() in this fragment's coroutine scope and returns the Job to the caller.
        return launch { exec() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Acts only while the fragment is visible. It updates visibleToUser and reruns
        // showBookingIntercept, which shows or dismisses the modal. When becoming visible it also
        // tracks the screen, may schedule another intercept attempt, and reloads the profile once
        // if booking data changed.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible) {
            visibleToUser = isVisibleToUser
            showBookingIntercept()

            if (isVisibleToUser) {
                getDabangApp().trackingHelper?.trackScreenViewedOwner("[Owner] Home Screen Viewed")

                if (viewModel.isDismissInstantBooking){
                    // A second intercept attempt is posted one second later only if instant
                    // booking was dismissed and neither instant-booking profile flag is set. The
                    // dismiss flag is then cleared, so this happens once per dismissal.
                    if (!MamiApp.sessionManager.isShowInactiveInstantBookingProfile && !MamiApp.sessionManager.isShowActiveInstantBookingProfile) {
                        // A Handler built with no argument uses the calling thread's looper, here
                        // the main thread, so the delayed call runs on the UI thread.
                        Handler().postDelayed({
                            showBookingIntercept()
                        }, 1000)

                        viewModel.setDismissInstantBooking(false)
                    }
                }
                if (DormeLorSession.isDataBookingChanged){
                    viewModel.loadOwnerProfile()
                    DormeLorSession.isDataBookingChanged = false
                }
            }
        }
    }

    @VisibleForTesting
    fun showGoldPlusRecurringModal() {
        // Shown only for a live, non-finishing activity when the view model asks for the recurring
        // modal. The show time is stored before the modal is shown.
        activity?.takeIf { !it.isFinishing }?.let {
            if (viewModel.isGoldPlusRecurringModal) {
                DormeLorSession.gpRecurringTimestampShow = System.currentTimeMillis()
                DefaultModalCV.create(OwnerDashboardFunction(this, 27)).show(childFragmentManager, null)
            }
        }
    }

    fun trackGoldPlusClicked(direction: String) {
        val event = OwnerDashboardTracker.Event.OD_PROFILE_GOLD_PLUS_CLICKED
        val ownerAttributeModel: OwnerAttributeModel? = viewModel.ownerAttributeModel
        // directPage is set on the model the view model returns before sending. With a null model,
        // the tracker is sent null and no direction is recorded.
        ownerAttributeModel?.directPage = direction
        OwnerDashboardTracker.sendTracker(requireContext(), event, ownerAttributeModel)
    }

    fun toContractList(tabTarget: String) {
        // Opens the contract list of the manage-contract feature module on the given tab
        Reflection.reflect(FeatureManageContractReflection.OwnerContractListActivityArgs()) {
            startActivity(
                Intent(requireContext(), it::class.java)
                    .putExtra("feature_manage_contract_extra_selected_tab", tabTarget)
            )
        }
    }

    fun showGoldPlusBill() {
        (activity?.takeIf { !it.isFinishing } as? AppCompatActivity)?.let { activity ->
            // The modal's button loads the unpaid invoice, which the invoice observer opens.
            GoldPlusModal.showBill(activity) { loadGoldPlusInvoice() }
        }
    }

    fun showUpdateAdsPopUp() {
        // The listener flag is cleared before showing, so the popup appears once per flag. It uses
        // the parent fragment manager with target request code 300. If there is no fragment
        // manager, nothing is shown but the flag is still cleared.
        if (ownerDashboardListener?.isShownPopUpUpdateAds() == true) {
            ownerDashboardListener?.setShownPopUpUpdateAds(false)
            val fragmentManager = this.fragmentManager
            if (fragmentManager != null) {
                val dialogUpdateAds = UpdateAdsDialog()
                dialogUpdateAds.setTargetFragment(this,300)
                dialogUpdateAds.show(fragmentManager, "update_ads_dialog_fragment")
            }
        }
    }

    /** The statistic report's empty state leads to the owner's statistic tab. */
    private fun openStatisticTab() {
        OwnerDashboardClickHandler(this, 12)()
    }

    fun refreshDashboard() {
        // Builds the whole section list from current values in a fixed order: profile, Prime
        // entry, optional permission alert, then a branch by owner type, then manage-kos and
        // banner. The finished list is handed to diffCalculateAdapter. Calling it again after new
        // data arrives is what updates the screen.
        val listComponent = mutableListOf<Component<*>>()

        // --- Statistic
        with(roomStatisticViewModel) {
            // The statistic helper's 'check data' click opens the statistic tab. Its other clicks
            // go to OwnerDashboardActionHandler instances that hold both the fragment and this
            // view model.
            val statisticModel =
                StatisticReportCVHelper().setContext(context)
                    .setKostTotalActive(this.roomCountResponse.value?.totalKost)
                    .setApartmentTotalActive(this.roomCountResponse.value?.totalApartment)
                    .setStatisticDetailModel(this.roomStatisticResponse.value?.statistic)
                    .setOwnerPerformanceResponse(this.ownerPerformanceResponse.value?.performance)
                    .setCheckDataOnClickListener { openStatisticTab() }
                    .setMoreInformationOnClickListener(OwnerDashboardActionHandler(this@OwnerDashboardFragment, this, 1))
                    .setPerformActionOnClickListener(OwnerDashboardActionHandler(this, this@OwnerDashboardFragment))
                    .setPerformCardViewOnClickListener(OwnerDashboardActionHandler(this@OwnerDashboardFragment, this, 0))

            // --- Product Recommendation
            val recommendationModel =
                ProductRecommendationCVHelper().setActivity(activity)
                    .setRedirectionSource("Owner Dashboard")
                    .setStatisticModel(this.roomStatisticResponse.value?.statistic)
                    .setRecommendationData(this.recommendationResponse.value?.recommendation ?: arrayListOf())

            // These three values are captured when the list is built. The profile section binds
            // these values even if the view model changes before the section attaches.
            val profileResponse = viewModel.profileResponse.value
            val goldPlusMembership = viewModel.goldPlusMembership.value
            val gpSectionWarningText = viewModel.gPSectionWarningText
            // the identifier hashes everything the profile section shows, so the diff rebinds it on change
            val profileIdentifier =
                "${profileResponse?.user?.photo}${profileResponse?.user?.name}${viewModel.mergedNotificationCount.value}${profileResponse?.totalMamipoin}${goldPlusMembership?.key}${goldPlusMembership?.label}$gpSectionWarningText${viewModel.premiumViewModel.totalBalance}${viewModel.profileResponse.value?.membership?.status}${viewModel.premiumViewModel.mamiAdsSegmentCode}${DormeLorSession.isShowFirstMamipoinAnimation}${viewModel.goldPlusEntryPoint?.promoCountdown?.label}"
                    .hashCode()
                    .toLong()
            // isShowBalance and isShowSeeHere are always opposites, driven by isPromoteAds:
            // promoting ads shows the see-here link in place of the balance. The click reuses the
            // profile section's premium event code.
            val premiumState = PremiumBalanceEntryPointCV.State().apply {
                premiumBalance = viewModel.premiumViewModel.totalBalance
                messageMamiAds = viewModel.premiumViewModel.mamiAdsSegmentMessage
                isShowBalance = !viewModel.premiumViewModel.isPromoteAds
                isShowSeeHere = viewModel.premiumViewModel.isPromoteAds
                promoLabel = viewModel.premiumPromoLabel
                isWaiting = viewModel.hasUnpaidInvoice()
                onClickListener = { handleProfileSectionClickEvents(OwnerDashboardProfileSectionCV.KEY_CLICK_EVENT_PREMIUM) }
            }

            val fragment = this@OwnerDashboardFragment
            listComponent.add(
                Component(OwnerDashboardProfileSectionCV::class.java.hashCode()) { context ->
                    OwnerDashboardProfileSectionCV(context = context)
                }
                    .onAttached {
                        it.bind {
                            HomeKosSectionBuilder(profileResponse, gpSectionWarningText, fragment, goldPlusMembership, premiumState, 8)(this)
                        }
                    }
                    .onDetached { it.unbind() }
                    .withIdentifier(profileIdentifier)
            )

            val primePromoLabel = viewModel.ownerPrimeStatusResponse.value?.prime?.promoLabel
            // The identifier is the title plus the promo label. A null label adds the text 'null',
            // which still differs from any real label.
            listComponent += Component(PrimeEntryPointCV::class.java.hashCode()) { context -> PrimeEntryPointCV(context) }
                .onAttached {
                    it.bind {
                        componentMargin = Rectangle(left = Spacing.x16, top = Spacing.x12, right = Spacing.x16)
                        entryPointModel = lazyEmptyView.value as DashboardEntryPointModel
                        buttonClickListener = OwnerDashboardFragmentAction(fragment, 1)
                        isActivePromo = !primePromoLabel.isNullOrEmpty()
                        promoLabel = primePromoLabel
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier(getString(R.string.title_maximize_kos_popularity) + primePromoLabel)

            // The alert is included only while the permission flag is exactly true; null or false
            // leaves it out.
            if (viewModel.isNeedNotificationPermission.value == true) {
                listComponent += Component(AlertWithCustomIconCV::class.java.hashCode()) { context ->
                    AlertWithCustomIconCV(context = context)
                }
                    .onAttached { it.bind(OwnerDashboardFunction(fragment, 26)) }
                    .onDetached { it.unbind() }
                    .setIdentifier("permission-alert")
            }
            // Only owners whose isPropertyActiveOBSquad is true get the waiting, income and review
            // sections. False, or a profile that has not loaded, takes the shorter else branch.
            if (viewModel.profileResponse.value?.isPropertyActiveOBSquad == true) {
                //add component of menu Waiting
                val listWaitingComponent = mutableListOf<Component<*>>()
                listWaitingComponent += Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
                    .onAttached { it.bind(OwnerDashboardFunction(fragment, 15)) }
                    .onDetached { it.unbind() }
                    .setIdentifier(getString(R.string.title_waiting_section))

                listWaitingComponent += Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
                    .onAttached { it.bind(OwnerDashboardFunction(fragment, 16)) }
                    .onDetached { it.unbind() }
                    .setIdentifier(getString(R.string.msg_waiting_section_caption))

                // The booking row is added only for a positive total, with a null total counted as
                // 0. Its identifier hashes the totals, the submenu flags, the list size and the
                // loading state.
                if (viewModel.bookingResponse.value?.total ?: 0 > 0) {
                    val componentBooking = Component(OwnerWaitingMenuBookingCV::class.java.hashCode()) { context ->
                        OwnerWaitingMenuBookingCV(context)
                    }
                        .onAttached { it.bind(OwnerDashboardFunction(fragment, 17)) }
                        .onDetached { it.unbind() }
                        .withIdentifier(
                            "${viewModel.profileResponse.value?.bookings?.total}${
                                viewModel.bookingResponse.value?.total ?: 0
                            }${!viewModel.isHideBookingSubmenu}${MamiPaySession.isNeedRedDotBookingOwnerSubmenu}${viewModel.bookingResponse.value?.data?.size}${viewModel.isShowLoadingSingleBooking.value}".hashCode()
                                .toLong()
                        )
                    listWaitingComponent.add(componentBooking)
                }
                // Titles and descriptions are paired by index: 1 billing, 2 contract submission,
                // 3 terminate contract, 4 extend request.
                val listWaitingTitles = resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
                val listWaitingDescriptions = resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
                val extendRequestTotal = viewModel.ownerContractResponse.value?.data?.totalOffContractExtendRequest ?: 0
                // Each submenu row shows its count through normalizeCount and hashes the count and
                // its flags into the identifier, so a change in any of them changes the row's
                // identifier.
                if (extendRequestTotal > 0) {
                    listWaitingComponent += generateOwnerWaitingMenuSection(
                        listWaitingTitles[4], listWaitingDescriptions[4], true,
                        viewModel.normalizeCount(extendRequestTotal),
                        OwnerDashboardFunction(fragment, 18),
                        "$extendRequestTotal".hashCode().toLong()
                    )
                }
                if ((viewModel.billingSummaryResponse.value?.data?.unpaidInvoices ?: 0) > 0) {
                    // With no unpaid count the badge tag falls back to "0".
                    listWaitingComponent += generateOwnerWaitingMenuSection(
                        listWaitingTitles[1], listWaitingDescriptions[1],
                        MamiPaySession.isNeedRedDotBillingOwnerSubmenu,
                        viewModel.unpaidBillingManagement.value ?: "0",
                        OwnerDashboardFunction(fragment, 19),
                        "${viewModel.unpaidBillingManagement.value}${!viewModel.isHideBillingSubmenu}${MamiPaySession.isNeedRedDotBillingOwnerSubmenu}".hashCode().toLong()
                    )
                }
                if (viewModel.isShowTerminateContractSection) {
                    // It is shown on the view model's flag, not on a count.
                    listWaitingComponent += generateOwnerWaitingMenuSection(
                        listWaitingTitles[3], listWaitingDescriptions[3], true,
                        viewModel.terminateContractAmount,
                        OwnerDashboardFunction(fragment, 20),
                        viewModel.terminateContractAmount.hashCode().toLong()
                    )
                }
                val submissionTotal = viewModel.ownerContractResponse.value?.data?.totalOffContractSubmission ?: 0
                if (submissionTotal > 0) {
                    listWaitingComponent += generateOwnerWaitingMenuSection(
                        listWaitingTitles[2], listWaitingDescriptions[2],
                        MamiPaySession.isNeedRedDotContractOwnerSubmenu,
                        viewModel.normalizeCount(submissionTotal),
                        OwnerDashboardFunction(fragment, 21),
                        "$submissionTotal${!viewModel.isHideContractSubmenu}${MamiPaySession.isNeedRedDotContractOwnerSubmenu}".hashCode().toLong()
                    )
                }

                // the waiting section is shown only when it holds a menu besides its title and caption
                listComponent += listWaitingComponent.takeIf {
                    it.size > 2
                } ?: emptyList()
                // orEmpty lets a helper that returns null add nothing, and the recommendation
                // section is added only when its helper returns a component.
                listComponent += statisticModel.generateComponentView().orEmpty()
                recommendationModel.generateComponentView()?.let { listComponent += it }
                listComponent += getInfoSection()
                listComponent += getPerformanceKosSection()

                if (!viewModel.isFreeListingCase) {
                    // The month text is split on spaces and shortened to a three-letter month
                    // name. Example: 'Agustus X' becomes 'Agu X'. A missing month formats as 'null
                    // null'.
                    val date = viewModel.shownSelectedMonth.value?.split(" ")
                    val formattedDate =
                        String.format("%s %s", date?.getOrNull(0)?.take(3), date?.getOrNull(1))
                    listComponent += Component(OwnerDashboardIncomeSectionCV::class.java.hashCode()) { context ->
                        OwnerDashboardIncomeSectionCV(context = context)
                    }
                        .onAttached {
                            it.bind {
                                componentMargin = Rectangle(top = Spacing.x32)
                                // Before an amount is loaded a zero-rupiah text is shown, not a blank.
                                initialMonthlyIncomeValue = viewModel.totalAmountPerMount.value ?: getString(R.string.msg_zero_rupiah)
                                initialSelectedMonth = formattedDate
                                totalIncome = viewModel.totalAmount.value ?: getString(R.string.msg_zero_rupiah)
                                onClickListener = OwnerDashboardFunction(fragment, 3)
                                isLoadingViewVisible = viewModel.isShowLoadingAmountPerMonth.value
                            }
                        }
                        .onDetached { it.unbind() }
                        .withIdentifier(
                            "${viewModel.totalAmountPerMount.value}${formattedDate}${viewModel.totalAmount.value}${viewModel.isShowLoadingAmountPerMonth.value}"
                                .hashCode()
                                .toLong()
                        )
                }
                // At most two reviews are shown. Example: five reviews slice to indices 0 and 1.
                // The identifier hashes the full list, so changes past the first two still change
                // it.
                if (viewModel.kosReviewList.isNotEmpty()) {
                    val kosReviewIdentifier = viewModel.kosReviewList.toString().hashCode().toLong()
                    val shownKosReviews = if (viewModel.kosReviewList.size > 2) viewModel.kosReviewList.slice(
                        0..1
                    ) else viewModel.kosReviewList
                    listComponent += Component(OwnerDashboardKosReviewSectionCV::class.java.hashCode()) { context ->
                        OwnerDashboardKosReviewSectionCV(context = context)
                    }
                        .onAttached { it.bind(OwnerUiStateBinder(1, shownKosReviews, fragment)) }
                        .onDetached { it.unbind() }
                        .withIdentifier(kosReviewIdentifier)
                }
            } else {
                listComponent += statisticModel.generateComponentView().orEmpty()
                recommendationModel.generateComponentView()?.let { listComponent += it }
                listComponent += getInfoSection()
                listComponent += getPerformanceKosSection()
            }

            // The badge shows only when the flag is exactly false. A profile that has not loaded
            // gives null, and so no badge.
            val isShowSSOBadge = viewModel.profileResponse.value?.isPropertyActiveOBSquad == false
            val bbkStatusJson = MamiApp.sessionManager.bbkStatusModel
            // The saved BBK status JSON is parsed on each rebuild. Blank or malformed JSON gives
            // null, which leaves isAllKostBooking null.
            val bbkStatus = if (bbkStatusJson.isNotBlank()) {
                try {
                    GSONManager.fromJson(bbkStatusJson, BbkStatusModel::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            val isAllowingBBKBook = bbkStatus?.isAllKostBooking()
            val isEnableManageBooking = viewModel.isEnableBookingStaySettings
            // The manage-kos section shows loading until the view model reports profile and GP
            // status as loaded.
            val isGoldPlusSectionWarningLoading =
                !viewModel.isHasBeenLoadedProfileAndGPStatus
            listComponent += Component(OwnerDashboardManageKosSectionCV::class.java.hashCode()) { context ->
                OwnerDashboardManageKosSectionCV(context = context)
            }
                .onAttached {
                    it.bind {
                        isNewOwner = isShowSSOBadge
                        isAllKostBooking = isAllowingBBKBook
                        isEnableBookingStaySettings = isEnableManageBooking
                        isShowLoading = isGoldPlusSectionWarningLoading
                        onSubmenuClickListener = OwnerDashboardFunction(fragment, 7)
                    }
                }
                .onDetached { it.unbind() }
                .withIdentifier(
                    "$isShowSSOBadge$isAllowingBBKBook$isEnableManageBooking$isGoldPlusSectionWarningLoading".hashCode()
                        .toLong()
                )

            val bannerInfo = getDabangApp().sessionManager.bannerInfo
            // Each newly created banner view replaces lifecycleStateListener, so pause and resume
            // reach the latest banner.
            listComponent += Component(OwnerDashboardBannerSectionCV::class.java.hashCode()) { context ->
                OwnerDashboardBannerSectionCV(context = context).also { lifecycleStateListener = it }
            }
                .onAttached {
                    it.bind {
                        componentMargin = Rectangle(top = Spacing.x32)
                        // The saved page is restored so the carousel does not reset to the first page.
                        currentPage = bannerCounter
                        this.bannerInfo = bannerInfo
                        onChangeBannerPage = OwnerDashboardFragmentAction(fragment, 5)
                        // Ids without a case of their own track the banner click.
                        onTrackerEvent = { OwnerDashboardClickHandler(fragment, 15)() }
                    }
                }
                .onDetached { it.unbind() }
                .withIdentifier(
                    "$bannerCounter$bannerInfo".hashCode().toLong()
                )

            // The order of the additions above is the display order of the sections.
            dashboardSectionAdapter.diffCalculateAdapter(listComponent)
        }
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        logIfDebug("OwnerDashboardFragment ... $bundle")
        // Bundles without the show-case key are ignored. The position must fall within itemListB.
        // An entry of 0, or an empty list, opens nothing.
        if (bundle.containsKey("key_show_case_position")) {
            val position = bundle.getInt("key_show_case_position")
            itemListB.takeIf { it.isNotEmpty() && it[position] != 0 }
                ?.let {
                    val adId = it[position].toLong()
                    context?.let { context ->
                        context.startActivity(
                            ManageDetailAdsActivity.onNewIntent(
                                context,
                                adId,
                                0L,
                                "Iklan Saya (OX)"
                            )
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * Tag used when the intercept and no-room modals are shown with showNow.
         */
        @JvmStatic
        val TAG = OwnerDashboardFragment::class.java.simpleName

        const val VALUE_REJECT_BOOKING = "reject_booking"

        /**
         * Equals the request code handled in onActivityResult by reloading owner and dashboard
         * data.
         */
        const val REQ_OPEN_CONTRACT_LIST = 501

        /**
         * Shared by every instance through the companion object. Every use goes through a safe
         * call, and onDestroyView sets it to null.
         */
        var ownerDashboardListener: OwnerDashboardListener? = null

        /**
         * Same value as the request code used by openRegisterMamipay.
         */
        const val REQ_UPDATE_MAMIPAY = 48

        const val KEY_BUTTON_CANCEL = "Nanti Saja"
        const val KEY_BUTTON_CONFIRM = "Pelajari Caranya"
        const val KEY_BUTTON_CONFIRM_REMINDER = "Lihat Fitur"

        const val EXTRA_DETAIL_BOOKING_FLAG = "extra_detail_booking_flag"
        const val VALUE_ACCEPT_BOOKING = "accept_booking"

        const val KEY_BUTTON_NULL = "null"

        /**
         * Same value as the request code used for the terms web view in info section code 6.
         */
        const val REQ_OPEN_TNC_BOOKING = 49

        const val KEY_REDIRECTION_SOURCE_PREMIUM = "Entry Point Owner Dashboard"
        const val KEY_REDIRECTION_SOURCE_HOMEPAGE = "homepage"
        const val KEY_REDIRECTION_SOURCE_TAB_HOME = "tab_home"
        const val KEY_ADD_TENANT_WEBVIEW_REDIRECTION_SOURCE = "dashboard"
        const val KEY_INFO_UNTUK_ANDA_REDIRECTION_SOURCE = "Info Untuk Anda"
        const val KEY_OWNER_FINANCIAL_REPORT_VIEWED_EVENT = "[Owner] Laporan Keuangan Viewed"


        /**
         * These click codes match the cases of handleWaitingSectionClickEvents: 0 booking, 1
         * billing, 2 contract, 3 booking from the homepage, 4 terminate, 5 extend.
         */
        const val KEY_CLICK_EVENT_BOOKING = 0

        const val KEY_CLICK_EVENT_BOOKING_OTHER = 3

        const val KEY_CLICK_EVENT_CONTRACT = 2

        const val KEY_CLICK_EVENT_BILLING = 1

        const val KEY_CLICK_EVENT_EXTEND_CONTRACT = 5

        const val KEY_CLICK_EVENT_TERMINATE_CONTRACT = 4

        /**
         * Same value as the request code used by openBookingDetail and handled in
         * onActivityResult.
         */
        const val RESULT_FROM_BOOKING_DETAIL_ROOM = 5001

        /**
         * Same value as the owner id fallback used when tracking info-card clicks.
         */
        const val VALUE_DEFAULT_OWNER_ID = 200000000

        const val EXTRA_DETAIL_BOOKING_ID = "detail_booking"

        const val EXTRA_TRACK_SOURCE = "track_source"
        const val VALUE_EXTRA_TRACK = "homepage"
        const val VALUE_HOST_HTTPS = "https"
    }

}

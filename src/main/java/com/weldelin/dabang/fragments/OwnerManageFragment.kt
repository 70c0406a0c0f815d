/*
 * Builds and runs an owner's property-management tab: a list of three menu rows, and the
 * navigation, tracking and gating for each menu action. render sets up the list and registers two
 * observers. Each profile change rebuilds the rows through updateMenus, and each deep-link source
 * opens the broadcast-chat flow. handleMenuClick turns an event code into a tracker call plus an
 * activity launch or a dashboard-listener call. Several paths are gated by ad-kost count, Gold
 * Plus status or a MamiPay profile, and a failed gate ends in a snackbar, an onboarding screen or
 * one of two modals. Each modal is kept in a field so that a visible one is never shown twice.
 */
package com.weldelin.dabang.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.OwnerUiStateBinder
import unnamed.OwnerManageMenuHandler
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity

import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerManageBinding
import com.weldelin.dabang.feature.broadcastChat.models.OnBoardingBroadcastChatContentModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.OwnerPropertyActivity
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.OwnerManageMenuCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each action is gated on one of three things: the session's ad-kost count, the Gold Plus
 * membership, or the kost-management info held by the view model. A failed gate ends in one of the
 * two modals below instead of navigation.
 */
class OwnerManageFragment : BaseFragment<DashboardOwnerViewModel>(
    DashboardOwnerViewModel::class,
    R.layout.fragment_owner_manage
) {

    // region properties

    private val dabangApp: Lazy<DabangApp> = lazy { requireActivity().application as DabangApp }
    internal val binding by viewBinding(FragmentOwnerManageBinding::bind)
    /**
     * Lazy and bound to the view binding, so the first access must come after the view exists.
     * updateMenus, which is reached only from the observers and onResume, is what first touches
     * it.
     */
    private val menuAdapter by lazy { binding.ownerManageFragmentMenus.linearLayoutAdapter(requireContext()) }
    /**
     * Set only by showAutoActivateBookingModal. It keeps the last instance so that its isVisible
     * check can stop a second copy from stacking.
     */
    private var autoActivateBbkModal: DefaultModalCV? = null

    /** The auto-activate booking modal while it exists; its buttons dismiss it (OwnerManageMenuHandler 4, 5). */
    internal val bottomSheetFragment: BottomSheetDialogFragment?
        get() = autoActivateBbkModal
    /**
     * Reassigned to a fresh modal each time showBookingInterceptModal passes its visibility check.
     */
    internal var bookingInterceptModal: DefaultModalCV? = null

    // endregion properties

    companion object {
        const val KEY_REDIRECTION_SOURCE_MANAGEMENT_TAB = "tab_manajemen_kelola_kos"
        const val KEY_REDIRECTION_SOURCE_PREMIUM = "Entry Point Kelola Premium Navbar"
        /**
         * Shared by doAddKost and onActivityResult; the two must agree for the create-kost result
         * to be recognised.
         */
        const val REQUEST_OPEN_CREATE_KOST = 77
        /**
         * Fragment-manager tag used for both modals.
         */
        private const val TAG = "OwnerManageFragment"
    }

    /**
     * Both observers use the fragment itself as lifecycle owner. Every profile emission rebuilds
     * the whole menu list, and every redirection source runs the full broadcast-chat gate.
     */
    private fun registerObserver() {
        viewModel.profileResponse.observe(this) { updateMenus() }
        viewModel.deepLinkBCRedirectionSource.observe(this) { openBroadcastChat(it) }
    }

    /**
     * The menu list never changes size from its content. Up to 10 off-screen rows stay cached, and
     * the over-scroll glow is disabled.
     */
    private fun setupRecyclerView() {
        binding.ownerManageFragmentMenus.setHasFixedSize(true)
        binding.ownerManageFragmentMenus.setItemViewCacheSize(10)
        binding.ownerManageFragmentMenus.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Always produces exactly three rows. All three share the same type key, the hash of the
     * OwnerManageMenuCV class, and are told apart by the identifiers "0", "1" and "2". Only the
     * third row's handler argument depends on the profile.
     */
    private fun updateMenus() {
        val menus = mutableListOf<Component<*>>()
        // The handler is bound when the row attaches and released when it detaches, so a recycled
        // row never keeps an old handler.
        menus.add(
            Component(OwnerManageMenuCV::class.java.hashCode()) { context -> OwnerManageMenuCV(requireContext()) }
                .onAttached { it.bind { OwnerManageMenuHandler(this@OwnerManageFragment, 9)(this) } }
                .onDetached { it.unbind() }
                .setIdentifier("0")
        )

        menus.add(
            Component(OwnerManageMenuCV::class.java.hashCode()) { context -> OwnerManageMenuCV(requireContext()) }
                .onAttached { it.bind { OwnerManageMenuHandler(this@OwnerManageFragment, 10)(this) } }
                .onDetached { it.unbind() }
                .setIdentifier("1")
        )

        // A null profile or a null flag falls to the else branch. For example, before any profile
        // loads, the third row gets handler argument 1, not 8.
        if (viewModel.profileResponse.value?.isPropertyActiveOBSquad == true) {
            menus.add(
                Component(OwnerManageMenuCV::class.java.hashCode()) { context -> OwnerManageMenuCV(requireContext()) }
                    .onAttached { it.bind { OwnerManageMenuHandler(this@OwnerManageFragment, 8)(this) } }
                    .onDetached { it.unbind() }
                    .setIdentifier("2")
            )
        } else {
            menus.add(
                Component(OwnerManageMenuCV::class.java.hashCode()) { context -> OwnerManageMenuCV(requireContext()) }
                    .onAttached { it.bind { OwnerManageMenuHandler(this@OwnerManageFragment, 1)(this) } }
                    .onDetached { it.unbind() }
                    .setIdentifier("2")
            )
        }
        // The full list is handed over on every call, and the adapter helper applies it as a diff
        // rather than a reset.
        menuAdapter.diffCalculateAdapter(menus)
    }

    /**
     * Opens the duplicate-kost picker tagged with the broadcast-chat origin. The outcome returns
     * through onActivityResult under REQUEST_OPEN_CREATE_KOST.
     */
    @VisibleForTesting
    fun doAddKost() {
        startActivityForResult(
            DuplicateKosListActivity.newIntent(
                requireActivity(),
                CreateKostFromEnum.BROADCAST_CHAT.value
            ),
            REQUEST_OPEN_CREATE_KOST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_OPEN_CREATE_KOST) {
            // Only a successful create-kost result opens the property screen, and it passes the
            // current profile, which may still be null. Cancelled results are dropped, and other
            // request codes go to super.
            if (resultCode == Activity.RESULT_OK) {
                startActivity(
                    PropertyOwnerActivity.newIntent(
                        requireContext(),
                        viewModel.profileResponse.value
                    )
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        // All of this runs only while the tab is the visible page.
        if (userVisibleHint) {
            if (dabangApp.value.sessionManager.isSuccesAfterCreateKos) {
                // The one-shot session flag is cleared before the delayed rebuild is scheduled, so
                // a later resume does not schedule it again.
                dabangApp.value.sessionManager.isSuccesAfterCreateKos = false
                UtilsHelper.makeHandler(1000) {
                    updateMenus()
                }
            }
            // The MamiAds profile is reloaded on every visible resume, whether or not the flag was
            // set.
            viewModel.premiumViewModel.loadMamiAdsProfile()
        }
        super.onResume()
    }

    /**
     * The modal is shown only when four things hold: no broadcast chat is waiting to open,
     * management info exists, the owner has no valid MamiPay profile, and the view-model flag is
     * set. The flag is cleared first, so one setting yields at most one modal.
     */
    internal fun checkInterceptAutoBooking() {
        try {
            if (!viewModel.isNeedOpenBroadcastChat) {
                val kostManagementInfoModel =
                    viewModel.ownerBookingViewModel.getKostManagementInfoModel() ?: return
                if (kostManagementInfoModel.hasValidMamipayProfile) return
                if (viewModel.isNeedShowInterceptAutoBooking) {
                    viewModel.setNeedShowInterceptAutoBooking(false)
                    showAutoActivateBookingModal()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun openBroadcastChat(source: String?) {
        val onboardingContentRawString =
            RemoteConfig.getString("onboarding_broadcast_chat_content")
        // GOLD_PLUS_2 is the default tier. It stays in place when the remote-config string is
        // blank or fails to parse, and is replaced only by a parsed gpCode.
        var gpCode = GoldPlusTypeEnum.GOLD_PLUS_2.code
        if (!onboardingContentRawString.isBlank()) {
            try {
                gpCode = GSONManager.fromJson(
                    onboardingContentRawString,
                    OnBoardingBroadcastChatContentModel::class.java
                ).gpCode
            } catch (e: Exception) {
                gpCode = GoldPlusTypeEnum.GOLD_PLUS_2.code
            }
        }

        // Decision order for an owner who has ad kosts: a matching Gold Plus tier with a
        // broadcast-chat kost opens the chat; a matching tier without one gets the booking modal;
        // any other tier gets the onboarding screen. For example, totalAdsKost 3, a status
        // containing the code and isHasBroadcastChatKost false all lead to
        // showBookingInterceptModal. With no ad kosts the owner always gets the modal.
        if (dabangApp.value.sessionManager.totalAdsKost > 0) {
            if (GoldPlusStatusHelper.getGPStatus()?.contains(gpCode) == true) {
                if (DormeLorSession.isHasBroadcastChatKost) {
                    Reflection.reflect(FeatureBroadcastChatReflection.BroadcastChatActivityArgs()) {
                        // The source is forwarded as an extra so the chat screen knows which entry
                        // point opened it; it may be null.
                        startActivity(Intent(requireActivity(), it::class.java).putExtra("feature_broadcast_chat_extra_redirection_source", source))
                    }
                } else {
                    showBookingInterceptModal()
                }
            } else {
                Reflection.reflect(FeatureBroadcastChatReflection.OnBoardingBroadcastChatArgs()) {
                    startActivity(Intent(requireActivity(), it::class.java))
                }
            }
        } else {
            showBookingInterceptModal()
        }
    }

    /**
     * Returns true only when the owner has ad kosts, the membership is neither REVIEW nor WAITING,
     * there is no multiple-invoice bill to show, and the session marks a Gold Plus owner. Every
     * false return has already shown or started something. For example, REVIEW gives a snackbar
     * and false.
     */
    private fun checkGoldPlusAccess(source: String?): Boolean {
        if (dabangApp.value.sessionManager.totalAdsKost > 0) {
            if (viewModel.goldPlusMembership.value?.key == GoldPlusStatusEnum.REVIEW.key) {
                MamiSnackbarView(requireContext(), binding.ownerManageView)
                    .setTitle(getString(R.string.title_waiting_gold_plus_active))
                    .show()
                return false
            }

            if (viewModel.goldPlusMembership.value?.key == GoldPlusStatusEnum.WAITING.key) {
                val value = viewModel.goldPlusMembership.value?.invoiceId
                // The invoice id may be null, since it is read through the same nullable
                // membership value.
                viewModel.premiumViewModel.loadGPInvoice(value)
                return false
            }

            // The bill modal's callback always continues into openBroadcastChat with the same
            // source, whichever menu made the call. Without an AppCompatActivity host this check
            // is skipped and the next one runs.
            if (viewModel.goldPlusMembership.value?.isMultipleInvoice() == true && activity is AppCompatActivity) {
                GoldPlusModal.showBill(
                    activity as AppCompatActivity
                ) { openBroadcastChat(source) }
                return false
            }
            if (!dabangApp.value.sessionManager.isGoldPlusOwner) {
                val i = OnBoardingGoldPlusSubmissionActivity.newIntent(requireContext())
                i.putExtra("redirection_source", source)
                startActivity(i)
                return false
            }
            return true
        } else {
            showBookingInterceptModal()
        }
        return false
    }

    private fun showAutoActivateBookingModal() {
        // A missing modal or a hidden one both pass this check. A blank remote-config string, or
        // one that does not parse, leaves nothing shown and the field unchanged.
        if (autoActivateBbkModal?.isVisible != true) {
            val config = MamiApp.app.remoteConfig
            val interceptString = config.getString("auto_activate_booking_intercept")
            if (!interceptString.isBlank()) {
                try {
                    val data =
                        GSONManager.fromJson(
                            interceptString,
                            AutoActivateBbkContentModel::class.java
                        )
                    // The modal's content and buttons come from OwnerUiStateBinder case 12: the right
                    // button dismisses it and opens the MamiPay registration, the left one only
                    // dismisses it.
                    autoActivateBbkModal = DefaultModalCV.create(OwnerUiStateBinder(12, data, this@OwnerManageFragment))
                    // showNow commits at once on the activity's fragment manager, so the modal is
                    // visible as soon as this returns.
                    autoActivateBbkModal?.showNow(requireActivity().supportFragmentManager, TAG)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Dispatches codes 10 to 16 and 20 to 24; any other code does nothing. Most branches log a
     * tracker event before navigating.
     */
    fun handleMenuClick(eventCode: Int) {
        when (eventCode) {
            10 -> {
                OwnerDashboardTracker.trackOwnerPropertyClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker
                )
                startActivity(
                    PropertyOwnerActivity.newIntent(
                        requireContext(),
                        viewModel.profileResponse.value
                    )
                )
            }
            11 -> {
                startActivity(MamiAdsActivity.newIntent(requireContext()))
            }
            12 -> {
                val gpStatusDescription =
                    when {
                        // GOLD_PLUS_1 is tested first, so a status holding both codes is reported
                        // as GOLDPLUS_1.
                        GoldPlusStatusHelper.getGPStatus()
                            ?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true -> GoldPlusTrackerValue.GOLDPLUS_1.value

                        GoldPlusStatusHelper.getGPStatus()
                            ?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true -> GoldPlusTrackerValue.GOLDPLUS_2.value

                        else -> GoldPlusTrackerValue.NON_GP.value
                    }

                OwnerGoldPlusTracker.trackOwnerBCEntryPointClicked(
                    requireContext(),
                    gpStatusDescription,
                    GoldPlusTrackerValue.PROMOTION_FEATURE.value,
                    dabangApp.value.sessionManager.totalAdsKost > 0
                )
                openBroadcastChat(GoldPlusTrackerValue.PROMOTION_FEATURE.value)
            }
            13 -> {
                // Controlled property owners skip the Gold Plus gate entirely. Everyone else
                // continues only when checkGoldPlusAccess returns true.
                if (!viewModel.isControlledPropertyOwner && !checkGoldPlusAccess(
                        RedirectionSourceEnum.ADS_PROMOTION.source
                    )
                )
                    return
                val intent = OwnerPropertyActivity.onNewIntent(requireContext())
                intent.putExtra(
                    "redirection_source",
                    com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.MANAGE_PAGE.source
                )
                startActivity(intent)
            }
            14 -> {
                if (!viewModel.isControlledPropertyOwner && !checkGoldPlusAccess(
                        RedirectionSourceEnum.CHECK_PROPERTY_AROUND.source
                    )
                )
                    return
                sendNewEventToFirebase(AnalyticEventName.APP_VISIT_CEK_PROPERTY_SEKITAR.eventName, null)
                val intent = PropertyPeekActivity.onNewIntent(requireContext())
                intent.putExtra(
                    "redirection_source",
                    com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.MANAGE_PAGE.source
                )
                startActivity(intent)
            }
            15 -> {
                startActivity(MamiPhotoOnBoardingActivity.newIntent(requireContext()))
            }
            16 -> {
                startActivity(MamiTourOnBoardingActivity.newIntent(requireContext()))
            }
            20 -> {
                OwnerDashboardTracker.trackManageTabBookingClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    KEY_REDIRECTION_SOURCE_MANAGEMENT_TAB
                )
                // The management-tab flag is set before the booking view opens, and the tracking
                // calls fire even if the static listener is null and nothing opens.
                viewModel.setFromManagementTab(true)
                OwnerDashboardTracker.trackDashboardOwner(
                    requireContext(),
                    "[Owner] Dashboard - Kelola Tagihan dan Booking Clicked",
                    viewModel.profileResponse.value?.isPremiumMembership ?: false
                )
                OwnerDashboardFragment.ownerDashboardListener?.onOpenBookingView(
                    0,
                    source = "pengajuan booking-manajemen kos"
                )
            }
            21 -> {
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
                    KEY_REDIRECTION_SOURCE_MANAGEMENT_TAB
                )
                OwnerDashboardFragment.ownerDashboardListener?.openFinancialReport()
            }
            22 -> {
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
                    KEY_REDIRECTION_SOURCE_MANAGEMENT_TAB
                )
                OwnerDashboardFragment.ownerDashboardListener?.openManageBilling(this, 0, "widget belum bayar")
            }
            23 -> {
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
                    KEY_REDIRECTION_SOURCE_MANAGEMENT_TAB
                )
                OwnerDashboardFragment.ownerDashboardListener?.openTenantList()
            }
            24 -> {
                val totalKost =
                    viewModel.roomCountStatisticResponse.value?.totalKost ?: 0

                // A missing statistics response counts as zero kosts and shows the booking modal
                // instead of the waiting list.
                if (totalKost == 0) {
                    showBookingInterceptModal()
                } else {
                    activity?.startActivity(TenantsWaitingListActivity.newIntent(requireContext(), "kelola"))
                }
            }
            else -> Unit

        }
    }

    private fun showBookingInterceptModal() {
        if (bookingInterceptModal?.isVisible != true) {
            // Captured by the right-button lambda, so repeated taps on one modal open the MamiPay
            // registration only once. Each new modal gets a fresh flag.
            var isRegisterMamipayPending = true
            bookingInterceptModal = DefaultModalCV.create {
                title = getString(R.string.owner_jm_booking_blocker_title)
                subtitle = getString(R.string.owner_jm_booking_blocker_desc)
                rightButtonText = getString(R.string.jm_booking_register_mamipay_primary_cta)
                rightButtonOnClickListener = {
                    if (isRegisterMamipayPending) {
                        isRegisterMamipayPending = false
                        openRegistrationMamipay()
                    }
                }
                leftButtonText = getString(R.string.jm_booking_register_mamipay_secondary_cta)
            }
            bookingInterceptModal?.showNow(requireActivity().supportFragmentManager, TAG)
        }
    }

    @VisibleForTesting
    fun openRegistrationMamipay() {
        startActivity(
            RegisterMamipayActivity.newIntent(
                context = requireContext(),
                userId = MamiApp.sessionManager.userId,
                redirectionSource = RedirectionSourceRegiterMamipayEnum.MANAGE_POPUP_INTERCEPT.value
            )
        )
    }

    internal fun trackAddKostIntercept(source: String?) {
        OwnerGoldPlusTracker.trackOwnerBCAddKostIntercept(
            requireContext(),
            source.orEmpty(),
            GoldPlusTrackerValue.PROMOTION_FEATURE.value
        )
    }

    override fun render(): Job = launch {
        // The list setup comes before the observers, so the first profile emission already finds
        // the list configured.
        setupRecyclerView()
        registerObserver()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before attachment or while hidden. Both guards must pass, and only a
        // change to visible runs the auto-booking check.
        if (context != null && isVisible) {
            if (isVisibleToUser) {
                checkInterceptAutoBooking()
            }
        }
    }
}

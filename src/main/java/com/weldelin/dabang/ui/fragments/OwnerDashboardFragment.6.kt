package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.network.responses.VerificationOwnerResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.components.LifecycleStateListener
import com.weldelin.dabang.views.components.OwnerDashboardErrorStateCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Owner home screen: loads profile, membership, booking and statistic data, and reloads parts of
 * it when launched screens return results, keyed by request code.
 */
@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(), FormKostListener,
    ShowCaseCallback {

    companion object {
        var ownerDashboardListener: OwnerDashboardListener? = null
    }

    private val dabangApp: DabangApp by lazy { requireActivity().application as DabangApp }
    private var bannerCounter: Int = 0
    private var addPropertyCallback: LifecycleStateListener? = null
    private var visibleToUser: Boolean = false
    private var defaultModal: DefaultModalCV? = null
    private var defaultModal2: DefaultModalCV? = null
    private var choosePropertyDialog: ChoosePropertyDialog? = null
    private var onboardingModal: OnboardingModalCV? = null
    private var showCaseView: FancyShowCaseView? = null
    private var bottomConfirmationDialog: BottomConfirmationV3Dialog? = null


    /**
     * Scoped to this fragment, so the performance section and `refreshOwnerData` share one
     * instance.
     */
    val roomStatisticViewModel: RoomStatisticViewModel by lazy {
        ViewModelProvider(this@OwnerDashboardFragment)[RoomStatisticViewModel::class.java]
    }
    private var lifecycleStateListener: LifecycleStateListener? = null
    private val items = arrayListOf<IItem<*>>()
    private val itemListB = arrayListOf<IItem<*>>()
    private val bookingLazy by lazy { FastItemAdapter<IItem<*>>() }
    private val lazyEmptyView = lazy {
        OwnerDashboardErrorStateCV(requireContext())
    }

    fun getInfoSection(): Component<*> {
        val cardResponse = viewModel.ownerInfoCard.value
        val cards = cardResponse?.cards
        // The identifier changes whenever any of the data shown by the section changes
        val dependencies = listOf(
            cards?.toString(),
            viewModel.gpStatisticModel.value?.isVisible.toString(),
            viewModel.gpSurveyModel.value?.isVisible.toString(),
            viewModel.ownerBookingViewModel.kostManagementInfoModel?.toString()
        )
        // Joining the dependency strings and hashing gives an identifier that changes when cards,
        // statistic or survey visibility, or kost management info change, so the list rebinds the
        // section. Null values contribute the text "null".
        val key = dependencies.joinToString("").hashCode().toLong()
        // The view type is the class hash, so every info section shares one view type and is told
        // apart only by the identifier.
        return Component(OwnerDashboardInfoSectionCV::class.java.hashCode()) {
            OwnerDashboardInfoSectionCV(requireContext())
        }
            .onAttached { it.bind { this.cards = cards } }
            .onDetached { }
            .withIdentifier(key)
    }

    fun getPerformanceKosSection(): Component<*> {
        return Component(OwnerDashboardPerformanceKosSectionCV::class.java.hashCode()) {
            OwnerDashboardPerformanceKosSectionCV(requireContext())
        }
            .onAttached {
                it.bind {
                    roomStatisticViewModel = this@OwnerDashboardFragment.roomStatisticViewModel
                }
            }
            .onDetached { }
            .withIdentifier(getString(R.string.title_peformance_kos).hashCode().toLong())
    }

    /**
     * Kicks off loads for content independent of the owner profile. `render` calls it after
     * `refreshOwnerData`, and result code 501 does the same.
     */
    fun loadDashboardData() {
        viewModel.getKosReviews()
        viewModel.loadUnsubscribeDataGP()
        viewModel.premiumViewModel.loadMamiAdsSegment()
        viewModel.loadAbTestBookingStaySettings()
    }

    /**
     * Reloads everything tied to the owner's account and properties. `onResume` calls it when the
     * session flags a profile/property change.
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
        startActivity(
            DashboardOwnerGoldPlusActivity.newIntent(requireContext()).apply {
                putExtra("extra_showcase", true)
            }
        )
    }

    fun openGoldPlusPackage() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
            mapOf(
                "redirection_source" to RedirectionSourceEnum.OWNER_DASHBOARD.source
            )
        )
    }

    fun openRegisterMamipay(action: String?) {
        val activity = requireContext()
        startActivityForResult(
            RegisterMamipayActivity.newIntent(
                activity,
                MamiApp.sessionManager.userId,
                isOwner = true,
                referralCode = action
            ),
            48
        )
    }

    /**
     * The first matching branch handles the result and returns. A branch whose inner condition
     * fails ends the `when` without calling super, so only request codes matching no branch reach
     * the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Code 212 reloads the profile only when the returned intent marks a new kost or a
            // successful claim. Any other OK result is ignored and is not passed to super.
            requestCode == 212 && resultCode == Activity.RESULT_OK && data != null -> {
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

            requestCode == 98 -> {
                context?.showToast("\"Reload Paket Owner...\"")
                viewModel.loadOwnerProfile()
                return
            }

            // Code 97 with OK reloads the premium invoice when "success_buy_package" is present,
            // and the profile otherwise. A cancelled result reloads the profile only if
            // "succeed_choose_package" is true.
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

            // Code 55 checks "key_need_refresh_owner" before "konfirmasi pembayaran", so an intent
            // carrying both only reloads the profile.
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

            requestCode == 101 && resultCode == Activity.RESULT_OK -> {
                viewModel.updateAllProperty()
                viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.UPDATE_PROPERTY)
                return
            }

            requestCode == 102 && resultCode == Activity.RESULT_OK -> {
                val intent = OwnerRoomListActivity.newIntent(context, OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value)
                startActivity(intent)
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

            // 48 is the request code passed by `openRegisterMamipay`. An open `defaultModal` is
            // closed before the refresh so it doesn't remain over the updated dashboard.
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

            // 5001 comes from `openBookingDetail`. A returned room id other than -1 shows the
            // rejected-booking toast instead of a full refresh. The profile is reloaded in either
            // case, including when no intent is returned.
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

            requestCode == 501 -> {
                refreshOwnerData()
                loadDashboardData()
                return
            }

            // Result code 5491 is accepted like RESULT_OK. `finishAffinity` closes this task's
            // activities so that `PropertyOwnerActivity` is left as the only screen.
            requestCode == 5555 -> {
                // Any other result code for 5555 ends here without calling super.
                if (resultCode == Activity.RESULT_OK || resultCode == 5491) {
                    val activity = requireActivity()
                    activity.startActivity(PropertyOwnerActivity.newIntent(activity, null, true))
                    activity.finishAffinity()
                    return
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Child `ChoosePropertyDialog`s receive `addPropertyCallback` here, so a recreated dialog gets
     * it again on attach.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is ChoosePropertyDialog) {
            childFragment.stateListener = addPropertyCallback
        }
    }

    /**
     * The listener is unregistered before super tears the view down. The companion listener is
     * cleared so that it no longer refers to this fragment after its view is gone.
     */
    override fun onDestroyView() {
        bookingLazy.unregisterAdapterDataObserver(dashboardSectionObserver)
        ownerDashboardListener = null
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(response: VerificationOwnerResponse) {
        // 89 marks responses for this screen's verification-code request. The loading flag is
        // cleared first, whether the request succeeded or failed.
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

            // Falls back to the generic failure text when the status is false and the server sent
            // no message.
            Toast.makeText(
                context, message
                    ?: getString(com.weldelin.dabang.feature.mamipoin.R.string.title_failed_phone_verified), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onKostSaved() {

    }

    override fun onPause() {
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
        // The flag is cleared only when the grant succeeds. A denial keeps
        // `isNeedNotificationPermission` unchanged.
        if (requestCode == PermissionHelper.PERMISSION_NOTIFICATION) {
            if (LocationHelper.isGrantedOnResult(grantResults)) {
                viewModel.isNeedNotificationPermission.value = false
            }
        }
    }

    override fun onResume() {
        // `userVisibleHint` is read before super, so tracking and the ads profile load only run
        // when this page is the visible one.
        visibleToUser = userVisibleHint
        // Registration happens here and is undone in `onPause`, so VerificationOwnerResponse
        // events are received only while resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val isProfilePropertyChanged = DormeLorSession.isProfilePropertyChanged
        // The flag is cleared before the refresh so that it triggers at most one reload per
        // change.
        if (isProfilePropertyChanged) {
            DormeLorSession.isProfilePropertyChanged = false
            refreshOwnerData()
        }
        if (userVisibleHint) {
            dabangApp.trackingHelper?.trackScreenViewedOwner("[Owner] Home Screen Viewed")
            viewModel.premiumViewModel.loadMamiAdsProfile()
        }
        super.onResume()
        lifecycleStateListener?.onResume()
    }

    override fun onViewInflated(view: View) {

    }

    private val dashboardSectionObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {}
    }

    @VisibleForTesting
    fun sendLegacyAddTenantTracker() {
        sendTracker(
            "[Owner] Tambah Penyewa Clicked",
            hashMapOf<String, Any>(
                "app_version" to "25.46.0",
                "redirection_source" to "owner dashboard"
            )
        )
    }

    fun showNotificationPermissionModal() {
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

    /**
     * Mirrors pause/resume to the listener when a pager shows or hides this page while the
     * fragment itself stays resumed.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleStateListener?.onResume()
        } else {
            lifecycleStateListener?.onPause()
        }
    }

    /**
     * Triggers the full initial load: account data first, then dashboard content.
     */
    override fun render(): Job {
        return launch {
            refreshOwnerData()
            loadDashboardData()
        }
    }

}

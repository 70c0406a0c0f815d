package com.weldelin.dabang.ui.fragments

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.ui.activities.NotificationActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OwnerDashboardFragment :
    BaseFragment<DashboardOwnerViewModel>(),
    FormKostListener,
    ShowCaseCallback {

    /**
     * Kept in a public field so that callers outside the fragment can read and set it.
     */
    var visibleToUser = false
    var choosePropertyDialog: ChoosePropertyDialog? = null

    override fun viewModel(): Class<DashboardOwnerViewModel> {
        return DashboardOwnerViewModel::class.java
    }

    // Dispatches click events coming from the profile section of the dashboard
    fun handleProfileSectionClickEvents(eventCode: Int) {
        // Codes outside 0..4 are ignored.
        when (eventCode) {
            0 -> actionClickGoldPlusEntryPoint()
            1 -> actionClickMamiAdsEntryPoint()
            2 -> {
                // The animation flag is cleared before opening the dashboard, so it is not shown
                // again afterwards.
                DormeLorSession.setShowFirstMamipoinAnimation(false)
                startActivity(MamipointDashboardActivity.onNewIntent(requireActivity()))
                // Every profile field is read with safe calls, so the tracker may receive nulls if
                // the profile has not loaded yet.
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
            // The tracker fires before the flag is set, so the event is logged even if nothing
            // observes isOpenProfileMenu.
            3 -> {
                OwnerDashboardTracker.sendTracker(
                    requireContext(),
                    OwnerDashboardTracker.Event.OD_PROFILE_SECTION_CLICKED,
                    viewModel.ownerAttributeModel
                )
                viewModel.isOpenProfileMenu.value = true
            }
            4 -> {
                // Request code 101 comes back to this fragment's onActivityResult, unlike code 900
                // in the waiting section, which goes to the activity.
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
        // Picks one of three add-tenant flows from view model and session state.
        when {
            viewModel.isFreeListingCase() -> {
                ownerDashboardListener?.openOnBoardingAutoBBK(
                    false,
                    RedirectionSourceBookingEnum.DASHBOARD.source
                )
            }
            // Branch order matters: the free-listing check wins over the DBET check, and only when
            // both are false does the legacy web form open.
            viewModel.isEnableDbetOwner() -> {
                // The session flag picks the onboarding screen over the add-tenant flow; this
                // method never clears it.
                if (MamiPaySession.isNeedOnBoardingAddTenant()) {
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
                // Only the legacy web form path sends this tracker; the other two paths send none
                // from here.
                sendLegacyAddTenantTracker()
                // In debug builds the URL is a fixed constant; otherwise it comes from the remote
                // config key "url_form_add_tenant".
                val url = if (ApplicationProvider.isDebugMode()) {
                    ListUrls.ADD_TENANT_WEBVIEW_URL
                } else {
                    RemoteConfig.getString("url_form_add_tenant")
                }
                Intent(context, WebViewActivity::class.java).apply {
                    // The query is appended with "&" and never "?", so the URL must already hold a
                    // query string; with none, "from=dashboard" joins the path.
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
        // Codes outside 0..5 fall through with no action.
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
                // Opens the booking list on index 1 with a source label for tracking; code 3 does
                // the same with the "homepage" label.
                ownerDashboardListener?.openBooking(1, "ada yang menunggu-owner dashboard")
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
                // Passes this fragment with index 0 and the source label for the billing screen.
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
                // Same tracker as code 0, with "homepage" as the source in place of "tab_home".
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
                ownerDashboardListener?.openBooking(1, "homepage")
            }
            // Codes 4 and 5 open the contract list pre-filtered by a ContractFilterEnum key, with
            // no tracking here.
            4 -> toContractList(ContractFilterEnum.STOPPING.key)
            5 -> toContractList(ContractFilterEnum.EXTEND.key)
        }
    }

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and outlives the
         * fragment; every call goes through "?." and does nothing while it is null.
         */
        var ownerDashboardListener: OwnerDashboardListener? = null
    }

}

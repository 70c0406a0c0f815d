package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStaySettingsRedirectionEnum
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The whole class is marked experimental for coroutines, so any caller outside a matching opt-in
 * scope gets a compiler warning or error.
 */
@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(), FormKostListener, ShowCaseCallback {
    private val items: ArrayList<Any> = arrayListOf()
    private var defaultModal2: DefaultModalCV?= null
    private var choosePropertyDialog: ChoosePropertyDialog? = null
    private var addPropertyCallback: OwnerDashboardAddPropertyCallback? = null
    companion object {
        private val TAG = OwnerDashboardFragment::class.java.name

        /**
         * Shared through the companion object, so it outlives any one fragment instance; while it
         * is null, codes 3 and 7 send only their tracking event and open nothing.
         */
        var ownerDashboardListener: OwnerDashboardListener? = null
    }

    // Maps a manage-kos section click code to its tracking call and the screen it opens.
    fun handleManageKosSectionClickEvents(it: Int) {
        // Codes are matched as plain integers, and any value outside 0..8 does nothing at all: no
        // tracking and no navigation.
        when (it) {
            0 -> {
                // Every profile field is read with safe calls, so if the profile has not loaded
                // yet the tracker gets nulls instead of the click being blocked.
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
                // Code 2 sends two events for a single click, and only the second one carries the
                // "tab_home" source.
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
                // The flag is set before the activity starts, so it is already true whenever the
                // view model reads it after returning from the booking list.
                viewModel.openManageBooking = true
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
                // This loader opens the help screen through a feature module named by string, so
                // the feature and class names must match the module exactly or nothing opens.
                DynamicDeliveryLoader().apply {
                    context = this@OwnerDashboardFragment
                    featureName = "dynamic_feature_mamihelp"
                    className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                    // The loader calls this when it finishes, which clears the fragment's loading
                    // indicator.
                    loadingCallback = {
                        hideLoading()
                    }
                    // Login state is read at click time and passed as extras, so the help screen
                    // sees the state as it was when the click happened.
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
                // A new callback replaces any earlier one on each click, so only the most recent
                // property dialog's callback is kept.
                addPropertyCallback = OwnerDashboardAddPropertyCallback(this)
                // The dialog is attached to the child fragment manager, so it is tied to this
                // fragment's lifecycle rather than to the activity.
                choosePropertyDialog = ChoosePropertyDialog().show(childFragmentManager)
            }

            7 -> {
                ownerDashboardListener?.openBookingStaySettings(BookingStaySettingsRedirectionEnum.OWNER_DASHBOARD.trackerValue)
            }

            8 -> {
                // A room count of exactly zero shows the no-property modal instead of the waiting
                // list; any other value, even a negative one, opens the list.
                if (viewModel.roomCount == 0) {
                    defaultModal2 =
                        DefaultModalCV.create {
                            showNoPropertyDialog()
                        }
                    // The modal is shown at once on the activity's fragment manager under this
                    // class's name as the tag, so it is not scoped to this fragment.
                    defaultModal2?.showNow(requireActivity().supportFragmentManager, TAG)
                } else {
                    // If the fragment is detached, activity is null and nothing opens; when it is
                    // attached, the waiting list is given "owner dashboard" as its entry source.
                    activity?.apply { startActivity(TenantsWaitingListActivity.newIntent(requireContext(), "owner dashboard")) }
                }
            }
        }
    }
}

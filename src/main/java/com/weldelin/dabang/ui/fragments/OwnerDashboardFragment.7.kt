package com.weldelin.dabang.ui.fragments

import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.dialogs.UpdateAdsDialog
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.models.OwnerAttributeModel
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.dormelor.pay.apps.MamiApp
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(), FormKostListener,
    ShowCaseCallback {

    var addPropertyCallback: DoAddPropertyCallback? = null

    val items = arrayListOf<Any>()
    val featurePropertyLovExtra:FeaturePropertyLovExtra by lazy { mPropertyRedesignViewModel.createFeaturePropertyLovExtra() }

    companion object {
        var ownerDashboardListener: OwnerDashboardListener? = null
    }

    val instantBookingIntercept by lazy {
        InstantBookingIntercept(InstantBookingInterceptHelper(activity, viewModel))
    }

    var visibleToUser: Boolean = false

    val pmsSeekerSortFilterFormView by lazy {
        PmsSeekerSortFilterFormView(this, getDabangApp())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only when the fragment is actually on screen; a hint that arrives before the view
        // is shown leaves visibleToUser unchanged.
        if (isVisible) {
            visibleToUser = isVisibleToUser
            showBookingIntercept()

            if (isVisibleToUser) {
                getDabangApp().trackingHelper?.trackScreenViewedOwner("[Owner] Home Screen Viewed")

                // Runs only once the interstitial was dismissed earlier; the flag is cleared below
                // so the delayed retry happens at most once per dismissal.
                if (viewModel.isDismissInstantBooking()){
                    // Skips the retry when either instant-booking profile prompt is already due to
                    // be shown, so two intercepts never stack.
                    if (!MamiApp.sessionManager.isShowInactiveInstantBookingProfile() && !MamiApp.sessionManager.isShowActiveInstantBookingProfile()) {
                        // Waits one second before showing the intercept again, so it appears after
                        // the tab switch has settled rather than during it.
                        Handler().postDelayed({
                            showBookingIntercept()
                        }, 1000)

                        viewModel.setDismissInstantBooking(false)
                    }
                }
                // Reloads the profile only when booking data changed elsewhere, then clears the
                // flag so later visits do not trigger redundant loads.
                if (DormeLorSession.isDataBookingChanged()){
                    viewModel.loadOwnerProfile()
                    DormeLorSession.setDataBookingChanged(false)
                }
            }
        }
    }

    @VisibleForTesting
    fun showGoldPlusRecurringModal() {
        // Skips the modal when the activity is gone or finishing, since committing a dialog then
        // would fail.
        activity?.takeIf { !it.isFinishing }?.let {
            if (viewModel.isGoldPlusRecurringModal()) {
                // Records the display time before showing, so the recurring check can space out
                // later modals.
                DormeLorSession.setGpRecurringTimestampShow(System.currentTimeMillis())
                DefaultModalCV.create {
                    GoldPlusIntroModal.create().show(childFragmentManager, null)
                }.show(childFragmentManager, null)
            }
        }
    }

    fun trackGoldPlusClicked(direction: String) {
        val event = OwnerDashboardTracker.Event.OD_PROFILE_GOLD_PLUS_CLICKED
        val ownerAttributeModel: OwnerAttributeModel? = viewModel.ownerAttributeModel
        // Mutates the shared attribute model, so the direction set here also stays on it for later
        // events.
        ownerAttributeModel?.directPage = direction
        OwnerDashboardTracker.sendTracker(requireContext(), event, ownerAttributeModel)
    }

    fun toContractList(tabTarget: String) {
        val profileResponse: OwnerProfileResponse? = viewModel.profileResponse.value
        val user: OwnerUserEntity? = profileResponse?.user
        // Opens the contract list of the manage-contract feature module
        Reflection.reflect(FeatureManageContractReflection.OwnerContractListActivityArgs()) {
            startActivity(it.createIntent(requireContext(), user, tabTarget))
        }
    }

    fun showGoldPlusBill() {
        (activity?.takeIf { !it.isFinishing } as? AppCompatActivity)?.let { activity ->
            GoldPlusModal.showBill(activity) { value ->
                if (value) {
                    context?.openGoldPlusFeedStack(
                        isDraftFromGoldPlusFeedsEnabled = true
                    )
                } else {
                    context?.toGoldPlusGuidance()
                }
            }
        }
    }

    fun showUpdateAdsPopUp() {
        // The listener flag is reset before the dialog opens, so the popup appears once per
        // request even if showing it fails.
        if (ownerDashboardListener?.isShownPopUpUpdateAds() == true) {
            ownerDashboardListener?.setShownPopUpUpdateAds(false)
            val fragmentManager = this.fragmentManager
            // fragmentManager is null while the fragment is detached; in that case the request is
            // consumed without a dialog.
            if (fragmentManager != null) {
                val dialogUpdateAds = UpdateAdsDialog()
                // Request code 300 lets the dialog report its result back to this fragment.
                dialogUpdateAds.setTargetFragment(this,300)
                dialogUpdateAds.show(fragmentManager, "update_ads_dialog_fragment")
            }
        }
    }

}

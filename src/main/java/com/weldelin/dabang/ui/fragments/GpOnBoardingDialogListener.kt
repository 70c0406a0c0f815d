/*
 * Handles the two buttons of the onboarding bottom dialog shown on OwnerDashboardFragment. Each
 * button logs a Gold Plus tracker event with its own fixed string and hides
 * fragment.bottomConfirmationDialog. Confirm then starts the first showcase step, while cancel
 * removes GP_ONBOARDING_DIALOG from the view model's popup queue.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker

class GpOnBoardingDialogListener (private val fragment: OwnerDashboardFragment) : ConfirmationListener {
    override fun onConfirm() {
        // requireContext throws IllegalStateException when the fragment is detached, so these
        // callbacks must only fire while it is attached.
        OwnerGoldPlusTracker.trackOwnerGoldPlusOnBoardingPopUp(fragment.requireContext(), "Pelajari Caranya", false)
        fragment.bottomConfirmationDialog?.hide()
        // The enum is carried through the showcase chain, since GpOnBoardingFirstStepCallback
        // hands the same value to the second step.
        fragment.showGpOnBoardingFirstStepShowCaseView(OwnerDashboardPopupEnum.GP_ONBOARDING_DIALOG)
    }

    override fun onCancel() {
        OwnerGoldPlusTracker.trackOwnerGoldPlusOnBoardingPopUp(fragment.requireContext(), "Nanti Saja", false)
        fragment.bottomConfirmationDialog?.hide()
        fragment.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.GP_ONBOARDING_DIALOG)
    }

}

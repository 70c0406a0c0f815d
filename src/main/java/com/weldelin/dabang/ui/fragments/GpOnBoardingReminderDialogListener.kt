/*
 * Handles the reminder variant of the onboarding dialog in the same way as
 * GpOnBoardingDialogListener. It logs through the reminder tracker event, acts on
 * bottomConfirmationDialogSecondary instead of the primary dialog, and tags both paths with
 * GP_ONBOARDING_REMINDER_DIALOG.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker

class GpOnBoardingReminderDialogListener (private val fragment: OwnerDashboardFragment) : ConfirmationListener {
    override fun onConfirm() {
        OwnerGoldPlusTracker.trackOwnerGoldPlusOnBoardingReminderPopUp(fragment.requireContext(), "Lihat Fitur", false)
        fragment.bottomConfirmationDialogSecondary?.hide()
        // Starting the showcase with the reminder enum lets the second step receive that same
        // value rather than GP_ONBOARDING_DIALOG.
        fragment.showGpOnBoardingFirstStepShowCaseView(OwnerDashboardPopupEnum.GP_ONBOARDING_REMINDER_DIALOG)
    }

    override fun onCancel() {
        OwnerGoldPlusTracker.trackOwnerGoldPlusOnBoardingReminderPopUp(fragment.requireContext(), "Nanti Saja", false)
        fragment.bottomConfirmationDialogSecondary?.hide()
        // In this class, only the cancel path removes the reminder entry from the queue.
        fragment.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.GP_ONBOARDING_REMINDER_DIALOG)
    }

}

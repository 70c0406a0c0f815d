/*
 * Handles Back on the delete-reason screen. After a successful submission it calls submitReason
 * instead of leaving. Otherwise it disables itself and lets the dispatcher carry out the normal
 * Back.
 */
package com.weldelin.dabang.ui.activities.deleteAccount

import androidx.activity.OnBackPressedCallback
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

class DeleteAccountReasonBackPressedCallback(private val activity: DeleteAccountReasonActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.viewModel.uiState.value == UIViewState.SUCCESS) {
            activity.submitReason()
            return
        }
        // Without disabling first, the re-dispatched Back would reach this same callback again and
        // never leave the screen.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/*
 * On confirmation, asks the unpaid billing fragment's view model to send all reminders with
 * reminder type bulk_reminder; cancelling does nothing.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener

class BulkReminderListener(
    private val fragment: UnpaidBillingFragment
): ConfirmationListener {

    override fun onConfirm() {
        hashMapOf(
            "reminder type" to "bulk_reminder",
        ).let {
            fragment.viewModel.sendAllReminder(it)
        }
    }

    override fun onCancel() {
    }
}

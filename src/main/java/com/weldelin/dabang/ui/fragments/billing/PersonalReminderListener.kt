/*
 * Confirmation handler for one tenant's reminder: on confirm it packs schedule date, tenant name,
 * rent type and status with reminder type tenant_reminder, then asks the fragment's view model to
 * send a personal reminder for the invoice id, which may be null. Cancelling does nothing.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener

class PersonalReminderListener(
    private val scheduleDate: String,
    private val tenantName: String,
    private val propertyRentType: String,
    private val status: String,
    private val fragment: UnpaidBillingFragment,
    private val invoiceId: Int?
): ConfirmationListener {
    override fun onConfirm() {
        hashMapOf(
            "reminder type" to "tenant_reminder",
            "schedule_date" to scheduleDate,
            "tenant_name" to tenantName,
            "property_rent_type" to propertyRentType,
            "status" to status
        ).let {
            fragment.viewModel.sendPersonalReminder(invoiceId, it)
        }

    }

    override fun onCancel() {

    }
}

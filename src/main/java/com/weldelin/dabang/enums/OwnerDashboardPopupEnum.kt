/*
 * Names the eight popups the owner dashboard can show, and none of them carries a value.
 */
package com.weldelin.dabang.enums

enum class OwnerDashboardPopupEnum {
    UPDATE_APP,
    PERMISSION_LOCATION,
    DISBURSABLE_PAID_BOOKING,
    UPDATE_PROPERTY,
    GP_ONBOARDING_DIALOG,
    GP_ONBOARDING_REMINDER_DIALOG,
    GP_REMINDER_RECURRING_DIALOG,
    GP_MULTIPLE_INVOICE_DIALOG
}

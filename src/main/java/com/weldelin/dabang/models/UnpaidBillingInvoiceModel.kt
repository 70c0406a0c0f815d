/*
 * Holds one unpaid invoice and derives the strings and colors shown for it. The amount, room,
 * tenant and due-date helpers each format a single field, with fallbacks for null. The status
 * color comes from comparing the scheduled date with today. The reminder helpers read the overdue
 * and reminded flags, and the Android string lookups need ApplicationProvider.context to be set.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.R
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiah
import java.text.ParseException
import java.util.Date

data class UnpaidBillingInvoiceModel(
    val invoiceId: Int? = 0,
    val invoiceCalculatedAmount: Int? = 0,
    val invoiceScheduledDate: String? = null,
    val invoiceScheduledLabel: String? = null,
    val roomNumber: String? = null,
    val roomRentType: String? = null,
    val tenantName: String? = null,
    val tenantRemindered: Boolean = false,
    val invoiceIsOverdue: Boolean = false,
) {
    /**
     * Computed on each read: a null or unparsable scheduled date gives the default gray.
     */
    val statusColor: Int
        get() {
            val defaultColor = ColorPalette.DUSTY_GRAY

            if (invoiceScheduledDate == null) return defaultColor

            val dateFormat = DateHelper.getDateFormatServer()
            // Formatting today and parsing it back keeps only the fields the server format holds,
            // so both dates are compared at the same precision.
            val curDate = dateFormat.parse(dateFormat.format(Date()))
            val scheduledDate = try {
                dateFormat.parse(invoiceScheduledDate)
            } catch (e: ParseException) {
                null
            } ?: return defaultColor

            // A future date gives gray, a past date gives rose madder, and a date equal to today
            // gives fulvous.
            return when {
                scheduledDate.after(curDate) -> defaultColor
                scheduledDate.before(curDate) -> ColorPalette.ROSE_MADDER
                else -> ColorPalette.FULVOUS
            }
        }

    /**
     * A null amount gives the literal "Rp0".
     */
    fun formattedAmount(): String =
        invoiceCalculatedAmount?.toStringRupiah() ?: "Rp0"

    fun formattedRentType(): String = "($roomRentType)"

    /**
     * "kamar 5" is kept as it is, "5" becomes "Kamar 5", and null becomes "Kamar ".
     */
    fun formattedRoomName(): String = when {
        roomNumber?.contains(
            other = "Kamar",
            ignoreCase = true
        ) == true -> roomNumber.orEmpty()
        else -> "Kamar ${roomNumber.orEmpty()}"
    }

    /**
     * Names longer than 22 characters are cut to their first 22 characters plus "...". A null name
     * gives an empty string.
     */
    fun formattedTenantName(): String =
        tenantName?.capitalizeWords()?.let { name ->
            if (name.length > 22) "${name.take(n = 22)}..."
            else name
        } ?: ""

    fun formattedScheduledDate(): String =
        ApplicationProvider.context.getString(
            R.string.title_due_date_value,
            DateHelper.convertDateFormat(
                invoiceScheduledDate,
                DateHelper.ARG_DATE_FORMAT_SERVER,
                "dd MMM yyyy"
            )
        )

    /**
     * Returns null unless the invoice is overdue.
     */
    fun formattedReminderText(): String? =
        if (invoiceIsOverdue)
            when (tenantRemindered) {
                true -> ApplicationProvider.context.getString(R.string.action_have_been_warned)
                else -> ApplicationProvider.context.getString(R.string.action_remind_again)
            }
        else null

    fun formattedReminderColor(): Int =
        if (tenantRemindered) ColorPalette.SILVER else ColorPalette.BRAND

    /**
     * True only when the invoice is overdue and the tenant has not yet been reminded.
     */
    fun canRemindTenant(): Boolean = invoiceIsOverdue && !tenantRemindered
}

/*
 * Pairs each invoice status string with the label style that shows it; EMPTY has no style.
 */
package com.dormelor.pay.helpers

import com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle

enum class InvoiceBookingStatus (val status: String, val style: LabelStyle?) {
    STATUS_UNPAID("unpaid", LabelStyle.PILL_RED),
    STATUS_PAID("paid", LabelStyle.PILL_DARK_YELLOW),
    STATUS_TRANSFERRED("transferred", LabelStyle.PILL_GREEN),
    EMPTY("", null)
}

/*
 * Holds one tour order history entry and derives display values from it: a reformatted creation
 * date, a label style and a status text resource. The status is matched against "paid" and
 * "unpaid" ignoring case. A null or any other status gets the grey style and the
 * title_expired_status string from the mamiphoto module.
 */
package com.weldelin.dabang.feature.mamitour.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.lib.ui.component.text.LabelCV

data class MamiTourHistoryModel(
    val id: Int? = null,
    val packageId: Int? = null,
    val packageLabel: String? = null,
    val addonsLabel: String? = null,
    val finalPrice: Long? = null,
    val status: String? = null,
    val createdAt: String? = null
) {
    companion object {
        const val PAID_STATUS = "paid"
        const val UNPAID_STATUS = "unpaid"
    }

    /**
     * Reads createdAt as a zone-less, fraction-less timestamp and outputs day, short month name
     * and year; what null or mismatched input gives is up to DateHelper.
     */
    val dateText: String
        get() = DateHelper.convertDateFormat(createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")

    val stateLabelCV: LabelCV.State
        get() = LabelCV.State().apply {
            labelStyle = when {
                isPaid() -> LabelCV.LabelStyle.RAINBOW_GREEN
                isUnPaid() -> LabelCV.LabelStyle.RAINBOW_YELLOW
                else -> LabelCV.LabelStyle.RAINBOW_GREY
            }
        }

    val statusTextResource: Int
        get() = when {
            isPaid() -> R.string.feature_mamitour_order_completed
            isUnPaid() -> R.string.feature_mamitour_order_processed
            else -> com.weldelin.dabang.feature.mamiphoto.R.string.title_expired_status
        }

    /**
     * Both checks need a non-null status and ignore case, so "Paid" counts as paid.
     */
    fun isPaid(): Boolean = status != null && status.equals(PAID_STATUS, true)

    private fun isUnPaid(): Boolean = status != null && status.equals(UNPAID_STATUS, true)
}

/*
 * Describes one purchase history entry and derives display values from its raw status and
 * createdAt strings: a reformatted date, a label style and a status string resource.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.lib.ui.component.text.LabelCV

data class MamiPhotoHistoryModel(
    val id: Int? = null,
    val name: String? = null,
    val status: String? = null,
    val price: Long? = null,
    val createdAt: String? = null,
    val invoice: PhotoBuyModel? = null
) {
    /**
     * Parses createdAt with the pattern yyyy-MM-dd HH:mm and returns it as dd MMM yyyy. DateHelper
     * decides what a null or unparseable value gives.
     */
    fun getDateText() = DateHelper.convertDateFormat(createdAt, "yyyy-MM-dd HH:mm", "dd MMM yyyy")

    /**
     * The comparison ignores case, so PAID also matches. A null status is neither paid nor unpaid.
     */
    val isPaid: Boolean
        get() = status.equals(PAID_STATUS, true)

    private val isUnPaid
        get() = status.equals(UNPAID_STATUS, true)

    /**
     * Builds a new State on each access. Any status other than paid or unpaid, null included,
     * falls through to grey.
     */
    val stateLabelCV: LabelCV.State
        get() = LabelCV.State().apply {
            when {
                isPaid -> labelStyle = LabelCV.LabelStyle.RAINBOW_GREEN
                isUnPaid -> labelStyle = LabelCV.LabelStyle.RAINBOW_YELLOW
                else -> labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
            }
        }

    /**
     * Follows the same branch order as stateLabelCV, so a null or unknown status shows the expired
     * text.
     */
    val statusTextResource: Int
        get() = when {
            isPaid -> R.string.title_success_status
            isUnPaid -> R.string.title_waiting_payment_status
            else -> R.string.title_expired_status
        }

    companion object {
        const val PAID_STATUS = "paid"
        const val UNPAID_STATUS = "unpaid"
    }
}

/*
 * Holds one serializable cost item of a payment, with mutable amounts and a paid flag. A non-empty
 * fineDuration marks it as a fine, and the fine getters build a label from the name, delay and a
 * localized unit word.
 */
package com.dormelor.pay.models

import androidx.annotation.VisibleForTesting
import java.io.Serializable

data class CostComponentModel(
    val id: Int,
    var name: String,
    var amount: Int,
    var baseAmount: Int? = 0,
    var originalType: String,
    var listingAmount: Int?,
    var originalAmount: Int?,
    var isPaid: Boolean?,
    var amountDiscounted: Int?,
    var fineDelay: Int?,
    var fineDuration: String?
) : Serializable {

    companion object {
        const val TXT_DAY = "day"
        const val TXT_DAY_BAHASA = "hari"
        const val TXT_YEAR = "year"
        const val TXT_MONTH = "month"
        const val TXT_YEAR_BAHASA = "tahun"
        const val TXT_MONTH_BAHASA = "bulan"
        const val TXT_FINE_PAY = "telat bayar"
    }

    /**
     * A null fineDelay is written as the text null. For example, name Rent, delay 3 and duration
     * month give "Rent (telat bayar 3 bulan)".
     */
    val fineText: String
        get() = "$name ($TXT_FINE_PAY $fineDelay $formattedFineDuration)"

    @get:VisibleForTesting
    val formattedFineDuration: String
        get() {
            return if (!fineDuration.isNullOrEmpty()) {
                // Only the exact lowercase values day, month and year are mapped. Any other
                // non-empty value gives an empty unit.
                when (fineDuration) {
                    TXT_DAY -> TXT_DAY_BAHASA
                    TXT_MONTH -> TXT_MONTH_BAHASA
                    TXT_YEAR -> TXT_YEAR_BAHASA
                    else -> ""
                }
            } else {
                ""
            }
        }

    val isFineCost: Boolean
        get() = !fineDuration.isNullOrEmpty()
}

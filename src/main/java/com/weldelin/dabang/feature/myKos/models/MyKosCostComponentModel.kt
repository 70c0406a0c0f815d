/*
 * Serializable cost component which, when it has a fine duration, can render its name with a
 * late-payment fine text in Indonesian.
 */
package com.weldelin.dabang.feature.myKos.models

import androidx.annotation.VisibleForTesting
import java.io.Serializable

data class MyKosCostComponentModel(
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
    /**
     * Joins name, fineDelay and the translated unit: name "Denda", fineDelay 2 and fineDuration
     * "day" give "Denda (telat bayar 2 hari)".
     */
    val fineText: String
        get() {
            val fineText = this.name
            val penaltyFine = this.fineDelay
            val fineDurationText = formattedFineDuration
            return "$fineText ($TXT_FINE_PAY $penaltyFine $fineDurationText)"
        }

    // Indonesian word for the fine duration unit, empty when the unit is unknown
    @get:VisibleForTesting
    val formattedFineDuration: String
        get() = if (fineDuration == TXT_DAY) TXT_DAY_BAHASA else
            if (fineDuration == TXT_MONTH) TXT_MONTH_BAHASA else
                if (fineDuration == TXT_YEAR) TXT_YEAR_BAHASA else ""

    /**
     * Any non-empty duration counts, even one other than day, month or year, whose unit text then
     * comes out empty.
     */
    fun isFineCost(): Boolean = !fineDuration.isNullOrEmpty()

    /**
     * The English keys are compared exactly, so "Day" or "days" match no unit.
     */
    companion object {
        const val TXT_DAY = "day"
        const val TXT_MONTH = "month"
        const val TXT_DAY_BAHASA = "hari"
        const val TXT_MONTH_BAHASA = "bulan"
        const val TXT_YEAR = "year"
        const val TXT_YEAR_BAHASA = "tahun"

        const val TXT_FINE_PAY = "telat bayar"
    }
}

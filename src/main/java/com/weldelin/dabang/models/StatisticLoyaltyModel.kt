/*
 * Holds a loyalty total with optional stages and turns the counts into display text, naming the
 * total after its first stage.
 */
package com.weldelin.dabang.models

import android.annotation.SuppressLint
import java.util.ArrayList

data class StatisticLoyaltyModel(
    val total: Int,
    val loyalty: Int,
    val stages: ArrayList<StageLoyaltyModel>?
) {
    fun getTotalLoyalty(): String {
        return "$loyalty Loyalty"
    }

    companion object {
        const val TYPE_BOOKING = "booking"
        const val TYPE_INVOICE = "invoice"
        const val TYPE_REVIEW = "review"
    }

    @SuppressLint("DefaultLocale")
    fun getTotalStatistic(): String {
        // Only the first stage's label sets the suffix, matched ignoring case, with booking
        // checked before invoice, then review.
        stages?.let {
            if (it.isNotEmpty()) {
                if (it[0].label?.contains(TYPE_BOOKING, ignoreCase = true) == true) {
                    return "$total ${TYPE_BOOKING.capitalize()}"
                } else if (it[0].label?.contains(TYPE_INVOICE, ignoreCase = true) == true) {
                    return "$total ${TYPE_INVOICE.capitalize()}"
                } else if (it[0].label?.contains(TYPE_REVIEW, ignoreCase = true) == true) {
                    return "$total ${TYPE_REVIEW.capitalize()}"
                }
            }
        }

        // Reached when stages is null, empty, or the first label matches none of the three, so a
        // total of 12 gives "12".
        return total.toString()
    }
}

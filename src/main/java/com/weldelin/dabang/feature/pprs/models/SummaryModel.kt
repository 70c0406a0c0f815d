/*
 * Holds one metric's count and growth, keyed by a string that selects booking, visit or chat.
 * Companion extensions look up a metric's count or growth in a summary list.
 */
package com.weldelin.dabang.feature.pprs.models

import java.text.DecimalFormat

data class SummaryModel(
    val key: String? = null,

    val label: String? = null,

    val count: Int? = null,

    val growthType: String? = null,

    val growthPercentage: Float? = null
) {

    /**
     * Returns null when growthType is null, so callers compare with true, as getGrowthTypeSymbol
     * does.
     */
    fun isUp() = growthType?.let { it == UP_KEY }

    fun isDown() = growthType?.let { it == DOWN_KEY }

    fun isBooking() = key == BOOKING_KEY

    fun isVisit() = key == VISIT_KEY

    fun isChat() = key == CHAT_CHANNEL_KEY

    fun getGrowthTypeSymbol(): String = if (isUp() == true) "+" else ""

    fun formatPercentageText(): String? {
        return try {
            // "##.##" keeps at most two decimals and drops trailing zeros: 12.5 gives "12.5%", 3.0
            // gives "3%". A null growthPercentage makes format throw, and the catch then returns
            // null.
            DecimalFormat("##.##").format(growthPercentage) + "%"
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val UP_KEY = "up"
        const val DOWN_KEY = "down"
        const val BOOKING_KEY = "booking"
        const val VISIT_KEY = "visit"
        const val CHAT_CHANNEL_KEY = "chat_channel"

        /**
         * Each lookup uses the first entry with the matching key, and yields null when no entry
         * matches or that entry's value is null.
         */
        fun ArrayList<SummaryModel>.getGrowthPercentageBooking() =
            find { it.isBooking() }?.growthPercentage

        fun ArrayList<SummaryModel>.getGrowthPercentageClick() =
            find { it.isVisit() }?.growthPercentage

        fun ArrayList<SummaryModel>.getGrowthPercentageChat() =
            find { it.isChat() }?.growthPercentage

        fun ArrayList<SummaryModel>.getTotalBooking() =
            find { it.isBooking() }?.count

        fun ArrayList<SummaryModel>.getTotalClick() =
            find { it.isVisit() }?.count

        fun ArrayList<SummaryModel>.getTotalChat() =
            find { it.isChat() }?.count
    }
}

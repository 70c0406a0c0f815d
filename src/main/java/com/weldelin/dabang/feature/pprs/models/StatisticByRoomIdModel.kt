/*
 * Holds one room type's statistic period, period options and summaries, and formats the period
 * range for display.
 */
package com.weldelin.dabang.feature.pprs.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class StatisticByRoomIdModel(
    val roomTypeId: Long? = null,
    val roomTypeName: String? = null,
    val hasStatistic: Boolean? = null,
    val periodStart: String? = null,
    val periodEnd: String? = null,
    val periodOptions: ArrayList<PeriodModel>? = null,
    val summary: ArrayList<SummaryModel>? = null,
) {
    fun getPeriodOptionLabelByKey(key: String?): String? {
        // Keys match ignoring case. The result is null when the options are null, nothing matches,
        // or the key is null.
        return periodOptions?.find { it.key?.equals(key, true) == true }?.label
    }

    fun getDate(): String {
        // Equal bounds, including both null, show one date with the full month name.
        if (this.periodStart == this.periodEnd) {
            return DateHelper.convertDateText(this.periodStart, "d MMMM yyyy")
        }

        val start = DateHelper.convertDateText(this.periodStart, "d MMM yyyy")
        val end = DateHelper.convertDateText(this.periodEnd, "d MMM yyyy")

        // The dash appears only when both sides convert to non-blank text, so a blank side leaves
        // just the other date.
        val delimiter = if (start.isNotBlank() && end.isNotBlank()) " - " else ""
        return "$start$delimiter$end"
    }
}

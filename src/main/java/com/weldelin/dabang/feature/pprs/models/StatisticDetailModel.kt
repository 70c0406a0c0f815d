/*
 * Holds one listing's statistics for a reporting period with its per-metric summary entries, and
 * builds the period text shown for it.
 */
package com.weldelin.dabang.feature.pprs.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class StatisticDetailModel(
    val listingId: Long? = null,

    val listingName: String? = null,

    var hasStatistic: Boolean? = null,

    val periodStart: String? = null,

    val periodEnd: String? = null,

    val summary: ArrayList<SummaryModel>? = null,
) {

    /**
     * Equal start and end, including both null, give one full "d MMM yyyy" date; otherwise the
     * start omits the year, and " - " appears only when both parts are non-blank.
     */
    fun getDate(): String = if (periodStart == periodEnd) {
        DateHelper.convertDateText(periodStart, "d MMM yyyy")
    } else {
        val start = DateHelper.convertDateText(periodStart, "d MMM")
        val end = DateHelper.convertDateText(periodEnd, "d MMM yyyy")
        "$start${if (start.isNotBlank() && end.isNotBlank()) " - " else ""}$end"
    }

}

/*
 * Carries the parameters for a report download. The companion constants name the two time types
 * and give their int keys: 1 for monthly and 0 for semester.
 */
package com.weldelin.dabang.feature.financialreport.network.entities

data class FinancialReportDownloadEntity(
    var songId: Int? = null,
    var timeType: String? = null,
    var time: Int? = null,
    var year: String? = null
) {
    companion object {
        const val TYPE_MONTHLY = "monthly"
        const val TYPE_SEMESTER = "semester"
        const val KEY_MONTHLY = 1
        const val KEY_SEMESTER = 0
    }
}

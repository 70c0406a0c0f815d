/*
 * Carries four nullable parameters, each defaulting to null and not parcelled, plus named
 * constants for two period kinds.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.entities

data class FinancialReportDownloadEntity(
        var songId: Int? = null,

        var timeType: String? = null,

        var time: Int? = null,

        var year: String? = null
) {
    /**
     * Integer keys and string types pair by name: 0 goes with semester and 1 with monthly.
     */
    companion object {
        const val KEY_SEMESTER = 0
        const val KEY_MONTHLY = 1
        const val TYPE_SEMESTER = "semester"
        const val TYPE_MONTHLY = "monthly"
    }
}

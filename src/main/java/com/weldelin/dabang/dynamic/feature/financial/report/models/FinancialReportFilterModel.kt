/*
 * Holds a financial report filter's chosen interval, year, month and semester as text, each with
 * the position of its selection; the semester text returned by getFormattedSemester is derived
 * from its position.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.models

data class FinancialReportFilterModel(
    var interval: String = "",
    var year: String = "",
    var month: String = "",
    var semester: String = "",
    var intervalPosition: Int = 0,
    var yearPosition: Int = 0,
    var monthPosition: Int = 0,
    var semesterPosition: Int = 0
) {
    companion object {
        const val VALUE_SEMESTER_GANJIL = "Ganjil"
        const val VALUE_SEMESTER_GENAP = "Genap"
    }

    /**
     * Position 0 gives Ganjil; any other position, negative ones included, gives Genap.
     */
    fun getFormattedSemester():String {
        return if (semesterPosition == 0) {
            VALUE_SEMESTER_GANJIL
        } else {
            VALUE_SEMESTER_GENAP
        }
    }
}

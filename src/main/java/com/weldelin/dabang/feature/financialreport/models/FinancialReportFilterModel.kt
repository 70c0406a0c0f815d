/*
 * Holds the chosen report filter as text for each field, each with an integer position, defaulting
 * to empty text and zero.
 */
package com.weldelin.dabang.feature.financialreport.models

class FinancialReportFilterModel {
    var interval: String = ""
    var year: String = ""
    var month: String = ""
    var semester: String = ""

    var intervalPosition: Int = 0
    var yearPosition: Int = 0
    var monthPosition: Int = 0
    var semesterPosition: Int = 0
}

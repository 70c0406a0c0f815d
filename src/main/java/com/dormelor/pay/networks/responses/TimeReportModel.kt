/*
 * Holds a numeric month and year alongside a combined month-year text.
 */
package com.dormelor.pay.networks.responses

class TimeReportModel(
        val monthValue: Int,
        val yearValue: Int,
        val monthYear: String
)

/*
 * Carries income and expense totals and an emptiness flag, defaulting to empty.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.models

data class CheckDownloadModel(
    val totalOfIncome: Int? = 0,
    val totalOfExpense: Int? = 0,
    val isEmpty: Boolean? = true
)

/*
 * Carries income and expense totals and an emptiness flag, defaulting to 0 and true.
 */
package com.weldelin.dabang.feature.financialreport.network.models

data class CheckDownloadModel (
    val totalOfIncome: Int? = 0,
    val totalOfExpense: Int? = 0,
    val isEmpty: Boolean? = true
)

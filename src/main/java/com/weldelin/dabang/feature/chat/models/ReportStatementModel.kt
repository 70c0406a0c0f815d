/*
 * Pairs a required id with a statement text that may be null.
 */
package com.weldelin.dabang.feature.chat.models

data class ReportStatementModel(
    val statement : String?,
    val id: String,
)

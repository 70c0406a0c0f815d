/*
 * Carries the chosen reason ids with a free-text detail; both are required.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class ReportParamsModel(
    val reasonIds: ArrayList<Int>,
    val detail: String
)

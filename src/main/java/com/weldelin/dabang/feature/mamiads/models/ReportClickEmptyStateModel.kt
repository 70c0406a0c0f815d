/*
 * Pairs two optional RCEmptyStateModel values, one for each empty-state case.
 */
package com.weldelin.dabang.feature.mamiads.models

data class ReportClickEmptyStateModel(
        val noMamiadsBalance: RCEmptyStateModel? = null,
        val noVisitorPeriod: RCEmptyStateModel? = null
)

/*
 * Groups a period with its metrics. Only the suggestion may be left out, and it defaults to null.
 */
package com.weldelin.dabang.feature.pprs.models

data class PerformanceModel(
    val period: PeriodPerformanceModel,
    val metrics: MetricsPerformanceModel,
    val suggestion: SuggestionPerformanceModel? = null
)

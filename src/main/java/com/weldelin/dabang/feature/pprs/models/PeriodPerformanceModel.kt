/*
 * Holds a period's start and end strings plus an integer interval.
 */
package com.weldelin.dabang.feature.pprs.models

data class PeriodPerformanceModel(
    val start: String,
    val end: String,
    val interval: Int
)

/*
 * Holds one performance statistic as mutable strings for its value, label and growth type.
 */
package com.weldelin.dabang.models

data class PerformanceGPStatisticModel(
    var value: String = "",
    var label: String = "",
    var growthType: String = ""
)

/*
 * Wraps a tooltip model; SerializedName maps the hyphenated JSON key, which cannot be a plain
 * Kotlin property name, onto performanceTooltip.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.PerformanceTooltipModel
import com.google.gson.annotations.SerializedName

data class PerformanceTooltipResponse(
    @SerializedName("performance-tooltip")
    val performanceTooltip: PerformanceTooltipModel? = null
)

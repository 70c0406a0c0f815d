/*
 * Wraps one performance model from a response; null when the field is missing.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.PerformanceModel

data class OwnerPerformanceResponse(
    val performance: PerformanceModel? = null
)

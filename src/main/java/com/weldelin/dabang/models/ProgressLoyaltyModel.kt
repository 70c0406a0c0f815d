/*
 * Holds one loyalty progress step with optional label and milestone.
 */
package com.weldelin.dabang.models

data class ProgressLoyaltyModel(
    val step: Int,
    val label: String?,
    val isActive: Boolean,
    val milestone: Int?,
)

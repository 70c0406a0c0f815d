/*
 * Pairs a nullable label with a required active flag.
 */
package com.weldelin.dabang.models

data class StageLoyaltyModel(
    val label: String?,
    val active: Boolean,
)

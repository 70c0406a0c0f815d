/*
 * Holds an optional countdown label plus its end and current times, kept as strings.
 */
package com.weldelin.dabang.feature.goldplus.models

data class PromoCountdownModel(
    val label: String? = null,
    val endAt: String? = null,
    val now: String? = null
)

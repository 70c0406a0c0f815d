/*
 * Pairs an optional image URL with an optional description, both nullable.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GPDetailSubBenefitModel(
    val imageUrl: String? = null,
    val description: String? = null
)

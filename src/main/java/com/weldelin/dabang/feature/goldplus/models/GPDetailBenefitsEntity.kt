/*
 * Groups a package code and title with that package's detail benefits. Every field may be null.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GPDetailBenefitsEntity(
    val packageCode: String? = null,
    val title: String? = null,
    val benefits: List<GPDetailBenefitModel>? = null
)

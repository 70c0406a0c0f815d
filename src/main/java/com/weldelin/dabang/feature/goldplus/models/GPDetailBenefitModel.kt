/*
 * Holds one detail benefit: its icon, its title and its sub-benefits, all nullable.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GPDetailBenefitModel(
    val iconUrl: String? = null,
    val title: String? = null,
    val subBenefits: List<GPDetailSubBenefitModel>? = null
)

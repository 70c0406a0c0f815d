/*
 * Mutable holder for one upgrade benefit: image URL, label, title and description.
 */
package com.weldelin.dabang.models.goldplus

data class GPUpgradeBenefitModel(
    var imageUrl: String? = null,
    var label: String? = null,
    var title: String? = null,
    var description: String? = null
)

/*
 * Couples a package entity with a selection flag that stays mutable after construction.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GPItemPackageModel(
    var isSelected: Boolean,
    val packageEntity: GoldPlusPackageEntity
)

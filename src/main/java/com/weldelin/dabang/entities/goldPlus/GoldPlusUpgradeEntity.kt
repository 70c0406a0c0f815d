/*
 * Upgrade details whose optional invoiceId and label match JSON keys by field name.
 */
package com.weldelin.dabang.entities.goldPlus

data class GoldPlusUpgradeEntity(
    val invoiceId: Int? = null,
    val label: String? = null
)

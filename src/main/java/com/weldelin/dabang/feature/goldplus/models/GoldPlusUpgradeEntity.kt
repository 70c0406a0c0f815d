/*
 * Pairs an optional invoice id with an optional label, both null by default.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GoldPlusUpgradeEntity(
    val invoiceId: Int? = null,
    val label: String? = null
)

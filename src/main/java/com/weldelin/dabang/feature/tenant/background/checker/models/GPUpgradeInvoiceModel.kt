/*
 * Pairs a nullable integer id with a nullable URL string.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class GPUpgradeInvoiceModel(
    val id: Int? = null,
    val url: String? = null,
)

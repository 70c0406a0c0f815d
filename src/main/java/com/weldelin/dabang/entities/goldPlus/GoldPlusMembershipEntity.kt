/*
 * Plain holder for a membership key, label and invoice id, all optional.
 */
package com.weldelin.dabang.entities.goldPlus

data class GoldPlusMembershipEntity(
    val key: String? = null,
    val label: String? = null,
    val invoiceId: Int? = null
)

/*
 * Wraps the invoice returned after an upgrade subscription request.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.responses

import com.weldelin.dabang.feature.tenant.background.checker.models.GPUpgradeInvoiceModel

data class GPUpgradeResponse(
    val invoice: GPUpgradeInvoiceModel? = null
)

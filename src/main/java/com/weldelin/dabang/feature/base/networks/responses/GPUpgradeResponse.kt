/*
 * Holds the invoice from a Gold Plus upgrade reply, and invoice may be null.
 */
package com.weldelin.dabang.feature.base.networks.responses

import com.weldelin.dabang.feature.base.models.GPUpgradeInvoiceModel

data class GPUpgradeResponse(

	val invoice: GPUpgradeInvoiceModel? = null,
)

/*
 * Wraps an optional premium invoice model together with the status fields inherited from
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.PremiumInvoiceModel
import com.weldelin.template.network.responses.StatusResponse

data class PremiumInvoiceResponse(
    val invoice: PremiumInvoiceModel? = null
): StatusResponse()

/*
 * Adds a nullable PaidBillingInvoiceListModel payload, defaulting to null, to the inherited
 * StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.dabang.models.PaidBillingInvoiceListModel
import com.weldelin.template.network.responses.StatusResponse

data class PaidBillingInvoiceResponse (
    val data: PaidBillingInvoiceListModel? = null,
): StatusResponse()

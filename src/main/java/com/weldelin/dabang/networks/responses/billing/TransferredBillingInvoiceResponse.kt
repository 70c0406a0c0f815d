/*
 * Adds a nullable TransferredBillingInvoiceListModel payload, defaulting to null, to the inherited
 * StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.dabang.models.TransferredBillingInvoiceListModel
import com.weldelin.template.network.responses.StatusResponse

data class TransferredBillingInvoiceResponse (
    val data: TransferredBillingInvoiceListModel? = null,
): StatusResponse()

/*
 * Carries invoice detail with the StatusResponse fields; data is a var, so it can be replaced
 * after construction.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.models.GPInvoiceModel
import com.weldelin.template.network.responses.StatusResponse

data class GPInvoiceResponse(
    var data: GPInvoiceModel? = null
) : StatusResponse()

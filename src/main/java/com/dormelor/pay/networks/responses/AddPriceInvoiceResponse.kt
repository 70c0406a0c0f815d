/*
 * Adds a non-null price invoice model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.PriceInvoiceModel

class AddPriceInvoiceResponse(
    val data: PriceInvoiceModel
) : StatusResponse()

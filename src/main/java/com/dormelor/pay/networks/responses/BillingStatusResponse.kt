/*
 * Adds a non-null billing status model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.billing.BillingStatusModel

class BillingStatusResponse(
        val data: BillingStatusModel
) : StatusResponse()

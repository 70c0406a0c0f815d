/*
 * Wraps a DetailBillingModel as the data payload of a StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.billing.DetailBillingModel

class DetailBillingResponse(val data: DetailBillingModel) : StatusResponse()

/*
 * Status response carrying a detail payment model in a non-nullable data property.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.DetailPaymentModel

class PaymentDetailResponse (
        val data: DetailPaymentModel
): StatusResponse()

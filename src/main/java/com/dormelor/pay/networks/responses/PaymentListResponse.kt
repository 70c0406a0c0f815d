/*
 * Extends the shared status response with a nullable total, a nullable has-more flag and a
 * replaceable list of tenant payment models.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.TenantPaymentModel

class PaymentListResponse : StatusResponse() {

    val total: Int? = null

    val hasMore: Boolean? = null

    var data: List<TenantPaymentModel>? = null

}

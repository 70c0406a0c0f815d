/*
 * Adds a nullable PaidBillingSummaryModel payload, defaulting to null, to the inherited
 * StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.template.network.responses.StatusResponse

data class PaidBillingSummaryResponse (
    val data: PaidBillingSummaryModel? = null,
): StatusResponse()

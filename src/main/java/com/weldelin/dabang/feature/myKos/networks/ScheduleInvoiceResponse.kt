/*
 * Wraps a payment detail model in the shared status response for scheduled invoice replies.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.template.network.responses.StatusResponse

data class ScheduleInvoiceResponse(
    val data: DetailPaymentModel
) : StatusResponse()

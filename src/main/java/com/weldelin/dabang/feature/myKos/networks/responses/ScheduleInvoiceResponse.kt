/*
 * Wraps a required, non-null payment detail model alongside the inherited StatusResponse fields.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.template.network.responses.StatusResponse

data class ScheduleInvoiceResponse(
    val data: DetailPaymentModel,
): StatusResponse()

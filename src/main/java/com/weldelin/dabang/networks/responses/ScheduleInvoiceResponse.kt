/*
 * Holds the payment detail model sent under "data" for a scheduled invoice.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.DetailPaymentModel

@Keep
data class ScheduleInvoiceResponse(
    val data: DetailPaymentModel
) : StatusResponse()

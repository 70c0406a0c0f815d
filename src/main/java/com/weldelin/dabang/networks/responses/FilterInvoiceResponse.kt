/*
 * Describes a filter-invoice response: the shared status fields from StatusResponse, plus an
 * optional list of schedules.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.weldelin.template.network.responses.StatusResponse

data class FilterInvoiceResponse constructor(
    var schedules: ArrayList<ScheduleInvoiceModel>? = null
) : StatusResponse()

/*
 * Carries invoice schedules along with the status fields inherited from StatusResponse.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

/**
 * Schedules defaults to null rather than an empty list, so callers must handle both.
 */
data class FilterInvoiceResponse(
    var schedules: ArrayList<MyKosScheduleInvoiceModel>? = null,
) : StatusResponse()

/*
 * Status response whose data field holds a mutable list of invoice entities.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.InvoiceEntity
import com.weldelin.template.network.responses.StatusResponse

data class FilterScheduleResponse(
        val data: ArrayList<InvoiceEntity>
) : StatusResponse()

/*
 * Plain class, not data class, so no generated equals or copy.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.template.network.responses.StatusResponse

class BillingSummaryResponse(
    val data: BillingSummary? = null
): StatusResponse()

/*
 * Status response whose optional data holds one billing status summary.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.template.network.responses.StatusResponse

data class BillingStatusSummaryResponse(
    val data: BillingStatusSummary? = null
): StatusResponse()

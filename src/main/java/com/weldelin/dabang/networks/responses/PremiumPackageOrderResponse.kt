/*
 * Carries the order's invoice URL, null when absent, plus the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class PremiumPackageOrderResponse(
        var invoiceUrl: String? = null
) : StatusResponse()

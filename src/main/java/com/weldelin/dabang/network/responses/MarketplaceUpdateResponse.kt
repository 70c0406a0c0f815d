/*
 * Adds an optional message string, null by default, to StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class MarketplaceUpdateResponse(
   val message: String? = null
): StatusResponse()

/*
 * Wraps one nullable market product entity in the StatusResponse type.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.template.network.responses.StatusResponse

data class MarketResponse(
   var product: MarketEntity? = null
): StatusResponse()

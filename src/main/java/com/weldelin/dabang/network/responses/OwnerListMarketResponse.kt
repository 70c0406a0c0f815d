package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * One page of the owner's marketplace ads.
 */
class OwnerListMarketResponse(
    val data: List<MarketEntity>? = null,
    val total: Int = 0,
    val isHasMore: Boolean = false
) : StatusResponse()

package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * One page of the kos the user has seen, with the total and whether more pages follow.
 */
class HistoryVisitResponse(
    val rooms: List<PropertyEntity>? = null,
    val total: Int = 0,
    val hasMore: Boolean = false
) : StatusResponse()

package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RoomReviewEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * One page of the reviews of a room, and whether more pages follow.
 */
class RoomReviewResponse(
    val data: List<RoomReviewEntity>? = null,
    val isHasMore: Boolean = false
) : StatusResponse()

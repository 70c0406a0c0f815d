package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * The reviews of the owner's kos, and whether the viewer is the owner.
 */
class HistoryOwnerReviewsResponse(
    val count: Int = 0,
    val review: List<RoomReviewEntity>? = null,
    val isOwner: Boolean = false
) : StatusResponse()

package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RecommendationEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * The user's kos recommendation subscriptions.
 */
class SubscribeRecommendResponse(
    val count: Int = 0,
    val recommendations: List<RecommendationEntity>? = null
) : StatusResponse()

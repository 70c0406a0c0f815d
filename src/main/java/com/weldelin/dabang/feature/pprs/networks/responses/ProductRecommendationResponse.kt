/*
 * Holds a nullable list of recommendations; null means no list was received, which differs from an
 * empty list.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.RecommendationModel

data class ProductRecommendationResponse(
    val recommendation: ArrayList<RecommendationModel>? = null
)

/*
 * Response for kos recommendations: recommended properties, location values and filter options,
 * each nullable, on top of StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "filters" maps to filterSubs; location and filterSubs are var, so they can be
 * reassigned after construction.
 */
data class KosRecommendationResponse(
    val recommendationRoom: List<PropertyEntity>?,
    var location: List<List<Double>>?,
    @SerializedName("filters")
    var filterSubs: FilterSubs?

): StatusResponse()

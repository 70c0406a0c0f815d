/*
 * Response carrying kos rules as facility details plus their photos, on top of StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * Both lists default to null, so the class can be constructed without either.
 */
data class KosRuleResponse(
    val rules: List<FacilityDetailEntity>? = null,
    val photos: List<PhotoUrlEntity>? = null
): StatusResponse()

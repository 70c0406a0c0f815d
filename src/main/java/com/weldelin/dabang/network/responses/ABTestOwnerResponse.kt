/*
 * Wraps an optional owner A/B entity in a StatusResponse; data defaults to null when not supplied.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.ABTestOwnerEntity
import com.weldelin.template.network.responses.StatusResponse

data class ABTestOwnerResponse(
    val data: ABTestOwnerEntity? = null
) : StatusResponse()

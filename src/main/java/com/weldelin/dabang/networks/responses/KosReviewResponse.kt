/*
 * Holds a nullable list of RoomReviewEntity in review, with null as its default, on the template
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

data class KosReviewResponse(
        val review: ArrayList<RoomReviewEntity>? = null
) : StatusResponse()

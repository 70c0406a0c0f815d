/*
 * Status response listing owner testimonials; unlike the other responses here, the list is
 * declared non-null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.TestimonialOwnerEntity
import com.weldelin.template.network.responses.StatusResponse

data class TestimonialOwnerResponse(
        val testimonies:List<TestimonialOwnerEntity>
): StatusResponse()

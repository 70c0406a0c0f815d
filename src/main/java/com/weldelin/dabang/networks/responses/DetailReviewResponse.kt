/*
 * Extends the shared status response with a review detail payload that defaults to null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DetailReviewModel
import com.weldelin.template.network.responses.StatusResponse

data class DetailReviewResponse(
    var data: DetailReviewModel? = null
) : StatusResponse()

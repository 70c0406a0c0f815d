/*
 * Pairs the shared status response with a required, non-null loyalty detail payload.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DetailLoyaltyModel
import com.weldelin.template.network.responses.StatusResponse

class DetailLoyaltyResponse(
    val data : DetailLoyaltyModel
) : StatusResponse()

/*
 * Pairs the shared status response with a required tenant contract detail payload that has no
 * default.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DetailTenantContractModel
import com.weldelin.template.network.responses.StatusResponse

data class DetailRoomContractResponse(
    val data : DetailTenantContractModel
) : StatusResponse()

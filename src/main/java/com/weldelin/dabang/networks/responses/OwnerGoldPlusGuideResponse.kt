/*
 * Adds a reassignable, non-null data list of OwnerGoldPlusGuideEntity to the template
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import com.weldelin.template.network.responses.StatusResponse

data class OwnerGoldPlusGuideResponse(
    var data: List<OwnerGoldPlusGuideEntity>
) : StatusResponse()

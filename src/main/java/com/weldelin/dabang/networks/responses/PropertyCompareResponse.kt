/*
 * Wraps one comparison result with status fields; unlike its sibling responses, result has no
 * default and is declared non-null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.PropertyCompareModel
import com.weldelin.template.network.responses.StatusResponse

data class PropertyCompareResponse(
    val result: PropertyCompareModel
) : StatusResponse()

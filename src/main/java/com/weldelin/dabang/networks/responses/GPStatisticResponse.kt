/*
 * Status response wrapping one nullable GPStatisticModel, null when not supplied.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.GPStatisticModel
import com.weldelin.template.network.responses.StatusResponse

data class GPStatisticResponse(
    var data: GPStatisticModel? = null
) : StatusResponse()

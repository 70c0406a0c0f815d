/*
 * Adds one nullable DetailStatusRedeemModel to StatusResponse; as a data class, its equals and
 * copy cover only data.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.template.network.responses.StatusResponse

data class DetailStatusRedeemResponse(
        var data: DetailStatusRedeemModel? = null
) : StatusResponse()

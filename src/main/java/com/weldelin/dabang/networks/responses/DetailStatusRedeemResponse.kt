/*
 * Carries the optional detail of a redeem status. Data class equality compares only this field,
 * not the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DetailStatusRedeemModel
import com.weldelin.template.network.responses.StatusResponse

data class DetailStatusRedeemResponse(
        var data: DetailStatusRedeemModel? = null
) : StatusResponse()

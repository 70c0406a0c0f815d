/*
 * Carries a mutable, optional redeem-point detail for a reward, plus status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.template.network.responses.StatusResponse

class DetailRewardResponse(
        var data: RedeemPointModel? = null
) : StatusResponse()

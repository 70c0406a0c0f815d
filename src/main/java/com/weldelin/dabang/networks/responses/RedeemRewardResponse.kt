/*
 * Reports the id of a redeem result, which defaults to 0 rather than null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

class RedeemRewardResponse(
    val redeemId: Long? = 0
) : StatusResponse()

/*
 * Status response carrying a nullable list of booking rejection reason models.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.ReasonRejectModel

class ReasonRejectBookingResponse(
    val data: List<ReasonRejectModel>?
) : StatusResponse()

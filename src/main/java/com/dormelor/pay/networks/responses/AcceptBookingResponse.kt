/*
 * Adds an optional accepted-booking model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.AcceptBookingModel

data class AcceptBookingResponse(
    val data: AcceptBookingModel? = null
) : StatusResponse()

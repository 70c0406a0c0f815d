/*
 * Status response wrapping a non-nullable RequestResponse in its data property.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class RegisterInstantBookingResponse (
    val data: RequestResponse
): StatusResponse()

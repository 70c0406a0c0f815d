/*
 * Adds an optional booking request model to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.BookingRequestModel

class DetailAcceptBookingResponse(val data: BookingRequestModel?) : StatusResponse()

/*
 * Response wrapper adding the booking detail to the inherited status fields.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class BookingDetailResponse(
    val bookingDetail: BookingModel
) : StatusResponse()

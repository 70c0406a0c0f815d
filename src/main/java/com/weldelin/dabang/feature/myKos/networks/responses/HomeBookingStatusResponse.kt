/*
 * Wraps one booking status record together with the inherited status fields.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.BookingStatusModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

/**
 * Data defaults to null, and as a plain class it gets no generated equals or copy.
 */
class HomeBookingStatusResponse(
    val data: BookingStatusModel? = null
): StatusResponse()

/*
 * Wraps one non-null room availability record in the owner-registration status response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.network.responses.StatusRegisterOwnerResponse

data class AvailableRoomResponse(
    val room: Available
) : StatusRegisterOwnerResponse()

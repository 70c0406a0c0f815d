/*
 * Status response whose nested data holds a roomAvailable count and a list of room number units.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class OwnerRoomNumberResponse(
    val data: OwnerDataNumberResponse
): StatusResponse() {
    /**
     * Declared inner, so each instance keeps a reference to an enclosing OwnerRoomNumberResponse.
     */
    inner class OwnerDataNumberResponse(
        val roomAvailable: Int,
        val units: ArrayList<RoomNumberModel>
    )
}

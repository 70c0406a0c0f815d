/*
 * Nests room types one level down: room holds a RoomTypeResponse that wraps the list.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.network.responses.StatusRegisterOwnerResponse

class ListRoomTypeResponse(
    val room: RoomTypeResponse? = null
) : StatusRegisterOwnerResponse()

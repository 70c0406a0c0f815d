/*
 * Plain holder for the roomTypes list, with no status base; ListRoomTypeResponse embeds it.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.RoomModel

class RoomTypeResponse(
    val roomTypes: ArrayList<RoomModel>? = null
)

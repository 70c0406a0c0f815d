/*
 * Holds availability for one room: the total count, the room and room type ids, and a unit list
 * that defaults to empty.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.AvailableRoomEntity
import java.util.ArrayList

data class Available (
    val totalRoom: Int,
    val availableRoomUnits: ArrayList<AvailableRoomEntity> = ArrayList(),
    val roomTypeId: Int,
    val roomId: Int
)

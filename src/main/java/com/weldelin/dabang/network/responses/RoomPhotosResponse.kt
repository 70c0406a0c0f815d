/*
 * Status response with a room's photo entities; the list itself may be null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RoomPhotosEntity
import com.weldelin.template.network.responses.StatusResponse

data class RoomPhotosResponse (
  val data: List<RoomPhotosEntity>?

): StatusResponse()

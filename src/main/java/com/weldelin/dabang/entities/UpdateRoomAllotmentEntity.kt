/*
 * Groups, for one song_id, the room allotments to add, update and delete, and serializes the whole
 * object to JSON for posting.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class UpdateRoomAllotmentEntity(
    val song_id: Int,
    val add: List<RoomAllotmentEntity>,
    val update: List<RoomAllotmentEntity>,
    val delete: List<Int>
){
    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}

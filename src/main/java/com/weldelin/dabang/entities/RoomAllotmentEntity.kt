/*
 * Mutable model of one room in an allotment list, with flags for occupancy, edits, new entries,
 * focus and a per-room error message.
 */
package com.weldelin.dabang.entities

data class RoomAllotmentEntity(
    var id: Int? = null,
    var name: String?="",
    var floor: String?="",
    var occupied: Boolean = false,
    var disable: Boolean = false,
    var mobileId: String? = null,
    var isNewData: Boolean=false,
    var errorMessage: String = "",
    var isEdited: Boolean = false,
    var isNewRoomFromTambahKamar: Boolean = false,
    var occupiedEndDate: String? = null,
    var isNeedSetFocus: Boolean = false,
)

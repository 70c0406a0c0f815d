/*
 * Mutable room entry named by floor and room, with selection and edit flags.
 */
package com.weldelin.dabang.entities

data class AvailableRoomEntity(
    var floorName: String,
    var roomName: String,
    var isActive: Boolean = true,
    var isChecked: Boolean = false,
    var isDeleted: Boolean? = null,
    var isEdited: Boolean? = null,
    var roomUnitId: Int? = null
)

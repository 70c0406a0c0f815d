package com.weldelin.dabang.feature.booking.enums

/**
 * Who may rent a room, by the gender id the room data gives.
 */
enum class RoomGenderEnum(val id: Int, val text: String) {
    MIX(0, "Campur"),
    MALE(1, "Putra"),
    FEMALE(2, "Putri")
}

/*
 * Holds an activity class name as a string for lookup at run time.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class InteractionClassEnum(val path: String) {
    UPDATE_ROOM_PRICE("com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity")
}

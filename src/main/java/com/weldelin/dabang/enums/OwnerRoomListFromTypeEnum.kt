/*
 * The origin of an owner room list is one of two dashboard actions, or ELSE for any other source.
 */
package com.weldelin.dabang.enums

enum class OwnerRoomListFromTypeEnum(val value: String) {
    DASHBOARD_UPDATE_PRICE("dashboard_update_price"),
    DASHBOARD_UPDATE_ROOM_ALLOTMENT("dashboard_update_room_allotment"),
    ELSE("else")
}

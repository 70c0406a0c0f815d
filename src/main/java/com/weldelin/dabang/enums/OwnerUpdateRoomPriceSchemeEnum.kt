/*
 * Pairs each room-price update route with an original name and a custom name, and the
 * push-notification route has an empty custom name.
 */
package com.weldelin.dabang.enums

enum class OwnerUpdateRoomPriceSchemeEnum(val original: String, val custom: String) {
    FROM_EXTERNAL_APP_SCHEME(
        original = "update-room-price",
        custom = "custom_update_room_price"
    ),

    FROM_INTERNAL_APP_PN(
        original = "owner_update_room_price",
        custom = ""
    )
}

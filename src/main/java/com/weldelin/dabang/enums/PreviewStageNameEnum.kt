/*
 * Orders the seven preview stages by index 0 to 6 and gives each a key. Each index matches
 * declaration order, so it equals the entry's ordinal.
 */
package com.weldelin.dabang.enums

enum class PreviewStageNameEnum(val index: Int, val key: String){

    STAGE_DATA_KOST(index = 0, key = "information"),
    STAGE_ADDRESS(index = 1, key = "address"),
    STAGE_PHOTO_KOST(index = 2, key = "building_photo"),
    STAGE_PHOTO_ROOM(index = 3, key = "room_photo"),
    STAGE_FACILITIES(index = 4, key = "facility"),
    STAGE_ROOM_ALLOTMENT(index = 5, key = "room_allotment"),
    STAGE_PRICE(index = 6, key = "price")
}

/*
 * The values carry no data, so code tells them apart only by constant, name or ordinal.
 */
package com.weldelin.dabang.enums

enum class ShowCasePositionEnum {
    BOTTOM,
    TOP,
    TOP_CUSTOM,
    CENTER,
    RIGHT,
    BOTTOM_CUSTOM,
    FIXED_TOP,
    SEMI_BOTTOM,
    BOTTOM_FIX,
    BOTTOM_INCOME,
    BOTTOM_DOUGHNUTCHART,
    BOTTOM_RECYCLERVIEW,
    POSITION,
    TOP_MAMIPOINT,
    BOTTOM_ROOM
}

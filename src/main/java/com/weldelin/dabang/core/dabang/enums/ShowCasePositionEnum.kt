/*
 * Lists the named position options for a showcase, with no values or behavior of their own.
 */
package com.weldelin.dabang.core.dabang.enums

enum class ShowCasePositionEnum{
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

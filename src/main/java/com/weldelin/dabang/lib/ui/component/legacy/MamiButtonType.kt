/*
 * Lists the legacy button styles, each paired with a fixed integer id from 0 to 10 in declaration
 * order.
 */
package com.weldelin.dabang.lib.ui.component.legacy

enum class MamiButtonType (val id: Int) {
    FILLED_PRIMARY(0),
    NUDE_PRIMARY(1),
    GHOST_PRIMARY(2),
    FILLED_SECONDARY(3),
    OVAL_FILLED_PRIMARY(4),
    FILLED_ORANGE(5),
    NUDE(6),
    NUDE_PRIMARY_BORDER(7),
    TERTIARY (8),
    DISABLE_BLACK(9),
    DISABLE_GREY_BORDER(10)
}

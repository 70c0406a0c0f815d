/*
 * Lists the legacy padding sizes, each paired with an integer id equal to its position, 0 to 4.
 */
package com.weldelin.dabang.lib.ui.component.legacy

enum class MamiPaddingButtonType (val id: Int) {
    TINY(0),
    SMALL(1),
    MEDIUM(2),
    LARGE_HALF(3),
    LARGE(4)
}

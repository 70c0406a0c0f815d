/*
 * Arrow placements for a tooltip, including no arrow.
 */
package com.weldelin.dabang.lib.ui.component.tooltip

enum class ArrowPositionEnum {
    START,
    CENTER,
    END,
    NO_ARROW
}

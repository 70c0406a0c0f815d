/*
 * Placements for a showcase, each with a fixed integer id running from 1 to 20 in declaration
 * order.
 */
package com.weldelin.dabang.lib.ui.component.tooltip

enum class ShowCasePositionEnum(val id: Int) {

    TOP(1),
    TOP_CUSTOM(2),
    FIXED_TOP(3),
    TOP_MAMIPOINT(4),
    LEFT(5),
    RIGHT(6),
    BOTTOM(7),
    BOTTOM_CUSTOM(8),
    SEMI_BOTTOM(9),
    BOTTOM_FIX(10),
    BOTTOM_INCOME(11),
    BOTTOM_DOUGHNUTCHART(12),
    BOTTOM_RECYCLERVIEW(13),
    BOTTOM_ROOM(14),
    CENTER(15),
    POSITION(16),
    TOP_CUSTOM_NEW(17),
    TENANT_CHECKER(18),
    TOP_TO_BOTTOM(19),
    BOTTOM_TO_TOP(20)
}

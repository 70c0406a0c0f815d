/*
 * Groups navigation drawable resource IDs in one object: arrows, plus and minus, dropdown states,
 * close buttons and page dots. @JvmField turns each val into a static field, so Java code reads
 * them without a getter or the INSTANCE reference.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R

object NavigationIcon {

    @DrawableRes
    @JvmField
    val ADD_PLUS = R.drawable.ic_basic_navigation_add_plus

    @DrawableRes
    @JvmField
    val ARROW_LEFT = R.drawable.ic_arrow_left

    @DrawableRes
    @JvmField
    val ARROW_RIGHT = R.drawable.ic_arrow_right

    @DrawableRes
    @JvmField
    val ADD_MINUS = R.drawable.ic_basic_navigation_add_minus

    @DrawableRes
    @JvmField
    val DROPDOWN_UP = R.drawable.ic_dropdown_up

    @DrawableRes
    @JvmField
    val DROPDOWN_DOWN = R.drawable.ic_dropdown_down

    @DrawableRes
    @JvmField
    val CLOSE_ROUND = R.drawable.ic_basic_navigation_close_round

    /** Small page-indicator dots (filled for the current page) and a small close cross. */
    @DrawableRes
    @JvmField
    val CIRCLE_FILL_SMALL = R.drawable.bg_circle_mine_shaft

    /**
     * Outline counterpart of CIRCLE_FILL_SMALL, shown for pages other than the current one.
     */
    @DrawableRes
    @JvmField
    val CIRCLE_SMALL = R.drawable.ic_circle_outline

    @DrawableRes
    @JvmField
    val CLOSE_SMALL = R.drawable.ic_basic_close

}

/*
 * Defines the four visual states of a PIN input, each bundling the text, border, background and
 * label color ints taken from the shared color palette.
 */
package com.weldelin.dabang.lib.ui.component.pininput

import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

enum class PinInputStyle(
    @ColorInt val textColor: Int,
    @ColorInt val borderColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val labelColor: Int,
) {

    /**
     * DISABLED is the only style with a non-white background and uses muted grays throughout.
     */
    DISABLED(
        textColor = ColorPalette.SILVER,
        borderColor = ColorPalette.MERCURY,
        backgroundColor = ColorPalette.WILD_SAND,
        labelColor = ColorPalette.SILVER
    ),
    INACTIVE(
        textColor = ColorPalette.MINE_SHAFT,
        borderColor = ColorPalette.DUSTY_GRAY,
        backgroundColor = ColorPalette.WHITE,
        labelColor = ColorPalette.DARK_KNIGHT
    ),
    /**
     * ACTIVE differs from INACTIVE only in its border color, which carries the brand color to mark
     * focus.
     */
    ACTIVE(
        textColor = ColorPalette.MINE_SHAFT,
        borderColor = ColorPalette.BRAND,
        backgroundColor = ColorPalette.WHITE,
        labelColor = ColorPalette.DARK_KNIGHT
    ),
    /**
     * ERROR uses one red for text, border and label alike.
     */
    ERROR(
        textColor = ColorPalette.ROSE_MADDER,
        borderColor = ColorPalette.ROSE_MADDER,
        backgroundColor = ColorPalette.WHITE,
        labelColor = ColorPalette.ROSE_MADDER
    )
}

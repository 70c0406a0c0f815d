package com.weldelin.dabang.lib.core.ui.foundation.background

import android.graphics.Color
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.extension.dp

open class CornerBackgroundXLarge : BaseCornerBackground(CornerRadius.XLARGE.value.toFloat()) {

    companion object {
        /**
         * White card with a 1dp light grey border.
         */
        fun whiteWithBorder(): CornerBackgroundXLarge = CornerBackgroundXLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }

        /**
         * Only the 1dp light grey border; the inside stays transparent.
         */
        fun borderedWithTransparent(): CornerBackgroundXLarge = CornerBackgroundXLarge().apply {
            setColor(Color.TRANSPARENT)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
    }
}

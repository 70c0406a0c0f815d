package com.weldelin.dabang.lib.ui.component.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

/**
 * Background of a promo banner that sits above (TOP) or below (BOTTOM) a card and tucks under
 * it: only the corners away from the card are rounded.
 */
object PromoBackgroundFactory {

    enum class Position {
        TOP,
        BOTTOM
    }

    @Suppress("UNUSED_PARAMETER")
    fun createPromoBackground(
        context: Context,
        @ColorInt backgroundColor: Int,
        position: Position
    ): Drawable {
        val background = when (position) {
            Position.TOP -> CornerBackgroundDynamic(
                topLeftSize = CornerRadius.LARGE,
                topRightSize = CornerRadius.LARGE,
                bottomRightSize = CornerRadius.NONE,
                bottomLeftSize = CornerRadius.NONE
            )
            Position.BOTTOM -> CornerBackgroundDynamic(
                topLeftSize = CornerRadius.NONE,
                topRightSize = CornerRadius.NONE,
                bottomRightSize = CornerRadius.LARGE,
                bottomLeftSize = CornerRadius.LARGE
            )
        }
        return background.apply { setColor(backgroundColor) }
    }
}

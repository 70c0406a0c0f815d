/*
 * Bundles the text style and color of a price with those of its rent period label, one set per
 * display variant.
 */
package com.weldelin.dabang.feature.base.helpers

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.asColor

enum class PriceStyle(
    @StyleRes val priceStyle : Int,
    @ColorRes val priceColor : Int,
    @StyleRes val rentStyle : Int,
    @ColorRes val rentColor : Int
) {
    A(
        priceStyle = R.style.Label3,
        priceColor = ColorPalette.MINE_SHAFT,
        rentStyle = R.style.Label4,
        rentColor = ColorPalette.MINE_SHAFT
    ),

    /**
     * rentColor here and in C comes from an asColor() call, which runs once when the enum is first
     * initialized and is kept in the field afterwards.
     */
    B(
        priceStyle = R.style.Label4,
        priceColor = ColorPalette.MINE_SHAFT,
        rentStyle = R.style.Label4,
        rentColor = R.color.txt_color_black_detail_room.asColor()
    ),

    C(
        priceStyle = R.style.Body3,
        priceColor = R.color.charade.asColor(),
        rentStyle = R.style.Label4,
        rentColor = R.color.charade.asColor()
    ),
}

/*
 * Bundles a text style and a color for a discount label with those for the struck-through original
 * price, so a view can apply one entry and style both.
 */
package com.weldelin.dabang.feature.base.helpers

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

/**
 * The style fields carry StyleRes and the color fields carry ColorRes, so values assigned here are
 * checked as those resource kinds.
 */
enum class DiscountStyle(
    @StyleRes val discountStyle : Int,
    @ColorRes val discountColor : Int,
    @StyleRes val strikePriceStyle : Int,
    @ColorRes val strikePriceColor : Int
) {
    /**
     * A uses the larger Label1 text for the discount, with Label4 for the struck price.
     */
    A(
        discountStyle = R.style.Label1,
        discountColor = ColorPalette.ROSE_MADDER,
        strikePriceStyle = R.style.Label4,
        strikePriceColor = ColorPalette.DUSTY_GRAY
    ),

    /**
     * B sets both colors to white, for placement on a dark or colored background.
     */
    B(
        discountStyle = R.style.Label3,
        discountColor = ColorPalette.WHITE,
        strikePriceStyle = R.style.Label4,
        strikePriceColor = ColorPalette.WHITE
    ),

    /**
     * C matches A in colors and strike style, and differs only by the smaller Label3 discount
     * text.
     */
    C(
        discountStyle = R.style.Label3,
        discountColor = ColorPalette.ROSE_MADDER,
        strikePriceStyle = R.style.Label4,
        strikePriceColor = ColorPalette.DUSTY_GRAY
    ),

    /**
     * D is the promo line of the voucher list: the smaller Label4 text for both the discount and
     * the struck-through price.
     */
    D(
        discountStyle = R.style.Label4,
        discountColor = ColorPalette.ROSE_MADDER,
        strikePriceStyle = R.style.Label4,
        strikePriceColor = ColorPalette.DUSTY_GRAY
    )
}

/*
 * Formats gold plus cost rows. A discount row gets the brand colour and a leading minus sign; any
 * other row gets the default text colour and the bare amount.
 */
package com.weldelin.dabang.feature.goldplus.helper

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import kotlin.math.abs

object GoldPlusViewHelper {

    fun getTextColor(isDiscount: Boolean?): Int {
        // Only an explicit true counts as a discount, so null is treated like false.
        return if (isDiscount == true) {
            ColorPalette.BRAND
        } else {
            ColorPalette.MINE_SHAFT
        }
    }

    fun getCostPriceText(isDiscount: Boolean?, amount: Int?): String {
        // abs drops any sign first, so -5000 and 5000 give the same text, and only the discount
        // branch adds a minus.
        val amountText = abs(amount.or0())
            .toStringRupiahWithoutSpace()
        return if (isDiscount == true) {
            "-$amountText"
        } else {
            amountText
        }
    }

}

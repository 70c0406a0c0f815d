/*
 * Pairs an extra charge's name with its price, plus a formatted label that is empty when price is
 * null.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.dormelor.pay.helpers.toStringRupiahWithoutSpace
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantAdditionalPriceModel(
    val name: String? = null,
    val price: Int? = null
): Parcelable {
    val priceLabel get() = price?.toStringRupiahWithoutSpace().orEmpty()
}

/*
 * Flash-sale price values made Parcelable, with @Parcelize generating the Parcel writing and
 * reading for all four properties.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashSalePriceModel (
    val rentPrice: Int,
    val discount: Int,
    val priceAfterDiscount: Int,
    val percentage: String
) : Parcelable

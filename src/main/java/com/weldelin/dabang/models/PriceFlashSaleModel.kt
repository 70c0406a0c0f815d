/*
 * Holds six independent boolean flags, one per rent period from daily to annually, passable
 * through a Parcel.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFlashSaleModel(
    val daily: Boolean, val weekly: Boolean, val monthly: Boolean, val annually: Boolean, val quarterly: Boolean, val semiannually: Boolean
) : Parcelable

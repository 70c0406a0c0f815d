/*
 * Holds optional prices for six periods as one Parcelable value.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each period defaults to null when no price is given.
 */
@Parcelize
data class PriceKostModel(
    val daily: Int? = null,
    val weekly: Int? = null,
    val monthly: Int? = null,
    val yearly: Int? = null,
    val quarterly: Int? = null,
    val semiannually: Int? = null,
) : Parcelable

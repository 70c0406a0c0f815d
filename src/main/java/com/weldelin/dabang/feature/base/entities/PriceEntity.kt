/*
 * Holds optional whole-number rent amounts per billing period, passed between Android components
 * through generated Parcelable code.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceEntity(
    val daily: Int? = null,
    val weekly: Int? = null,
    val monthly: Int? = null,
    val quarterly: Int? = null,
    val semiannualy: Int? = null,
    val yearly: Int? = null
) : Parcelable

/*
 * Parcelable record pairing a date string with an integer total.
 */
package com.weldelin.dabang.entities

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StatisticBidEntity(

    val date: String,

    val total: Int
) : Parcelable

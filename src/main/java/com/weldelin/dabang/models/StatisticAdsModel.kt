/*
 * Parcelable statistic entry: type, text and numeric value, plus optional sources, which default
 * to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticAdsModel(
    val type: String,
    val text: String,
    val value: Long,
    val sources: ArrayList<StatisticSourceModel>? = null
) : Parcelable

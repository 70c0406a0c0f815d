/*
 * A parcelable statistic entry with an optional type, text and numeric value, each defaulting to
 * null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticSourceModel(
    val type: String? = null,
    val text: String? = null,
    val value: Long? = null
) : Parcelable

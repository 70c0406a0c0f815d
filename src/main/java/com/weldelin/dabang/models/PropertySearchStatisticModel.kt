/*
 * Parcelable holder for nullable max and min strings, both defaulting to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertySearchStatisticModel(
    val max: String? = null,

    val min: String? = null
): Parcelable

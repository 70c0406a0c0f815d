/*
 * Parcelable pair of nullable range and text strings, both defaulting to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RangeFilterModel(
    val range: String? = null,

    val text: String? = null
) : Parcelable

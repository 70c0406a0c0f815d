/*
 * Parcelable holder pairing a year string with a nullable selection flag.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YearEntity(
    var year: String? = null,
    var isSelected: Boolean? = null
) : Parcelable

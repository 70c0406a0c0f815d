/*
 * Parcelable pair of a required name and an integer max value.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaxRenterModel(
    val name: String,
    val max: Int
) : Parcelable

/*
 * Holds a remaining time as days, hours, minutes and seconds, each nullable.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RemainingEntity(
    val day: Int?,
    val hour: Int?,
    val minute: Int?,
    val second: Int?
) : Parcelable

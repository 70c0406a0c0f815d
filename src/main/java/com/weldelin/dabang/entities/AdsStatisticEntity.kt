/*
 * Parcelable date-and-value pair; both fields are nullable and default to null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsStatisticEntity (
    var date: String? = null,

    var value: Long? = null
) : Parcelable

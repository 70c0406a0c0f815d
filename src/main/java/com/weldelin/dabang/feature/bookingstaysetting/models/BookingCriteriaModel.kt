/*
 * Parcelable booking-criteria option; every field is nullable except selected, which defaults to
 * false.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingCriteriaModel(
    val name: String? = null,
    val tagId: Int? = null,
    val maxRenter: Int? = null,
    val description: String? = null,
    val selected: Boolean = false,
    val key: String? = null
) : Parcelable

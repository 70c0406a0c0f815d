/*
 * Parcelable FAQ entry that pairs an optional name with an optional link.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingFAQEntity(
    val name: String? = null,
    val link: String? = null
) : Parcelable

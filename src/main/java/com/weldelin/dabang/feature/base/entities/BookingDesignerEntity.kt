/*
 * Parcelable booking designer record; every field is nullable, defaults to null and can be
 * reassigned.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDesignerEntity(
    var id: Int? = null,
    var type: String? = null,
    var description: String? = null
) : Parcelable

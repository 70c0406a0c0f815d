/*
 * Parcelable facility option whose id, checked flag and title all default to null.
 */
package com.weldelin.dabang.feature.booking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFacilityModel(
    val id: Int? = null,
    val isChecked: Boolean? = null,
    val title: String? = null
) : Parcelable

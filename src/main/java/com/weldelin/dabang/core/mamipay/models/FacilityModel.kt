/*
 * Carries a facility's id, name and two photo URLs as a Parcelable value, every field defaulting
 * to null.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityModel(
    val id: Int? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val smallPhotoUrl: String? = null
) : Parcelable

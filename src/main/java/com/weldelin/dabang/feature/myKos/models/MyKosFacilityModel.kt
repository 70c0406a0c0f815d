/*
 * Parcelable facility record with an id, a name and two photo URLs, every field nullable.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosFacilityModel(
    val id: Int?,
    val name: String?,
    val photoUrl: String?,
    val smallPhotoUrl: String?
) : Parcelable

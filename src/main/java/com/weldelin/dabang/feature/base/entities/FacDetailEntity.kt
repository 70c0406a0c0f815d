package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One facility or rule of a room or property, with its icon.
 */
@Parcelize
data class FacDetailEntity(
    val id: Int? = null,
    val name: String = "",
    val photoUrl: String? = null,
    val smallPhotoUrl: String? = null
) : Parcelable

/*
 * Parcelable facility record with nullable id, name and two icon URLs, all required at
 * construction.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityDetailEntity(
    val id: Int?,
    val name: String?,
    val iconUrl: String?,
    val smallIconUrl: String?
) : Parcelable

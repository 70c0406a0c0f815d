/*
 * A Parcelable pair of an area name and its landings list, both nullable.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreasEntity(
        val name: String?,
        val landings: List<String>?
): Parcelable

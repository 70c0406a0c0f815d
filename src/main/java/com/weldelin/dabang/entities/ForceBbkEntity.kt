/*
 * Parcelable holder of a nullable experimentId, a useVarian flag and a varian string.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceBbkEntity(
        var experimentId: Int?,
        var useVarian: Boolean,
        var varian: String,
) : Parcelable

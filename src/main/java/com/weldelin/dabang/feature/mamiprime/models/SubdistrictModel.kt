/*
 * Parcelable nullable id and name pair, carried inside RoomTypeModel.
 */
package com.weldelin.dabang.feature.mamiprime.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubdistrictModel(
    val id: String? = null,
    val name: String? = null
) : Parcelable

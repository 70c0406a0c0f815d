/*
 * Carries a cover value plus grouped integer photo IDs, serialized with snake_case keys by Gson
 * and Parcelable for passing between components.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * cover is the only required field; each group list is optional and defaults to null.
 */
@Parcelize
data class PhotoRoomRequestEntity(
    val cover: Int,
    @SerializedName("room_front") val roomFront: List<Int>? = null,
    @SerializedName("inside_room") val insideRoom: List<Int>? = null,
    val bathroom: List<Int>? = null,
    val other: List<Int>? = null
): Parcelable

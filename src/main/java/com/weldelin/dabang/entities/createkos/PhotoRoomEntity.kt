/*
 * Holds a room's photos in four groups as parsed from JSON by Gson, and is Parcelable so it can be
 * passed between Android components.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null; bathroom and other have no SerializedName, so
 * their JSON keys match the property names.
 */
@Parcelize
data class PhotoRoomEntity(
    @SerializedName("_id") val id: Int? = null,
    @SerializedName("room_front") val roomFront: List<PhotoKosModel>? = null,
    @SerializedName("inside_room") val insideRoom: List<PhotoKosModel>? = null,
    val bathroom: List<PhotoKosModel>? = null,
    val other: List<PhotoKosModel>? = null
): Parcelable

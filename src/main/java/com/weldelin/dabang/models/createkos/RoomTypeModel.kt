/*
 * Parcelable room type read by Gson from JSON keys _id and unit_type.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable, unlike the other fields.
 */
@Parcelize
data class RoomTypeModel(
    @SerializedName("_id")
    val id: Int,
    @SerializedName("unit_type")
    val unitType: String,
    val name: String,
    var isSelected: Boolean
) : Parcelable

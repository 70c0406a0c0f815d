/*
 * Holds one room size with its total and available room counts; Gson maps the snake_case keys and
 * Parcelize lets it pass between Android components.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null when its key is absent.
 */
@Parcelize
data class InputRoomAllotmentEntity(
    @SerializedName("_id")
    val id: Int? = null,
    val size: String? = null,
    @SerializedName("room_count")
    var roomCount: Int? = null,
    @SerializedName("room_available")
    var roomAvailable: Int? = null
): Parcelable

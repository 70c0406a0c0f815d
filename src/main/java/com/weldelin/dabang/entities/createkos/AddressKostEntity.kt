/*
 * Holds one address with map coordinates, linked to a room by roomId; every field is nullable and
 * defaults to null.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Bundles.
 */
@Parcelize
data class AddressKostEntity(
    @SerializedName("_id")
    val id: Int? = null,
    @SerializedName("room_id")
    val roomId: Int? = null,
    val address: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val province: String? = null,
    val city: String? = null,
    val subdistrict: String? = null,
    val note: String? = null
) : Parcelable

/*
 * Carries a duplication request, where roomType and propertyId are required and duplicateFrom may
 * stay null; Gson maps each field to its snake_case key.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DuplicateKostRequestEntity(
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("duplicate_from")
    val duplicateFrom: Int? = null,
): Parcelable

/*
 * Parcelable fine with a price, a length and a duration type string; Gson maps the duration_type
 * and is_active keys to the camel-case fields.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FineModel (
    var price: Int,
    @SerializedName("duration_type")
    var durationType: String,
    var length: Int,
    @SerializedName("is_active")
    var isActive: Boolean
): Parcelable

/*
 * Parcelable property option read by Gson; JSON key allow_multiple fills allowMultiple, and icon
 * defaults to null.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyModel(
    val id: Int?,
    val name: String?,
    val icon: PhotoKosModel? = null,
    @SerializedName("allow_multiple")
    val allowMultiple: Boolean
) : Parcelable

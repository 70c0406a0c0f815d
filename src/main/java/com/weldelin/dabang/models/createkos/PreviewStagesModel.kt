/*
 * Groups seven named preview stages, each a PreviewModel, into one Parcelable object that can be
 * read from JSON.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every stage is nullable and defaults to null, so a missing stage stays null; three stages map to
 * snake_case JSON keys through SerializedName.
 */
@Parcelize
data class PreviewStagesModel(
    val address: PreviewModel? = null,
    val information: PreviewModel? = null,

    @SerializedName("building_photo")
    val buildingPhoto: PreviewModel? = null,

    @SerializedName("room_photo")
    val roomPhoto: PreviewModel? = null,

    val facility: PreviewModel? = null,

    @SerializedName("room_allotment")
    val roomAllotment: PreviewModel? = null,

    val price: PreviewModel? = null,
): Parcelable

/*
 * Holds the state of one preview stage, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.weldelin.dabang.enums.PreviewStageStatusEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills id from the JSON key _id; complete is the only mutable field.
 */
@Parcelize
data class PreviewModel(
    @SerializedName("_id")
    val id: Int,
    val name: String,
    val description: String? = null,
    var complete: Boolean,
    val status: PreviewStageStatusEnum? = null,
) : Parcelable

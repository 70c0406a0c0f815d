/*
 * Holds an integer id and two flags mapped from snake_case JSON keys, and is Parcelable.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field is nullable or has a default, so code that constructs this must supply all three
 * values.
 */
@Parcelize
data class SubmitKostEntity(
    @SerializedName("_id") val id: Int,
    @SerializedName("is_mamipay") val isMamipay: Boolean,
    @SerializedName("is_stage_complete") val isStageComplete: Boolean
): Parcelable

/*
 * Maps three JSON keys through Gson and is parcelable.
 */
package com.dormelor.pay.models.createkost

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * No defaults: every field must be supplied.
 */
@Parcelize
data class SubmitKostModel (
    @SerializedName("_id")
    val id: Int,

    @SerializedName("is_mamipay")
    val isMamipay: Boolean,

    @SerializedName("is_stage_complete")
    val isStageComplete: Boolean,

    ): Parcelable

/*
 * Parcelable data class holding one-time code details, with every field nullable and via
 * defaulting to 0.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the JSON key "for" into purpose, since for is a Kotlin keyword.
 */
@Parcelize
data class OtpModel(
    @SerializedName("for")
    var purpose: String? = null,
    var via: Int? = 0,
    var destination: String? = null,
    var code: String? = null
) : Parcelable

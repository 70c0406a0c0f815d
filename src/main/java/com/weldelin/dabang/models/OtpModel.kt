/*
 * A Parcelable data holder for an OTP payload, with every field nullable and defaulted; Gson maps
 * purpose to the JSON key "for".
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the four constructor properties.
 */
@Parcelize
data class OtpModel(
        @SerializedName("for") var purpose: String? = null,
        var via: Int? = 0,
        var destination: String? = null,
        var code: String? = null
) : Parcelable {

    override fun toString(): String {
        return "OtpModel(purpose=$purpose, via=$via, destination=$destination, code=$code)"
    }
}

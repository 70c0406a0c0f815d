/*
 * Holds an optional code, phone number and otp, all null by default, as a Parcelable value.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCheckClaimModel(
    val code: String? = null,
    val phoneNumber: String? = null,
    val otp: String? = null
): Parcelable

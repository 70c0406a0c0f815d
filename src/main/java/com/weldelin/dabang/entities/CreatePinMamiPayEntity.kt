/*
 * Parcelable, mutable holder for a PIN, its confirmation, the previous PIN, a verification code
 * and a phone number, all starting as null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePinMamiPayEntity(
    var pin: String? = null,
    var pinConfirm: String? = null,
    var pinLatest: String? = null,
    var verificationCode: String? = null,
    var phoneNumber: String? = null
) : Parcelable

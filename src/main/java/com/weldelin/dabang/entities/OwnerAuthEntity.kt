/*
 * Holds an owner's sign-up or login input and the sending device's details in one mutable record
 * that can be passed between Android components as a Parcelable.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerAuthEntity(
    var phoneNumber: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var deviceIdentifier: String? = null,
    var deviceUuid: String? = null,
    var devicePlatform: String? = null,
    var deviceModel: String? = null,
    var deviceEmail: String? = null,
    var name: String? = null,
    var email: String? = null,
    var devicePlatformVersionCode: Int = 0,
    var appVersionCode: Int = 0,
    var verificationVersion: Int = 0,
    var verificationCode: String? = null
) : Parcelable {

    /**
     * True only when name, phone number, email and password are all null or blank; for example, a
     * name of "A" with the other three empty gives false.
     */
    val isValidPersonalDataMessage: Boolean
        get() = name.isNullOrBlank() && phoneNumber.isNullOrBlank() && email.isNullOrBlank() && password.isNullOrBlank()
}

/*
 * Carries a tenant's credentials, profile fields, device details and verification data as one
 * mutable Parcelable value, so it can be filled in step by step and passed between Android
 * components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantAuthEntity(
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
     * Returns true only when name, phoneNumber, email and password are all null or blank; any one
     * filled field makes it false.
     */
    fun isValidPersonalDataMessage(): Boolean {
        return name.isNullOrBlank() && phoneNumber.isNullOrBlank() && email.isNullOrBlank() && email.isNullOrBlank() && password.isNullOrBlank()
    }
}

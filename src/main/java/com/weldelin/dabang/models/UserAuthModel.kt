/*
 * Collects device details, account fields and a verification code in one mutable object that can
 * be passed between Android components.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAuthModel(
    var deviceEmail: String? = null,
    var deviceIdentifier: String? = null,
    var deviceModel: String? = null,
    var devicePlatform: String? = null,
    var deviceUuid: String? = null,
    var appVersionCode: Int? = null,
    var name: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var password: String? = null,
    var verificationCode: String? = null,
    var isAgreePrivacyPolicy: Boolean = false
) : Parcelable

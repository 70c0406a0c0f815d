package com.weldelin.dabang.entities

/**
 * Body of a login or registration through a social account, with the device that sends it.
 */
class AuthSocialEntity {
    var email: String? = null
    var phone: String? = null
    var phoneNumber: String? = null
    var socialToken: String? = null
    var socialType: String? = null
    var socialId: String? = null
    var socialName: String? = null
    var age: String? = null
    var gender: String? = null
    var fbLocation: String? = null
    var fbEducation: String? = null
    var deviceUuid: String? = null
    var deviceIdentifier: String? = null
    var appVersionCode: Int = 0
    var devicePlatform: String? = null
    var devicePlatformVersionCode: Int = 0
    var deviceModel: String? = null
    var deviceEmail: String? = null
    var fromCredentialManager: Boolean = false
}

package com.weldelin.dabang.entities

/**
 * Body of the phone number verification request.
 */
class VerifyPhoneEntity {
    var phoneNumber: String? = null
}

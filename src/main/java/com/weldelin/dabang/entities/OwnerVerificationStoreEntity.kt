package com.weldelin.dabang.entities

/**
 * The verification code that an owner types to confirm the phone number.
 */
class OwnerVerificationStoreEntity {
    var code: String? = null
}

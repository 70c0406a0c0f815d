/*
 * Keys for the two identity photos, which are the ID itself and a selfie.
 */
package com.weldelin.dabang.enums

enum class PhotoVerificationIdentityEnum(val value: String) {
    PHOTO_IDENTITY("photo_identity"),
    SELFIE_IDENTITY("selfie_identity")
}

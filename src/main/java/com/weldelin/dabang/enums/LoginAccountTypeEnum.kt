/*
 * Login account kinds, each with a lowercase value, and the phone number value contains a space.
 */
package com.weldelin.dabang.enums

enum class LoginAccountTypeEnum (val value: String) {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple"),
    EMAIL("email"),
    PHONE_NUMBER("phone number")
}

/*
 * The two input fields a registration can use, phone number or email.
 */
package com.weldelin.dabang.enums

enum class RegisterUserInputField {
    PHONE_NUMBER,
    EMAIL
}

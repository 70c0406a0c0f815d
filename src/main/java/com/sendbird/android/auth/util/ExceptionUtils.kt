/*
 * Sorts integer error codes into groups: a fixed set of auto-resendable codes, session expiration,
 * token revocation, clear-user-data and any session-related code, with the later checks built from
 * the earlier ones.
 */
package com.sendbird.android.auth.util

val autoResendableErrorCodes = setOf(
    800101,
    800200,
    800210
)

fun Int.isSessionExpirationError(): Boolean {
    return this == 400302 || this == 400309
}

fun Int.isTokenRevokeError(): Boolean {
    return this == 400310 || this == 400301 || this == 400300
}

/**
 * Covers the three revoke codes plus 400302, which is also one of the two expiration codes.
 */
fun Int.isClearUserDataErrorCode(): Boolean {
    return isTokenRevokeError() || this == 400302
}

fun Int.isSessionRelatedError(): Boolean {
    return isSessionExpirationError() ||
            isTokenRevokeError()
}

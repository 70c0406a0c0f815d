/*
 * Classifies integer error codes with extension predicates: the session-related check combines the
 * expiration and token-revoke checks, and the clear-user-data check adds 400302 to the revoke
 * codes.
 */
package com.sendbird.android.internal.utils

internal val channelDeletedErrorCodes: Set<Int> =
    setOf(900020, 900500, 400108, 400201)

internal fun Int.isSessionExpirationError(): Boolean =
    this == 400302 || this == 400309

internal fun Int.isTokenRevokeError(): Boolean =
    this == 400301
            || this == 400300
            || this == 400310

internal fun Int.isClearUserDataErrorCode() =
    this.isTokenRevokeError() || this == 400302

internal fun Int.isSessionRelatedError(): Boolean =
    this.isSessionExpirationError() || this.isTokenRevokeError()

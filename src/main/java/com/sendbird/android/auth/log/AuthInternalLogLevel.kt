package com.sendbird.android.auth.log

import com.sendbird.android.auth.internal.AuthLogLevel

/**
 * Internal log levels are ranked by order, from INTERNAL at 0 up to NONE at Int.MAX_VALUE, and
 * convert to and from the public AuthLogLevel.
 */
internal enum class AuthInternalLogLevel(val order: Int) {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE);

    fun toExternalLevel(): AuthLogLevel {
        return when (this) {
            // Three internal levels collapse into VERBOSE, so DEV converted out and back in
            // returns as VERBOSE.
            VERBOSE, DEV, INTERNAL -> AuthLogLevel.VERBOSE
            DEBUG -> AuthLogLevel.DEBUG
            INFO -> AuthLogLevel.INFO
            WARN -> AuthLogLevel.WARN
            ERROR -> AuthLogLevel.ERROR
            NONE -> AuthLogLevel.NONE
        }
    }

    companion object {
        fun fromExternalLevel(level: AuthLogLevel): AuthInternalLogLevel {
            // This conversion never yields DEV or INTERNAL.
            return when (level) {
                AuthLogLevel.VERBOSE -> VERBOSE
                AuthLogLevel.DEBUG -> DEBUG
                AuthLogLevel.INFO -> INFO
                AuthLogLevel.WARN -> WARN
                AuthLogLevel.ERROR -> ERROR
                AuthLogLevel.NONE -> NONE
            }
        }
    }
}

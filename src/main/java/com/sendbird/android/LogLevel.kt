/*
 * Converts each public LogLevel into the matching AuthLogLevel; the getter runs again on every
 * read, and NONE maps to NONE.
 */
package com.sendbird.android

import com.sendbird.android.auth.internal.AuthLogLevel

/**
 * @suppress
 *
 */
val LogLevel.toAuthLogLevel: AuthLogLevel
    get() {
        // There is no else branch, so adding a LogLevel constant forces a matching case before the
        // code compiles.
        return when (this) {
            LogLevel.VERBOSE -> AuthLogLevel.VERBOSE
            LogLevel.DEBUG -> AuthLogLevel.DEBUG
            LogLevel.INFO -> AuthLogLevel.INFO
            LogLevel.WARN -> AuthLogLevel.WARN
            LogLevel.ERROR -> AuthLogLevel.ERROR
            LogLevel.NONE -> AuthLogLevel.NONE
        }
    }

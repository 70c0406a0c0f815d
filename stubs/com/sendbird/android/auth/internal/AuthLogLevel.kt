// Stand-in for the Sendbird Chat SDK (not served by any registry): the public log levels of the SDK's
// auth layer, used by the in-tree logger (auth/log/Logger.kt).
package com.sendbird.android.auth.internal

enum class AuthLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE,
}

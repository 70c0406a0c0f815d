// Stand-in for the Sendbird Chat SDK (not served by any registry): the log levels, mapped onto the
// in-tree SDK logger's levels by the in-tree LogLevel.kt.
package com.sendbird.android

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE,
}

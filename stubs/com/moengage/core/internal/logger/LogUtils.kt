// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.LogLevel

/** Names of the log levels as remote log records carry them. */
val LOG_LEVEL_TO_TYPE_MAPPING: Map<Int, String> = mapOf(
    LogLevel.NO_LOG to "no_log",
    LogLevel.ERROR to "error",
    LogLevel.WARN to "warn",
    LogLevel.INFO to "info",
    LogLevel.DEBUG to "debug",
    LogLevel.VERBOSE to "verbose"
)

/** The stack trace as text, or an empty string for no throwable. */
fun getStackTraceString(throwable: Throwable?): String =
    if (throwable == null) "" else Log.getStackTraceString(throwable)

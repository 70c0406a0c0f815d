// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.LogLevel

/**
 * Writes SDK messages to logcat under the tag "MoEngage". The message is built only when it is
 * written.
 */
class Logger(private val instanceId: String) {

    fun log(logLevel: Int = LogLevel.VERBOSE, throwable: Throwable? = null, message: () -> String) {
        write(logLevel, "$instanceId ${message()}", throwable)
    }

    companion object {

        private const val TAG = "MoEngage"

        @JvmStatic
        fun print(logLevel: Int = LogLevel.VERBOSE, throwable: Throwable? = null, message: () -> String) {
            write(logLevel, message(), throwable)
        }

        @JvmStatic
        fun v(message: String) {
            write(LogLevel.VERBOSE, message, null)
        }

        @JvmStatic
        fun v(message: String, throwable: Throwable) {
            write(LogLevel.VERBOSE, message, throwable)
        }

        @JvmStatic
        fun e(message: String, throwable: Throwable) {
            write(LogLevel.ERROR, message, throwable)
        }

        private fun write(logLevel: Int, message: String, throwable: Throwable?) {
            when (logLevel) {
                LogLevel.NO_LOG -> return
                LogLevel.ERROR -> Log.e(TAG, message, throwable)
                LogLevel.WARN -> Log.w(TAG, message, throwable)
                LogLevel.INFO -> Log.i(TAG, message, throwable)
                LogLevel.DEBUG -> Log.d(TAG, message, throwable)
                else -> Log.v(TAG, message, throwable)
            }
        }
    }
}

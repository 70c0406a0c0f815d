/*
 * Writes a log message to the Android log in slices of at most 2000 characters. print walks the
 * message in order, hands each slice and its part number to printLogPartially, and adds up the
 * values the Log calls return.
 */
package com.sendbird.android.auth.log

import android.util.Log
import java.util.Locale

internal class AndroidLogWriter : LogWriter {
    override fun print(level: AuthInternalLogLevel, tag: String, msg: String): Int {
        val maxLogSize = 2000
        var printed = 0
        var start = 0
        var part = 0
        // An empty message skips the loop, logs nothing and returns 0. A 4500-character message
        // gives slices of 2000, 2000 and 500 characters as parts 0, 1 and 2.
        while (start < msg.length) {
            val size = minOf(msg.length - start, maxLogSize)
            printed += printLogPartially(level, tag, msg, start, size, part)
            part++
            start += size
        }
        return printed
    }

    companion object {
        private fun printLogPartially(
            level: AuthInternalLogLevel,
            tag: String,
            msg: String,
            start: Int,
            size: Int,
            part: Int
        ): Int {
            // Every chunk after the first is prefixed with its index.
            val newText = StringBuilder()
            if (part > 0) {
                // Locale.US keeps the part number in ASCII digits whatever the device locale.
                newText.append(String.format(Locale.US, "Cont(%d) ", part))
            }
            newText.append(msg.substring(start, start + size))

            val text = newText.toString()
            // DEV and INTERNAL both go to debug output. NONE falls to the else branch and throws,
            // so callers must not print at that level.
            return when (level) {
                AuthInternalLogLevel.VERBOSE -> Log.v(tag, text)
                AuthInternalLogLevel.DEBUG -> Log.d(tag, text)
                AuthInternalLogLevel.DEV -> Log.d(tag, text)
                AuthInternalLogLevel.INFO -> Log.i(tag, text)
                AuthInternalLogLevel.WARN -> Log.w(tag, text)
                AuthInternalLogLevel.ERROR -> Log.e(tag, text)
                AuthInternalLogLevel.INTERNAL -> Log.d(tag, text)
                else -> {
                    throw IllegalArgumentException("unexpected level %s in print.".format(level))
                }
            }
        }
    }
}

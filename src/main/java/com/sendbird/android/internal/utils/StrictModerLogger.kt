/*
 * Receives StrictMode thread and VM violations on API 28 and later, and logs each one through
 * Logger.e unless its stack trace text contains an ignored fragment. Both callbacks run the same
 * filter-then-log steps, and the object keeps no mutable state.
 */
package com.sendbird.android.internal.utils

import android.os.Build
import android.os.StrictMode
import android.os.strictmode.Violation
import androidx.annotation.RequiresApi
import com.sendbird.android.internal.log.Logger

@RequiresApi(Build.VERSION_CODES.P)
internal object StrictModerLogger : StrictMode.OnThreadViolationListener,
    StrictMode.OnVmViolationListener {
    // Violations whose stack trace contains any of these fragments are not logged.
    private val ignoredStackTraces = listOf(
        "com.android.commands.am.Instrument\$TextStatusReporter",
        "androidx.test.runner.AndroidJUnitRunner",
        "Untagged socket detected;",
    )

    override fun onThreadViolation(v: Violation) {
        val stackTrace = v.stackTraceToString()
        // Matching is a plain substring test over the whole rendered trace, so a fragment found in
        // any frame or in the message suppresses the log.
        if (ignoredStackTraces.any { stackTrace.contains(it) }) {
            return // skip
        }

        Logger.e("StrictMode policy violation:", v)
    }

    override fun onVmViolation(v: Violation) {
        val stackTrace = v.stackTraceToString()
        if (ignoredStackTraces.any { stackTrace.contains(it) }) {
            return // skip
        }

        Logger.e("StrictMode policy violation:", v)
    }
}

package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.library.FirebaseApplication

/**
 * Reports a caught exception to Crashlytics as a non-fatal issue when it is created.
 */
class CrashHandler(exception: Throwable) {
    init {
        FirebaseApplication.recordException(exception)
    }
}

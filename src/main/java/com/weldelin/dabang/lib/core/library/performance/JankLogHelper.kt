/*
 * Jank log helper whose tracking calls do nothing; init only returns the same instance for
 * chaining.
 */
package com.weldelin.dabang.lib.core.library.performance

import androidx.appcompat.app.AppCompatActivity

/**
 * No-op jank log helper.
 */
class JankLogHelper(
    currentActivity: AppCompatActivity,
) {

    fun init():JankLogHelper {
        return this
    }

    fun enableTracking() {
    }

    fun disableTracking() {
    }
}

package com.weldelin.dabang.dev

import android.content.Context

/**
 * Every call is ignored, so callers must not rely on any navigation happening.
 */
object DebugNavigationUtils {
    // No-op in this build.
    fun openServerOptions(context: Context) {}
}

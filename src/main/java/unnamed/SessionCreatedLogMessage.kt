package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

/**
 * Log message for when no existing session is found.
 */
internal fun AnalyticsHandler.logOnSessionCreated(): String {
    // Prefixed with the receiver's tag, then the calling method name.
    return "$tag onEventTracked() : No existing session, creating new one."
}

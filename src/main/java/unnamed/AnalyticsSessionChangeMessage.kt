/*
 * Builds a lazy log-message supplier that puts the analytics handler's tag before a session-change
 * note.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

@Suppress("FunctionName")
internal fun AnalyticsSessionChangeMessage(handler: AnalyticsHandler) = { handler.tag + " updateSessionIfRequired() : Source changed, will create a new session" }

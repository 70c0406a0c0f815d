/*
 * Builds, only when invoked, a log line prefixed by the handler's tag saying App Open was already
 * processed.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsStartLog(
    private val handler: AnalyticsHandler
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} onActivityStart() : App Open already processed."
}

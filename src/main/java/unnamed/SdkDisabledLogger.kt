/*
 * Builds a log prefix from the handler's tag when invoked.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

internal class SdkDisabledLogger(
    private val handler: AnalyticsHandler,
) : () -> String {
    override fun invoke() = "${handler.tag} onSdkDisabled() : "
}

/*
 * Builds a log line, tagged with the logger's tag, saying stats are not stored because upload is
 * disabled.
 */
package unnamed

import com.moengage.inapp.internal.DeliveryLogger

class StatsDisabledLog(val logger: DeliveryLogger) : Function0<String> {
    override fun invoke(): String {
        return "${logger.tag} writeStatsToStorage() : Stats upload is disabled, will not store stats."
    }
}

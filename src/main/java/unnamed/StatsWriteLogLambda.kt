/*
 * Builds the tagged log line used when there are no stats to write to storage.
 */
package unnamed

import com.moengage.inapp.internal.DeliveryLogger

class StatsWriteLogLambda(val logger: DeliveryLogger) : () -> String {
    override fun invoke(): String {
        return "${logger.tag} writeStatsToStorage() : Not stats to store"
    }
}

/*
 * Builds a log prefix from the delivery logger's tag followed by the writeStatsToStorage label,
 * and rebuilds it on each call.
 */
package unnamed

import com.moengage.inapp.internal.DeliveryLogger

class DeliveryWriteStatsLogger(private val logger: DeliveryLogger) : () -> String {
    override fun invoke(): String = DeliveryLogger.`access$getTag$p`(logger) + " writeStatsToStorage() : "
}

/*
 * Builds a log message holding the delivery logger's tag and the recorded stats JSON.
 */
package unnamed

import com.moengage.inapp.internal.DeliveryLogger
import org.json.JSONObject

class RecordedStatsMessage(
    val logger: DeliveryLogger,
    val stats: JSONObject,
) : () -> String {

    override fun invoke(): String {
        return logger.tag + " writeStatsToStorage() : Recorded Stats: " + stats
    }
}

/*
 * Builds a debug log message that starts with the handler's tag and announces that data will be
 * batched and a new session created.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class BatchSessionLambda(val handler: AnalyticsHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} batchPreviousDataAndCreateNewSession() : Will batch data and create a new session."
    }
}

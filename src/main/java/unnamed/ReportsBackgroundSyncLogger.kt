/*
 * Builds the background-sync log message prefix from the reports handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

class ReportsBackgroundSyncLogger(private val handler: ReportsHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} onBackgroundSync() : "
}

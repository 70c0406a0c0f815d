/*
 * Lazily builds the syncData() log line, prefixed by the handler's tag, saying nothing was found
 * to send.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

internal class SyncDataNothingFoundLog(private val handler: ReportsHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} syncData() : Nothing found to send."
    }
}

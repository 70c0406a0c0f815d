/*
 * Formats, on demand, a tagged log line saying syncData found the account or SDK disabled.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

class SyncDataSkipLog(val reportsHandler: ReportsHandler)
        : Function0<String> {
    override fun invoke(): String {
        return "${reportsHandler.tag} syncData() : Account or SDK Disabled."
    }
}

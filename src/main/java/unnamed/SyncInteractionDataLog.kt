/*
 * Builds the reports handler's tagged message prefix for syncInteractionData, with nothing after
 * the method name.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

internal class SyncInteractionDataLog(val reportsHandler: ReportsHandler) : Function0<String> {
    override fun invoke(): String {
        return reportsHandler.tag + " syncInteractionData() : "
    }
}

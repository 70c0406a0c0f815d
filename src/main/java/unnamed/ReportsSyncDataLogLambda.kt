/*
 * Yields the syncData log prefix, starting with the reports handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

class ReportsSyncDataLogLambda(private val handler: ReportsHandler) : Function0<String> {
   override fun invoke(): String = "${handler.tag} syncData() : "
}

/*
 * Builds a log prefix from the reports handler's tag, read again on each call.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

public class ReportsBatchLogMessage2(
  public val handler: ReportsHandler,
) : () -> String {
  override fun invoke(): String = handler.tag + " batchData() : "
}

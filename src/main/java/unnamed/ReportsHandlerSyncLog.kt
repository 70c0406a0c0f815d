/*
 * Builds the log message prefix for interaction data syncing, starting with the reports handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

import kotlin.jvm.internal.Lambda

public class ReportsHandlerSyncLog(val handler: ReportsHandler) : Lambda<String>(0),
  Function0<String> {
  override fun invoke(): String = "${handler.tag} syncInteractionData() : "
}

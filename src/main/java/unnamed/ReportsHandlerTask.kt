/*
 * Runs one reporting step for the given Context when executed, chosen by action.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.data.reports.ReportsHandler

class ReportsHandlerTask(
    @JvmField val reportsHandler: ReportsHandler,
    @JvmField val context: Context,
    @JvmField val action: Int
) :
    Runnable {
  override fun run() {
    when (action) {
      // Batching precedes the interaction sync; nonzero actions only call syncData.
      0 -> {
        reportsHandler.batchData(context)
        reportsHandler.syncInteractionData(context)
      }
      else -> {
        reportsHandler.syncData(context)
      }
    }
  }
}

/*
 * Supplies a log line, prefixed with the controller's tag, saying that stats are syncing.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class InAppSyncStatsLogMessage(private val controller: InAppController) : () -> String {
    override fun invoke(): String = controller.tag + " syncData() : syncing stats"
}

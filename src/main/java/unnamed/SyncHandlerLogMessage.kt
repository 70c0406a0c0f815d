/*
 * Lazily builds a log message from the handler's tag and the given sync type when invoked.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler

class SyncHandlerLogMessage(
    @JvmField val handler: SyncHandler,
    @JvmField val syncType: String
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} scheduleBackgroundSyncIfRequired() : SyncType: $syncType"
    }
}

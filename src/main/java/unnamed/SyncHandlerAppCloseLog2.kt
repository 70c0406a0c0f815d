/*
 * Supplies, only when invoked, a log prefix with the handler's tag for scheduling the app-close
 * sync.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler

// Kotlin class for lambda expression
public class SyncHandlerAppCloseLog2(private val handler: SyncHandler) : Function0<String> {
    public override operator fun invoke(): String {
        return "${handler.tag} scheduleAppCloseSync() : "
    }
}

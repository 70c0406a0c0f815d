/*
 * Builds the app close log message from the sync handler's tag and the method name.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler

class SyncHandlerAppCloseLog(private val syncHandler: SyncHandler) : () -> String {

    override fun invoke(): String {
        return "${syncHandler.tag} onAppClose() : "
    }

}

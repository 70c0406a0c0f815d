/*
 * Lazily builds the handler-tagged log line reporting that app-open sync was skipped.
 */
package unnamed

import com.moengage.inapp.internal.tasks.AppOpenHandler

class AppOpenSyncLogMessage(val handler: AppOpenHandler): Function0<String> {
    override fun invoke(): String =
        "${handler.tag} onAppOpen() : sync not required."
}

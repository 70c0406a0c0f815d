/*
 * Builds the log prefix for onAppOpen, starting with the handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.AppOpenHandler

class AppOpenLogMessage(
    @JvmField val handler: AppOpenHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onAppOpen() : "
    }

}

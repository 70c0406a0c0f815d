/*
 * Builds the log prefix that the handler's loadConfig logging starts with.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

class RemoteConfigLoadLogMessage(
    private val handler: RemoteConfigHandler
) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} loadConfig() : "
    }
}

/*
 * Builds the log message for a remote config sync, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

class RemoteConfigSyncLogger(val handler: RemoteConfigHandler): () -> String {
    override fun invoke(): String {
        return "${handler.tag} syncConfig() :"
    }
}

/*
 * Builds a log line from the handler's tag only when invoked, reading the tag at that moment.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

internal class RemoteConfigSyncLogMessage2(private val handler: RemoteConfigHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " syncConfig() : Will try to Syncing config"
    }
}

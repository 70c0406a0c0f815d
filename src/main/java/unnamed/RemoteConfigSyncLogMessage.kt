/*
 * Builds the text logged when config sync is skipped because the app id is missing.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

class RemoteConfigSyncLogMessage(
    private val handler: RemoteConfigHandler,
) : () -> String {
    override fun invoke(): String {
        return handler.tag + " syncConfig() : App id missing cannot make config api call."
    }
}

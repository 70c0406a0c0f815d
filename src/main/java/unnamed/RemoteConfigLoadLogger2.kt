/*
 * Builds the disk-loading log line, prefixed with the handler's tag, only when it is invoked.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

internal class RemoteConfigLoadLogger2(
    private val handler: RemoteConfigHandler,
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} loadConfig() : Loading config from Disk."
    }
}

/*
 * Lazily builds a tagged log line showing the stored config string for loadConfig.
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

class RemoteConfigLoadLogger(
    private val handler: RemoteConfigHandler,
    private val storedConfig: String
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} loadConfig() : Stored Config: $storedConfig"
}

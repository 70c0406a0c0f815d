/*
 * Lazily builds the log message for loading configuration from disk, prefixed by the handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

internal class ConfigurationLoadLogLambda(private val handler: InitialisationHandler) :
    () -> String {
    override fun invoke(): String {
        return "${handler.tag} loadConfigurationFromDisk() "
    }
}

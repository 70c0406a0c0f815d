/*
 * Builds, when invoked, a log line joining the handler's tag and the loadConfigurationFromDisk()
 * label.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

internal class ConfigLoadLogMessage(
    private val handler: InitialisationHandler
) : Function0<String> {

    override fun invoke(): String {
        return """${handler.tag} loadConfigurationFromDisk() """
    }

}

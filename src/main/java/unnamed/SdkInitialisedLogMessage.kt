/*
 * Builds, only when invoked, a log line that starts with the handler's tag and mentions notifying
 * listeners.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

internal class SdkInitialisedLogMessage(
    private val handler: InitialisationHandler
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} onSdkInitialised(): will notify listeners"
}

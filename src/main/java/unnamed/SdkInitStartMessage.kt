/*
 * Builds the log message marking the start of SDK initialisation, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class SdkInitStartMessage(private val handler: InitialisationHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " initialiseSdk() : initialisation started"
    }
}

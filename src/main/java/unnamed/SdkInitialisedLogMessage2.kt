/*
 * Builds the onSdkInitialised log prefix from the handler's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class SdkInitialisedLogMessage2(private val handler: InitialisationHandler) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " onSdkInitialised() : "
    }
}

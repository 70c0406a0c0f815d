/*
 * Builds a log message from the handler's tag followed by the onSdkInitialised() marker.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class SdkInitialisedLogMessage3(
    private val handler: InitialisationHandler,
) : () -> String {

    override fun invoke(): String = handler.tag + " onSdkInitialised() : "
}

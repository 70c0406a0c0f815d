package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

// Log message of InitialisationHandler when notifying initialisation listeners
class SdkInitialisedLogLambda(private val handler: InitialisationHandler) : Function0<String> {
    /**
     * The string is built only when invoked, prefixed with the handler's tag.
     */
    override fun invoke(): String = handler.tag + " onSdkInitialised() : Notifying initialisation listeners"
}

package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

// Lambda used as a log-message provider (Function0<String>).
class SetUpStorageLogMessage(val handler: InitialisationHandler) : () -> String {
    override fun invoke(): String {
        // Prefixes the message with the handler tag so storage setup logs can be told apart.
        return "${handler.tag} setUpStorage() :"
    }
}

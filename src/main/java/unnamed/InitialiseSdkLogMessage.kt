/*
 * Supplies, when invoked, a log prefix from the handler's tag and the initialiseSdk step.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class InitialiseSdkLogMessage(
    val handler: InitialisationHandler,
) : Function0<String> {
    override fun invoke() = "${handler.tag} initialiseSdk() : "
}

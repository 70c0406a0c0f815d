/*
 * Builds the setUpStorage() log prefix from the handler's tag, only when it is invoked.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class SetUpStorageMessage(
    private val handler: InitialisationHandler,
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} setUpStorage() "
}

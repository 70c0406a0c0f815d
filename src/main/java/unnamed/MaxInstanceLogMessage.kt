/*
 * Builds, when invoked, the log line for an SDK instance rejected because the instance limit was
 * reached, naming the handler tag and the instance id.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.model.SdkInstance

class MaxInstanceLogMessage(
    private val handler: InitialisationHandler,
    private val instance: SdkInstance,
) : Function0<String> {
    override fun invoke(): String = "${this.handler.tag} initialiseSdk() : Max instance count reached, rejecting instance. App-id: ${this.instance.instanceMeta.instanceId}"
}

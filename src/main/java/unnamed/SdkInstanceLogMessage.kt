/*
 * Builds a log line lazily, telling whether an incoming SDK instance is the default instance.
 */
package unnamed

import com.moengage.core.internal.model.SdkInstance

class SdkInstanceLogMessage(private val instance: SdkInstance) : () -> String {
    override fun invoke(): String = "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? ${instance.instanceMeta.isDefaultInstance}"
}

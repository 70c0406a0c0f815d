/*
 * Lazily builds a log line for the push processor's server sync check, prefixed with the
 * processor's tag and ending with the request type.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor
import kotlin.jvm.internal.Lambda

class PushSyncRequestLog(
    val processor: PushProcessor,
    val requestType: String
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return PushProcessor.`access$getTag$p`(processor) + " serverSyncIfRequired() : Request type: " + requestType
    }
}

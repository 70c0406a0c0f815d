/*
 * Builds a log message by putting the push processor's tag, read at each invoke, in front of a
 * fixed suffix.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor
import kotlin.jvm.internal.Lambda

class ServerSyncLogMessage2(
    val processor: PushProcessor
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return this.processor.tag + " serverSyncIfRequired() : "
    }
}

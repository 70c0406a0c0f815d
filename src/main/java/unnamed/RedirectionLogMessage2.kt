/*
 * Builds, only when invoked, the log message for the back-stack step of redirection handling,
 * prefixed with the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler
import kotlin.jvm.internal.Lambda

class RedirectionLogMessage2(@JvmField val handler: RedirectionHandler) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return handler.tag + " onHandleRedirection() : building back-stack"
    }
}

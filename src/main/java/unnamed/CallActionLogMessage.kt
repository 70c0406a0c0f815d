/*
 * Produces on demand the log text for a call-intent attempt, prefixed with a value read from the
 * handler.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import kotlin.jvm.internal.Lambda

class CallActionLogMessage(val handler: ActionHandler) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return handler.c + " callAction() : Will try to trigger call intent"
    }
}

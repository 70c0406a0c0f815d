/*
 * Produces, on invoke, a log message: the handler's tag followed by the processActivityStart()
 * label.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

internal class ActivityStartMessage(
    private val handler: ActivityLifecycleHandler
) :
    Function0<String> {
    override fun invoke(): String {
        return handler.tag + " processActivityStart() : "
    }
}

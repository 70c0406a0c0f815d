/*
 * Builds, on each call, a log message that puts the lifecycle handler's tag before its app-close
 * label.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class AppCloseLog(private val handler: ApplicationLifecycleHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " onAppClose() : "
    }
}

/*
 * Builds a log prefix from the lifecycle handler's tag and the onAppClose() marker.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class AppCloseLog2(private val handler: ApplicationLifecycleHandler) : () -> String {
    override fun invoke() = "${handler.tag} onAppClose() : "
}

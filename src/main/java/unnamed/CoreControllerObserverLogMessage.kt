/*
 * Builds a log line, prefixed with the controller's tag, saying the lifecycle observer is already
 * registered.
 */
package unnamed

import com.moengage.core.internal.CoreController

internal class CoreControllerObserverLogMessage(private val controller: CoreController) : Function0<String> {
    override fun invoke(): String {
        return "${controller.tag} registerProcessLifecycleObserver() : Observer already registered."
    }
}

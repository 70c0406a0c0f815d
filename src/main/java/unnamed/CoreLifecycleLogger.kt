/*
 * On each call, returns the controller's tag followed by the fixed text
 * registerActivityLifecycle() : as one string.
 */
package unnamed

import com.moengage.core.internal.CoreController

class CoreLifecycleLogger(private val controller: CoreController) : () -> String {
    override fun invoke(): String {
        return "${CoreController.`access$getTag$p`(controller)} registerActivityLifecycle() : "
    }
}

/*
 * Supplies a log message prefix made of the core controller's tag and a setUniqueId label.
 */
package unnamed

import com.moengage.core.internal.CoreController

class UniqueIdLogMessage(private val controller: CoreController) : Function0<String> {
    override fun invoke(): String {
        return this.controller.tag + " setUniqueId() : "
    }
}

/*
 * Builds the prefix for syncConfig log messages from the controller's tag, reading the tag again
 * on each call.
 */
package unnamed

import com.moengage.core.internal.CoreController

class SyncConfigLogMessage(private val controller: CoreController) : () -> String {
    override fun invoke(): String {
        return "${controller.tag} syncConfig() : "
    }
}

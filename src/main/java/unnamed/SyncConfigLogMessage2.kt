/*
 * Builds a log message prefix from the controller's tag followed by the syncConfig() label.
 */
package unnamed

import com.moengage.core.internal.CoreController

internal class SyncConfigLogMessage2(private val controller: CoreController) : Function0<String> {
    override fun invoke(): String {

        return controller.tag +" syncConfig() : "
    }
}

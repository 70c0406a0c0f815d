/*
 * Produces a message made of the controller's tag followed by the trackAppStatus() label, built
 * only when invoked.
 */
package unnamed

import com.moengage.core.internal.CoreController

class AppStatusTrackingLog(
    private val controller: CoreController,
) : Function0<String> {
    override fun invoke(): String = "${controller.tag} trackAppStatus() : "
}

/*
 * Builds, only when invoked, a log prefix for setUserAttribute messages from the controller's tag.
 */
package unnamed

import com.moengage.core.internal.CoreController

class UserAttributeLogMessage(
    private val controller: CoreController,
) : Function0<String> {
    override fun invoke() = "${controller.tag} setUserAttribute() : "
}

/*
 * Builds the setAlias() log prefix from the controller's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.CoreController

class SetAliasMessage(
    private val controller: CoreController,
) : Function0<String> {
    override fun invoke(): String = "${controller.tag} setAlias() : "
}

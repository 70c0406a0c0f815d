/*
 * Builds the start of a logout log line, led by the controller's tag.
 */
package unnamed

import com.moengage.core.internal.CoreController

class LogoutUserLogMessage(private val controller: CoreController) : () -> String {
    override fun invoke(): String = "${controller.tag} logoutUser() : "
}

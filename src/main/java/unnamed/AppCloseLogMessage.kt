/*
 * Builds a log prefix from the controller's tag for the app-close path.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

internal class AppCloseLogMessage(private val controller: InAppController) : Function0<String> {
    override fun invoke(): String = "${controller.tag} onAppClose() : "
}

/*
 * Builds the in-app selfHandledShown log message from the controller's tag each time it is
 * invoked.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

internal class SelfHandledShownLog(
    private val controller: InAppController
) : () -> String {
    override fun invoke(): String = "${controller.tag} selfHandledShown() : "
}

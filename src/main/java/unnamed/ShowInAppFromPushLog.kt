/*
 * Builds the showInAppFromPush log prefix from the controller's tag only when it is invoked.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class ShowInAppFromPushLog(private val controller: InAppController) : () -> String {
    override fun invoke(): String {
        return "${this.controller.tag} showInAppFromPush() : "
    }
}

/*
 * Builds, on demand, the tagged prefix that is logged when the controller tries to show an in-app
 * message.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class InAppShowLogMessage(
        private val inAppController: InAppController
) : () -> String {
    override fun invoke(): String {
        return "${inAppController.tag} showInAppIfPossible() : "
    }
}

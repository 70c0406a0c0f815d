/*
 * Builds on demand the log message for refusing showInApp while the SDK instance is not
 * initialised.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class InAppShowLogger(private val controller: InAppController) : Function0<String> {
    override fun invoke(): String {
        return "${controller.tag} showInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp()."
    }
}

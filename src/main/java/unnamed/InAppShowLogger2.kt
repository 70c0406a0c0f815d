/*
 * Lazily builds a log prefix made of the controller's tag followed by the showInAppIfPossible
 * label.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class InAppShowLogger2(private val controller: InAppController) : Function0<String> {
    override fun invoke(): String {
        return controller.tag + " showInAppIfPossible() : "
    }
}

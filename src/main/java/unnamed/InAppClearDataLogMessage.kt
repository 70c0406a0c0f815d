/*
 * Lazily builds the clearData log prefix from the in-app controller's tag.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class InAppClearDataLogMessage(private val controller: InAppController) : Function0<String> {
    override operator fun invoke(): String = "${this.controller.tag} clearData() : "
}

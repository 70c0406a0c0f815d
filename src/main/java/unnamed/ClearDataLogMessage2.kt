/*
 * Builds the clear-data log line when invoked, with the controller's tag read at call time as its
 * prefix.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class ClearDataLogMessage2(private val controller: InAppController) : () -> String {
    override fun invoke(): String {
        return "${controller.tag} clearData() : "
    }
}

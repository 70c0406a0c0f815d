/*
 * Lazily builds a log message joining the controller's tag with an addObserver label.
 */
package unnamed

import com.moengage.core.internal.CoreController

internal class AddObserverLogLambda(private val controller: CoreController) : () -> String{
    override fun invoke(): String {
      return  controller.tag + " addObserver() : "
    }
}

/*
 * Builds a log prefix from the controller's tag, computed only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class LifecycleChangeLogMessage(val controller: InAppController) : () -> String {
  override fun invoke(): String = controller.tag + " notifyLifecycleChange() : "
}

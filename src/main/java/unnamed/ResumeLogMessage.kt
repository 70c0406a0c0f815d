/*
 * Builds the onResume log prefix from the handler's tag when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

class ResumeLogMessage(val handler: ActivityLifecycleHandler) : () -> String {
  override fun invoke(): String = handler.tag + " onResume() : "
}

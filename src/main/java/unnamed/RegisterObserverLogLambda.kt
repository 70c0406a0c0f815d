/*
 * Builds, on demand, a log message prefixed with the controller's tag about moving
 * lifecycle-observer registration to the main thread.
 */
package unnamed

import com.moengage.core.internal.CoreController

class RegisterObserverLogLambda(private val controller: CoreController) : () -> String {
  override fun invoke(): String {
    return "${controller.tag} registerProcessLifecycleObserver() : SDK not initialised on main thread. Moving to main thread to register."
  }
}

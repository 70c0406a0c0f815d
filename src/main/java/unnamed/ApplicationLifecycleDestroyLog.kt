/*
 * Builds the onDestroy() log message, prefixed with the observer's tag, each time it is invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

class ApplicationLifecycleDestroyLog(private val observer: ApplicationLifecycleObserver) :
  Function0<String> {
  override fun invoke(): String = 
      "${observer.tag} onDestroy() : "
}

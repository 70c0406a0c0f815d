/*
 * Wraps a function as a LiveData observer that passes each new value straight to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapter class for LiveData observers */
internal class LiveDataFunctionObserver6(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode both follow the wrapped function, so a separate wrapper around the same
   * function matches this observer.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  /** Called when the data changes. */
  override fun onChanged(value: Any?) {
    function(value)
  }
}

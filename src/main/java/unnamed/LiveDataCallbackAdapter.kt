/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataCallbackAdapter(
  val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

  /**
   * Equality and hash follow the wrapped function, so removeObserver with a new adapter around the
   * same function matches the registered one.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(t: Any?) {
    function(t)
  }
}

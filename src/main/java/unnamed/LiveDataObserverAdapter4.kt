/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it. Equality and hash
 * follow the wrapped function, so two adapters over the same lambda compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter4(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }
  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

/*
 * Adapts a ViewActionDispatcher into an Observer that passes each value on to it; equality and
 * hash come from the wrapped function, so two wrappers over the same dispatcher compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper2(private val function: ViewActionDispatcher) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
    functionDelegate == other.functionDelegate
  } else {
    false
  }

  override val functionDelegate: Function<*>
    get() = function

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

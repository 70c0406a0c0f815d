/*
 * Adapts a one-argument Kotlin function to a LiveData Observer that forwards each change to it.
 * Equality and hashCode follow the wrapped function, so two wrappers of the same function count as
 * the same observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver24<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
  override fun onChanged(p0: T) {
    function.invoke(p0)
  }

  override val functionDelegate: Function<*>
    get() = function

  override fun equals(other: kotlin.Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

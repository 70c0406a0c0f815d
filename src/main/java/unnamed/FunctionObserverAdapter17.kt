/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each changed value to
 * it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter used to bridge a Kotlin Function1 to a Java Observer
 */
class FunctionObserverAdapter17(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  /**
   * Two adapters are equal when they wrap the same function delegate, and hashCode follows that
   * delegate. This lets two wrappers of one lambda match when removing an observer.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) return false
    return this.functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override val functionDelegate: Function<*>
    get() = function
}

/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value it receives to that
 * function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver16(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two adapters are equal when their wrapped functions are equal, and hashCode uses the same
   * function, so equals and hashCode stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter)
      return this.functionDelegate == other.functionDelegate

    return false
  }
  override val functionDelegate: kotlin.Function<*>
    get() = function
  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

}

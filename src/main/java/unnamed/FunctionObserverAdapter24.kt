/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to the
 * function.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter24(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Two adapters are equal when they wrap an equal function, and hashCode follows the same
   * delegate, so both stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}

/*
 * Adapts a one-argument function into a LiveData Observer that hands each changed value straight
 * to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter2<T>(
  private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    // Two adapters around the same function compare equal and, via hashCode, share a hash.
    return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = function
}

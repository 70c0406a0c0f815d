/*
 * Wraps a LiveDataCallback as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same callback compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper3(
  private val function: LiveDataCallback
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }
}

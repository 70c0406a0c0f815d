/*
 * Wraps a one-argument function as a LiveData Observer and forwards each change to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter20(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  override fun equals(other: Any?): Boolean {
    // Two adapters are equal when they wrap equal functions, so a new adapter around the same
    // function matches an earlier one. hashCode follows the same function.
    if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false

    return (functionDelegate == other.functionDelegate)
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
}

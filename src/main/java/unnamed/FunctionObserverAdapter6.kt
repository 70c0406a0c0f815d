/*
 * Adapts a one-argument function into a lifecycle Observer, passing each changed value straight to
 * that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter6(
  @JvmField
  public val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Two adapters are equal when the other is both an observer and a function adapter wrapping an
   * equal function, so the same lambda wrapped twice compares equal.
   */
  public override fun equals(other: Any?): Boolean {
    return when {
    (other !is Observer<*> || other !is FunctionAdapter) -> false
    else -> (this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
    }
  }

  /**
   * Hashes the wrapped function, which keeps this consistent with equals.
   */
  public override fun hashCode(): Int {
    return (getFunctionDelegate()).hashCode()
  }

  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}

/*
 * Adapts a one-argument function into a lifecycle Observer that forwards each value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverWrapper3(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  public override operator fun equals(`object`: Any?): Boolean =
      if (`object` !is Observer<*> || `object` !is FunctionAdapter) {
    false
  } else this.getFunctionDelegate() == (`object` as FunctionAdapter).getFunctionDelegate()

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(`object`: Any?) {
    function.invoke(`object`)
  }
}

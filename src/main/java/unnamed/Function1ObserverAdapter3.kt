/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each emitted value to it
 * unchanged. Equality and hash code follow the wrapped function, so two adapters around equal
 * functions compare equal and hash alike.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class Function1ObserverAdapter3(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }
  override fun hashCode(): Int = functionDelegate.hashCode()
}

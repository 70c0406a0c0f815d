/*
 * Wraps a Kotlin function as a lifecycle Observer, so each value change calls the function with
 * the new value.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val nativeFunction: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

  /**
   * Equality and hash code follow the wrapped function, so two wrappers around one function
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override val functionDelegate: Function<*>
    get() = nativeFunction

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: T) {
    nativeFunction(value)
  }
}

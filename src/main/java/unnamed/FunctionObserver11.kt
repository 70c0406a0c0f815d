/*
 * Lets a GoldPlusRegisterClickListener2 act as a LiveData Observer by passing every emitted value
 * to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver11 (private val function:  GoldPlusRegisterClickListener2): Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*> = function

  override fun onChanged(t: Any?) { function.invoke(t) }

  /**
   * Two adapters are equal when they wrap equal delegates. This keeps equals consistent with
   * hashCode below.
   */
  override fun equals(other: Any?) =
          if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
          else false

  override fun hashCode() = functionDelegate.hashCode()
}

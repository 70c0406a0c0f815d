/*
 * Adapts a FreeTextReviewCallback into a LiveData Observer, forwarding each changed value to it.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LoadingObserver(private val function: FreeTextReviewCallback) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override val functionDelegate: Function<*>
    get() = function

  /**
   * Equality follows the wrapped function, so two adapters around the same callback count as one
   * observer; hashCode matches.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

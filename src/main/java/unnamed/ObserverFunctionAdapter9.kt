package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a Kotlin function be registered as a LiveData Observer.
 */
class ObserverFunctionAdapter9(
  val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(p0: Any?) {
    function(p0)
  }

  /**
   * Exposing the wrapped function lets equals and hashCode compare adapters by it.
   */
  override fun getFunctionDelegate(): Function<*> = function

  // Adapters wrapping the same function are interchangeable, e.g. when removing an observer.
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Kept consistent with equals, which compares only the delegate.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

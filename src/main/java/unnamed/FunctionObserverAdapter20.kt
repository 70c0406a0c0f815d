/*
 * Wraps a DataTenantBookingLambda as a LiveData Observer and forwards each changed value to it.
 * Equality and hashing follow the wrapped function, so two adapters around the same function count
 * as one observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter20(val function: DataTenantBookingLambda) :
  Observer<Any?>,
  FunctionAdapter {
  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  override fun equals(other: Any?): Boolean {
    val thisFunction = this.function
    // Another Observer is compared by its function delegate only when it is also a
    // FunctionAdapter; anything else is unequal.
    val thatFunction = if ((other is Observer<*>) && (other is FunctionAdapter)) other.functionDelegate else return false
    return thisFunction == thatFunction
  }

  override fun hashCode(): Int = function.hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}

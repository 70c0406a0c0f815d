/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each onChanged value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/*
 * Equality and hash code follow the wrapped function, so observers around the same function are equal.
 */
class LiveDataFunctionObserver3 : Observer<Any?>, FunctionAdapter {
  private final val function: Function1<Any?, Unit>
  
  constructor(function: Function1<Any?, Unit>) {
    this.function = function;
  }
  
  public override fun equals(other: Any?): Boolean {
    // Any Observer that also implements FunctionAdapter can match, even one of another adapter
    // class, as long as it wraps the same function.
    if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate();
    else return false;
  }
  
  public override fun getFunctionDelegate(): Function<*> {
    return function;
  }
  
  public override fun hashCode(): Int {
    // Hashes the same delegate that equals compares, which keeps the two consistent.
    return getFunctionDelegate().hashCode();
  }
  
  public override fun onChanged(value: Any?) {
    this.function.invoke(value);
  }
}

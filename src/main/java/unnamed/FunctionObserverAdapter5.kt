/*
 * Wraps a one-argument function as an Observer that forwards each value to it.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter5(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
   override fun equals(other: Any?): Boolean {
      // Equality and hash code follow the wrapped function, so two adapters around the same
      // function count as the same observer, for example when removing one.
      if (other is Observer<*> && other is FunctionAdapter) {
         return this.getFunctionDelegate() == other.getFunctionDelegate()
      } else {
         return false
      }
   }

   override fun getFunctionDelegate(): Function<*> {
      return this.function
   }

   override fun hashCode(): Int {
      return this.getFunctionDelegate().hashCode()
   }

   override fun onChanged(value: Any?) {
      this.function.invoke(value)
   }
}

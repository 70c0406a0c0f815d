/*
 * Adapts an ObserverCallback function to a LiveData Observer, forwarding each changed value
 * straight to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver21(@JvmField val function: ObserverCallback) : Observer<Any?>, FunctionAdapter {

   /**
    * Equality and hashCode both come from the wrapped function, so a new adapter around the same
    * function compares equal to an existing one.
    */
   override fun equals(other: Any?): Boolean {
      if (other is Observer<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }

   override fun onChanged(value: Any?) {
      function.invoke(value)
   }
}

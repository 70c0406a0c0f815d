/*
 * Adapts a Kotlin lambda into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same lambda compare equal when observers are matched.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver30(function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
   val function: (Any?) -> Any? = function

   override fun equals(other: Any?): Boolean {
      return if (other is Observer<*> && other is FunctionAdapter) this.functionDelegate == other.functionDelegate else false
   }

   override val functionDelegate: Function<*>
      get() = this.function

   override fun hashCode(): Int {
      return this.functionDelegate.hashCode()
   }

   override fun onChanged(value: Any?) {
      this.function.invoke(value)
   }
}

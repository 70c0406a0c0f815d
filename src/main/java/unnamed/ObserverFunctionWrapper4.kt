/*
 * Turns a one-argument function into a LiveData Observer that passes every changed value directly
 * to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

// Observer that forwards to a function and compares equal by that function
public class ObserverFunctionWrapper4(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
      /**
       * The wrapped function doubles as the identity used by equals and hashCode.
       */
      private final val function: Function1<Any?, Unit>

      init {
         this.function = function
      }

      public override val functionDelegate: Function<*>
         get() {
            return this.function
         }

      public override fun onChanged(value: Any?) {
         this.function.invoke(value);
      }

      /**
       * Equality holds only against an Observer that is also a FunctionAdapter whose delegate
       * equals this one, so separate wrappers of the same function compare equal.
       */
      public override fun equals(other: Any?): Boolean {
         if (other is Observer<*> && other is FunctionAdapter) {
            return Intrinsics.areEqual(this.functionDelegate, other.functionDelegate)
         } else {
            return false;
         }
      }

      /**
       * Uses the delegate's hash so that equal wrappers also hash the same.
       */
      public override fun hashCode(): Int {
         return this.functionDelegate.hashCode();
      }
   }

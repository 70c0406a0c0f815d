/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver7(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality goes by the wrapped function, not the adapter, so a new adapter over the same
         * function matches an earlier one when it is removed.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }
            return false
        }

        override fun hashCode(): Int = functionDelegate.hashCode()

        override val functionDelegate: Function<*>
            get() = function
    }

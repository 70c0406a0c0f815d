/*
 * Generic LiveData observer around a (T) -> Unit function that passes each emitted value to that
 * function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality ignores the wrapper class and compares only the delegates, so two wrappers of one
     * lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Uses the delegate's hash to match equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

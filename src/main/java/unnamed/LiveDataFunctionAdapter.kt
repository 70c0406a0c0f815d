/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode come from the wrapped function,
 * so adapters around the same function count as one observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}

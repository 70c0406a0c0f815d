/*
 * Wraps a lambda as a LiveData observer of non-null T and exposes the lambda as its delegate.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter2<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality compares the wrapped functions, so adapters around the same lambda are treated as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        val left = this
        val right = other
        if (right is Observer<*> && right is FunctionAdapter) {
            return (left.functionDelegate == right.functionDelegate)
        }
        return false
    }

    /**
     * Hashing the delegate keeps hashCode in step with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

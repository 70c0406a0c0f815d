/*
 * Wraps a function as a LiveData Observer that forwards each emitted value to it. Equality and
 * hash code come from the wrapped function, so two adapters around one function count as the same
 * observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter22(
    private val function: ComponentBinderLambda4,
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can be equal; anything else,
        // including null, returns false.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}

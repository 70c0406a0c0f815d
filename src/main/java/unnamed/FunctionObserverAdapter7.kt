/*
 * Wraps a plain function as a LiveData Observer that passes each value to that function.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter7(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function match in
     * equals-based lookups such as removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

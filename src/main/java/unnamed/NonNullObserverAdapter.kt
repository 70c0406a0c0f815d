/*
 * Wraps a one-argument function as a lifecycle Observer and forwards every changed value,
 * including null, to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class NonNullObserverAdapter(
    val function: Function1<Any?, Unit>
) : Observer<Any?> ,FunctionAdapter {
    /**
     * Equality and hashCode both depend only on the wrapped function, so two adapters built around
     * one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return functionDelegate == other.functionDelegate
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

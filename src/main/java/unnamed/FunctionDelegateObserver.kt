/*
 * Wraps a history filter handler as a live data observer that passes each value straight to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same handler are
 * equal, but only to objects that are both observers and function adapters.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards every value to [function] and compares by that function. */
class FunctionDelegateObserver(
    val function: HistoryFilterHandler
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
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

/*
 * Adapts a one-argument function into a LiveData Observer that forwards each onChanged value to
 * it. Equality and hashing both use the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter28(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}

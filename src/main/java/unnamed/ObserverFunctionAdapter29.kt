/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it. Equality and
 * hash follow the wrapped function, so two adapters over the same function compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter29<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The other object must be both an Observer and a FunctionAdapter, and only the wrapped
     * delegates are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

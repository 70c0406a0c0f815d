/*
 * Wraps a one-argument function as a LiveData Observer; equality and hash come from the wrapped
 * function, so two adapters of the same function count as one observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter2<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override val functionDelegate: Function<*> get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Wraps a StateBinderLambda4 as a LiveData observer that forwards each value to it.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver7(
    private val function: StateBinderLambda4
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override val functionDelegate: Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    override fun hashCode(): Int = functionDelegate.hashCode()
}

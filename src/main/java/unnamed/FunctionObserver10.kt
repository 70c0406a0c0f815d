/*
 * Wraps a function as a LiveData Observer and passes each changed value to it. Equality and hash
 * code follow the wrapped function, so wrapping the same function again gives an equal observer.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver10(val function: StateBinderLambda4): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter && this.function == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}

/*
 * Adapts ComponentBinderLambda4 into a LiveData Observer that passes each value to the function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter14<T>(
    private val function: ComponentBinderLambda4<T>
) : Observer<T>,
  FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equality and hashing go through the wrapped function, so two adapters around the same
        // function instance compare equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }

}

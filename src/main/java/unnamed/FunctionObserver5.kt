/*
 * Adapts a one-argument function into a LiveData Observer that hands each changed value to that
 * function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver5(function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    @JvmField
    val function: Function1<Any?, Any?> = function

    /**
     * Equality and hashCode both come from the wrapped function, so two adapters around the same
     * function are equal. Any other Observer that is also a FunctionAdapter is compared the same
     * way.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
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

/*
 * Adapts a one-argument function to an Observer whose onChanged passes each value straight to it.
 * Equality and hash both come from the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a function; equality follows the wrapped function.
 */
class FunctionObserverAdapter4(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    val function: (Any?) -> Unit

    init {
        this.function = function
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match. Anything else,
        // including null, is unequal.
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

    override fun onChanged(arg: Any?) {
        function.invoke(arg)
    }
}

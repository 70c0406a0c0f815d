/*
 * Adapts a Kotlin function to an Observer and forwards each value to it. Equality and hash code
 * come from the wrapped function, so two wrappers around the same function compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper2(private val function: (it: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}

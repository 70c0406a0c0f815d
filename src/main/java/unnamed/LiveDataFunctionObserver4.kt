/*
 * Wraps a function as a LiveData Observer, forwarding each changed value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver4(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Wrappers holding the same function are equal, so a fresh wrapper can still remove an
     * observer.
     */
    override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}

/*
 * Adapts a LiveDataChangeHandler into a lifecycle Observer of any value type, forwarding each
 * changed value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a change handler as a LiveData observer; equality follows the wrapped handler.
class ObserverFunctionAdapter17(private val function: LiveDataChangeHandler) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Only objects that are both observers and function adapters can be equal, and then only
        // when they wrap equal handlers.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Uses the handler's hash, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

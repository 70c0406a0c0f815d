/*
 * Wraps a BindActionDispatcher as an Observer and forwards each value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RoomObserver(
    val function: BindActionDispatcher
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and the hash follow the wrapped dispatcher, so two wrappers around the same
     * dispatcher count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

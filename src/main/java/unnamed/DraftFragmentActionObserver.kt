/*
 * Adapts a DraftFragmentActionHandler into a LiveData Observer that forwards each value to it;
 * equality and hash code come from the wrapped handler, so two adapters around the same handler
 * are equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DraftFragmentActionObserver(private val function: DraftFragmentActionHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() {
            return function
        }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

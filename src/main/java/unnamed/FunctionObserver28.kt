/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver28(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hashCode both use the wrapped function, so two adapters around an equal
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate;
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }

    override fun onChanged(value: Any?) {
        function(value);
    }
}

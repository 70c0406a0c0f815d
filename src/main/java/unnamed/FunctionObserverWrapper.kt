/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * Two wrappers are equal when both wrap the same function; an observer that is not a
     * FunctionAdapter is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>) {
            (other as? FunctionAdapter)?.let {
                functionDelegate == it.functionDelegate
            } ?: false
        } else {
            false
        }
    }

    /**
     * Hashes on the wrapped function so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: T?) {
        function(t)
    }
}

/*
 * Adapts a Kotlin callback to an Observer by passing each changed value straight to that callback.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wrapper de Observer callback lambda.
class FunctionObserverAdapter16(
    private val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p1: Any?) {
        callback.invoke(p1)
    }

    /**
     * Two adapters are equal when they wrap the same callback, so a new adapter around that
     * callback matches an earlier one, and hashCode follows the same callback.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override val functionDelegate: Function<*>
        get() = callback

    override fun hashCode(): Int = functionDelegate.hashCode()
}

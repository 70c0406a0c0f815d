package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper between Observers and lambda
 * @param function A function or lambda to be executed when the data is posted
 */
class LiveDataFunctionObserver9<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so two wrappers around one lambda count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}

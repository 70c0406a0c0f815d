package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter15(private val function: (Any?) -> Unit) :
        Observer<Any?>,
        FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so an observer rebuilt from the
     * same function matches the registered one on removal.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
    override val functionDelegate: Function<*>
        get() = function
    /**
     * Hashes the wrapped function so that equal adapters get equal hash codes.
     */
    override fun hashCode() = functionDelegate.hashCode()
}

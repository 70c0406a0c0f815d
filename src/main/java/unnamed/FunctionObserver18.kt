package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Passes each observed value to [function]; equality and hash code follow the wrapped function.
 */
class FunctionObserver18(val function: ComponentBinderLambda4) : Observer<Any?>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap equal functions, so observers built from the same
     * function can be matched and removed.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

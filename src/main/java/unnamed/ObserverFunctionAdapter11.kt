/*
 * Wraps a binder function as a LiveData observer and passes each changed value straight to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter11(private val delegate: GoldPlusPackageBinder) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = delegate

    /**
     * Two adapters are equal when they wrap equal delegates, so a fresh wrapper around the same
     * binder counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }
}

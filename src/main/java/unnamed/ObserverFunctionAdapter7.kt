/*
 * Wraps a lambda as a LiveData Observer that forwards each change, including null, to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function into an Observer<T> instance.
 */
class ObserverFunctionAdapter7<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T?) {
        this@ObserverFunctionAdapter7.function(t)
    }

    override val functionDelegate: Function<*> get() = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so two
     * wrappers of one function match. hashCode uses the same delegate to stay consistent with
     * this.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}

/*
 * Wraps a lambda as a LiveData Observer that forwards each value it receives to the lambda.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter15(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Observer that is also a FunctionAdapter is equal to this one when its delegate is equal,
     * so two wrappers of the same lambda match; hashCode follows the delegate so it agrees with
     * equals.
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
}

/*
 * Wraps a one-argument lambda as a LiveData Observer of Any?, passing each changed value to it;
 * equals and hashCode defer to the lambda, so wrappers of one lambda are equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class Function1Observer(private val function: (p1: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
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
